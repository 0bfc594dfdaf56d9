package unnamed

import kotlin.collections.listOf

internal object ImageAdapter2 : mc<ImageData> {
    /**
     * Index 0 in r refers to this list's only entry, "image".
     */
    val RESPONSE_NAMES = listOf("image")

    override fun q(writer: qda, customScalarAdapters: el5, value: ImageData) {
        writer.p("image")
        TypedValueAdapter.c(true).b().toJson(writer, customScalarAdapters, value.image)
    }

    /**
     * Keeps reading until the reader yields anything but 0. If "image" never appears, ImageData
     * gets a null image.
     */
    override fun r(reader: pca, customScalarAdapters: el5): ImageData {
        var image: TypedResult? = null
        while(true) {
            when (reader.A(RESPONSE_NAMES)) {
                0 -> image = TypedValueAdapter.c(true).b().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ImageData(image)
    }
}
