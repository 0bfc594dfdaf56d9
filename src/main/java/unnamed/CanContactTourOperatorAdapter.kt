/*
 * Converts AllowedActions to and from JSON through a single nullable boolean,
 * canContactTourOperator.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import unnamed.CommonAdapters

object CanContactTourOperatorAdapter : Adapter<AllowedActions> {
    @JvmField
    val RESPONSE_NAMES: List<String>

    init {
        RESPONSE_NAMES = listOf("canContactTourOperator")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AllowedActions) {
        writer.name("canContactTourOperator")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canContactTourOperator)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllowedActions {
        var canContactTourOperator: Boolean? = null
        // selectName gives 0 only for the one listed name, and any other result ends the loop. A
        // repeated key overwrites the earlier value. An absent key leaves null, and no
        // missingField is raised.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            canContactTourOperator = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        }
        return AllowedActions(canContactTourOperator)
    }
}
