/*
 * Converts between a JSON object's id field and PrimaryDestination4 for Apollo. fromJson reads
 * names from responseFields, keeps the id string and builds the object once reading stops. toJson
 * writes only the id name and value, without opening or closing an object of its own.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.checkFieldNotMissing

object PrimaryDestinationIdAdapter : Adapter<PrimaryDestination4> {
    @JvmField
    val responseFields: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrimaryDestination4 {
        var id: String? = null
        // Reads "id" until selectName returns anything other than 0; the last value wins if
        // repeated, and an absent id fails in checkFieldNotMissing.
        while (true) {
            val selectedExpRes: Int = reader.selectName(responseFields)
            when (selectedExpRes) {
                0 -> {
                    id = StringAdapter.fromJson(reader, customScalarAdapters) as String?
                }
                else -> {
                    checkFieldNotMissing(id, "id")
                    // When id is still null, checkFieldNotMissing fails before the !! is reached.
                    return PrimaryDestination4(id!!)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrimaryDestination4) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
