package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import unnamed.BarcodeFormat as ImageType
import unnamed.BarcodeFormatAdapter as ImageTypeAdapter
import unnamed.BookingBarcodeAttributes as EncodedImage

/**
 * FIELD_NAMES order sets the indices the fromJson branches match on, so reordering the list breaks
 * parsing.
 */
public object ImageAdapter4 :
        Adapter<EncodedImage> {
    public val FIELD_NAMES = listOf(
            "base64EncodedImage", 
            "type", 
            "data"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncodedImage {
        var i_base64EncodedImage: String? = null
        var i_type: ImageType? = null
        var i_data: String? = null
        while (true) {
            // Any result other than 0, 1 or 2 ends parsing and builds the image from what was
            // read; fields never seen stay null.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> i_base64EncodedImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> i_type = ImageTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                2 -> i_data = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else ->
                    return EncodedImage(
                            
                            base64EncodedImage = i_base64EncodedImage, 
                            
                            type = i_type, 
                            
                            data = i_data
                    )
            }
        }
    }

    /**
     * All three names are always written, in a fixed order, even when a value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncodedImage) {
        writer.name("base64EncodedImage")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.base64EncodedImage)

        writer.name("type")
        ImageTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.type)

        writer.name("data")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.data)

    }
}
