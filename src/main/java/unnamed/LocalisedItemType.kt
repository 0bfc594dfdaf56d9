package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The schema's enum for the type of an additional-information line (fragment
 * AdditionalInformationItemAttributes { type localisedText }). GENERAL is the one kind the app's
 * REST twin, AdditionalInformationItemType, knows (guessed to be the schema's value too); a raw
 * value the app doesn't know reads as UNKNOWN__.
 */
enum class LocalisedItemType(val rawValue: String) {
    GENERAL("GENERAL"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        fun safeValueOf(rawValue: String): LocalisedItemType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}

/** AdditionalInformationItemAttributes names the same enum this way. */
typealias InformationType = LocalisedItemType

/** Reads and writes the enum as its raw string. */
object LocalisedItemTypeAdapter : Adapter<LocalisedItemType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalisedItemType =
        LocalisedItemType.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalisedItemType) {
        writer.value(value.rawValue)
    }
}
