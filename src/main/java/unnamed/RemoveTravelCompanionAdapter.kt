/*
 * Apollo adapter for RemoveTravelCompanionData, whose single nullable removeTravelCompanion field
 * maps to a JSON object. Reading loops over names, and only index 0 of responseNames stores a
 * value; any other result returns the data built so far. Writing always emits the field name and
 * delegates the value, null included, to RemoveTravelCompanionResultAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object RemoveTravelCompanionAdapter: Adapter<RemoveTravelCompanionData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveTravelCompanionData {
        var removeTravelCompanion: RemoveTravelCompanionResult? = null
        while (true) when (reader.selectName(responseNames)) {
            // A missing or null field leaves removeTravelCompanion as null.
            0 -> RemoveTravelCompanionResultAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters).let { removeTravelCompanion = it }
            else ->  return  RemoveTravelCompanionData(removeTravelCompanion)
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveTravelCompanionData) {
        writer.name("removeTravelCompanion")
        RemoveTravelCompanionResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.removeTravelCompanion)
    }

    /**
     * Although declared after the methods, this list is initialized with the object, so fromJson
     * always sees it filled.
     */
    val responseNames = listOf("removeTravelCompanion")
}
