package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Adapters of the schema's input objects, which the operations' serializeVariables write their
 * variables with. Input objects are only written: reading one fails. The adapters that are roles of
 * the merged adapter classes are named beside this object in InputTypeAdapterRoles.kt.
 */
object InputTypeAdapters {
    /**
     * LocationSuggestionsInput: the one required field searchText.
     */
    val locationSuggestionsInput: Adapter<LocationSuggestionsInput> = object : Adapter<LocationSuggestionsInput> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocationSuggestionsInput =
            throw IllegalStateException("Input type used in output position")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocationSuggestionsInput) {
            writer.name("searchText")
            StringAdapter.toJson(writer, customScalarAdapters, value.searchText)
        }
    }
}
