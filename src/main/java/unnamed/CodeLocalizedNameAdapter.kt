/*
 * Converts an OfferedLanguage to and from a JSON object that holds two required string fields,
 * code and localizedName.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object CodeLocalizedNameAdapter : Adapter<OfferedLanguage> {
    /**
     * The index order here must match the when branches in fromJson, with 0 for code and 1 for
     * localizedName.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "code",
        "localizedName",
    )
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OfferedLanguage,
    ) {
        writer.name("code").run { (StringAdapter).toJson(writer, customScalarAdapters, value.code) }
        writer.name("localizedName").run { (StringAdapter).toJson(writer, customScalarAdapters, value.localizedName) } }
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfferedLanguage {
        var code: String? = null
        var localizedName: String? = null

        // Fields may arrive in any order, and a repeated name overwrites the earlier value. Any
        // selector result other than 0 or 1 ends the loop and builds the object, and a field never
        // seen makes missingField throw.
        while(true) when (reader.selectName(RESPONSE_NAMES)) {
            0 -> code = (StringAdapter).fromJson(reader, customScalarAdapters)
            1 -> localizedName = (StringAdapter).fromJson(reader, customScalarAdapters)
            else -> return OfferedLanguage(
                code = code ?: missingField(reader, "code"),
                localizedName = localizedName ?: missingField(reader, "localizedName"),
            )
        }
    }
}
