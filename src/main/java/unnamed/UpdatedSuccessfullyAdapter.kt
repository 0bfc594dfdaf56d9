/*
 * Converts TravellerPreferencesSubmitResult to and from a JSON object with one required boolean,
 * updatedSuccessfully. fromJson reads the key through BooleanAdapter. toJson writes it back under
 * the same name.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object UpdatedSuccessfullyAdapter : Adapter<TravellerPreferencesSubmitResult> {
    @JvmField
    val responseNames = listOf("updatedSuccessfully")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TravellerPreferencesSubmitResult,
    ) {
        writer.name("updatedSuccessfully")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.updatedSuccessfully)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TravellerPreferencesSubmitResult {
        var updatedSuccessfully: Boolean? = null
        // The loop runs while selectName returns 0. If the key appears twice, the second value
        // overwrites the first.
        while (reader.selectName(responseNames) == 0) {
            updatedSuccessfully = BooleanAdapter.fromJson(reader, customScalarAdapters)
        }
        // An absent key leaves the value null and ends in missingField. That call throws, so the
        // constructor only ever receives a real boolean.
        if (updatedSuccessfully == null) {
            missingField(reader, "updatedSuccessfully")
        }
        return TravellerPreferencesSubmitResult(updatedSuccessfully)
    }
}
