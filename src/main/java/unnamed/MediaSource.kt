package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.EnumType
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The schema's MediaSource enum: who took a photo. A raw value the app doesn't know reads as
 * UNKNOWN__.
 */
enum class MediaSource(val rawValue: String) {
    PROFESSIONAL("PROFESSIONAL"),
    SUPPLIER_PROVIDED("SUPPLIER_PROVIDED"),
    USER("USER"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType("MediaSource", entries.filter { it != UNKNOWN__ }.map { it.rawValue })

        fun safeValueOf(rawValue: String): MediaSource = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}

/** Reads and writes MediaSource as its raw string. */
object MediaSourceAdapter {
    @JvmField
    val ADAPTER: Adapter<MediaSource> = object : Adapter<MediaSource> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MediaSource =
            MediaSource.safeValueOf(reader.nextString()!!)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MediaSource) {
            writer.value(value.rawValue)
        }
    }
}
