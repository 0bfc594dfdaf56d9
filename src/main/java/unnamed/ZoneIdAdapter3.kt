/*
 * Apollo adapter for Zone3 that reads and writes its single required zoneId string field.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ZoneIdAdapter3 : Adapter<Zone3> {
    val FIELD_NAMES = listOf("zoneId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Zone3 {
        var zoneId: String? = null

        // Loops until selectName stops matching zoneId; a duplicate zoneId overwrites the earlier
        // one.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    zoneId = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // A missing zoneId makes missingField throw, so Zone3 is never built with a null id.
        if (zoneId == null) {
            missingField(reader, "zoneId")
        }

        return Zone3(zoneId)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Zone3) {
        writer.name("zoneId")
        StringAdapter.toJson(writer, customScalarAdapters, value.zoneId)
    }
}
