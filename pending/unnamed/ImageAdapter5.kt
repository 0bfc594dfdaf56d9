package unnamed

import java.net.URL

object ImageAdapter5 : mc<Image5> {
    val responseNames = listOf("type", "width", "height", "url")
    override fun r(reader: pca, customScalarAdapters: el5): Image5 {
        var type_: ImageType? = null
        var width: Int? = null
        var height: Int? = null
        var url: URL? = null
        while (true) {
            // The indices follow the responseNames order, and any other result ends the loop.
            when (reader.A(responseNames)) {
                0 -> {
                    // A type string that matches no entry becomes UNKNOWN__ instead of failing.
                    type_ = MiscUtils5.readText(reader, "reader", customScalarAdapters, "customScalarAdapters").let { ImageType.entries.firstOrNull { v -> v.rawValue == it } ?: ImageType.UNKNOWN__ }
                }
                1 -> {
                    width = wc.b.fromJson(reader, customScalarAdapters)
                }
                2 -> {
                    height = wc.b.fromJson(reader, customScalarAdapters)
                }
                3 -> {
                    url = try {
                        // A null url is thrown as an exception so it gets the same wrapping as a
                        // malformed one.
                        reader.r()?.let(::URL) ?: throw NullPointerException("Value is null")
                    } catch (e: Exception) {
                        throw MiscUtils5.wrapException(e, "UrlAdapter", "Could not parse url value.", e)
                    }
                }
                else -> break
            }
        }
        // Any field the response never supplied is passed to f23.s with its name.
        return Image5(
            type = type_ ?: f23.s(reader, "type"),
            width = width ?: f23.s(reader, "width"),
            height = height ?: f23.s(reader, "height"),
            url = url ?: f23.s(reader, "url")
        )
    }

    override fun q(writer: qda, customScalarAdapters: el5, value: Image5) {
        writer.p("type")
        writer.s(value.type.rawValue)
        writer.p("width")
        // Each int call is given the name of the field after it, so these calls must stay in
        // responseNames order.
        WriteHelpers.writeIntAndName(value.width, wc.b, writer, customScalarAdapters, "height")
        WriteHelpers.writeIntAndName(value.height, wc.b, writer, customScalarAdapters, "url")
        writer.s(value.url.toString())
    }
}
