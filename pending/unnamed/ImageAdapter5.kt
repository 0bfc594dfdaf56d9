/*
 * Converts an image object between JSON and Image5, reading the fields type, width, height and url
 * in any order and writing them back in a fixed order. fromJson fills nullable locals until
 * selectName returns an index outside 0 to 3, then builds Image5 and fails through missingField on
 * any field still null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import java.net.URL

object ImageAdapter5 : Adapter<Image5> {
    val responseNames = listOf("type", "width", "height", "url")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image5 {
        var type_: ImageType? = null
        var width: Int? = null
        var height: Int? = null
        var url: URL? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> {
                    // A raw value that matches no ImageType entry maps to UNKNOWN__ instead of
                    // failing.
                    type_ = StringAdapter.fromJson(reader, customScalarAdapters).let { ImageType.entries.firstOrNull { v -> v.rawValue == it } ?: ImageType.UNKNOWN__ }
                }
                1 -> {
                    width = IntAdapter.fromJson(reader, customScalarAdapters)
                }
                2 -> {
                    height = IntAdapter.fromJson(reader, customScalarAdapters)
                }
                3 -> {
                    url = try {
                        // A null string and a malformed URL both end in the catch below, so every
                        // url failure is rethrown through MiscUtils5.wrapException.
                        reader.nextString()?.let(::URL) ?: throw NullPointerException("Value is null")
                    } catch (e: Exception) {
                        throw MiscUtils5.wrapException(e, "UrlAdapter", "Could not parse url value.", e)
                    }
                }
                else -> break
            }
        }
        return Image5(
            type = type_ ?: missingField(reader, "type"),
            width = width ?: missingField(reader, "width"),
            height = height ?: missingField(reader, "height"),
            url = url ?: missingField(reader, "url")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Image5) {
        writer.name("type")
        writer.value(value.type.rawValue)
        writer.name("width")
        // writer.name is called here only for type and width; the names height and url are passed
        // into these helper calls instead, so the order of these lines matters.
        WriteHelpers.writeIntAndName(value.width, IntAdapter, writer, customScalarAdapters, "height")
        WriteHelpers.writeIntAndName(value.height, IntAdapter, writer, customScalarAdapters, "url")
        writer.value(value.url.toString())
    }
}
