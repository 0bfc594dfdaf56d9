package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/** The schema's BarcodeFormat enum by its raw value; a value the app doesn't know reads as UNKNOWN__. */
object BarcodeFormatAdapter : Adapter<BarcodeFormat> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BarcodeFormat {
        val rawValue = reader.nextString()
        return BarcodeFormat.entries.firstOrNull { it.rawValue == rawValue } ?: BarcodeFormat.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BarcodeFormat) {
        writer.value(value.rawValue)
    }
}
