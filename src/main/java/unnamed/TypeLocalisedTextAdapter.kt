/*
 * Converts an AdditionalInformationItemAttributes with two optional fields, type and
 * localisedText. fromJson reads them in any order until selectName returns something other than 0
 * or 1. toJson always writes both names, in the order type then localisedText.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import kotlin.collections.listOf

object TypeLocalisedTextAdapter : com.apollographql.apollo.api.Adapter<Any> {
    val RESPONSE_NAMES = listOf("type", "localisedText")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var type: LocalisedItemType? = null
        var localisedText: LocalisedText? = null
        while (true) {
            // 0 selects type and 1 selects localisedText. A repeated field keeps its last value.
            val i = reader.selectName(RESPONSE_NAMES)
            if (i != 0) {
                if (i != 1) {
                    // Any other result ends the object, and fields not seen stay null.
                    return AdditionalInformationItemAttributes(type, localisedText)
                }
                localisedText = LocalisedTextAdapter4.obj(false).nullable().fromJson(reader, customScalarAdapters) as LocalisedText?
                continue
            }
            type = LocalisedItemTypeAdapter.nullable()
                .fromJson(reader, customScalarAdapters) as LocalisedItemType?
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val item = value as AdditionalInformationItemAttributes
        // Both names are written even when the value is null, which the nullable wrappers then
        // write as null.
        writer.name("type")
        LocalisedItemTypeAdapter.nullable()
            .toJson(writer, customScalarAdapters, item.type)
        writer.name("localisedText")
        LocalisedTextAdapter4.obj(false).nullable()
            .toJson(writer, customScalarAdapters, item.localisedText)
    }
}
