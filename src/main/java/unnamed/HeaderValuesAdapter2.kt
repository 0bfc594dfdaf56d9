/*
 * Converts a LanguageGroup to and from Apollo JSON, as a required header string and an optional
 * list of LanguageCode objects. Writing always emits both names in order. Reading loops over the
 * names and stores each value it matches, then builds the group.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import kotlin.collections.listOf

object HeaderValuesAdapter2 : Adapter<LanguageGroup> {
    private val FIELD_NAMES: List<String> = listOf("header", "values")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LanguageGroup) {
        writer.name("header")
        StringAdapter.toJson(writer, customScalarAdapters, value.header)
        writer.name("values")
        // The cast hands values to the LanguageCode list adapter; the nullable wrapper lets a null
        // list be written.
        @Suppress("UNCHECKED_CAST")
        LanguageCodeAdapter.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.values as List<LanguageCode>?)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LanguageGroup {
        var header: String? = null
        var values: List<LanguageCode>? = null
        // The loop stops on any result of selectName other than 0 or 1; if a name repeats, the
        // later value overwrites the earlier one.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> header = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> values = LanguageCodeAdapter.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If header never appeared, missingField throws instead of building the group; values is
        // simply left null.
        return LanguageGroup(
                header = header ?: missingField(reader, "header"),
                values = values,
        )
    }
}
