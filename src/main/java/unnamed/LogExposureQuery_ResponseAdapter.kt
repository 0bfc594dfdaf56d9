/*
 * Decodes the exposure-logging query's response into Data, whose single field assignExperiments is
 * read by ContentAdapter as a buffered, nullable object, and writes it back the same way.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Response adapters of [LogExposureQuery].
 */
object LogExposureQuery_ResponseAdapter {
    /**
     * Reads and writes the query's data: assignExperiments, through the same fragment adapter as
     * AssignExperimentsResponseAdapter. An absent or null field stays null.
     */
    object Data : Adapter<LogExposureQuery.Data> {
        val RESPONSE_NAMES = listOf("assignExperiments")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogExposureQuery.Data {
            var assignExperiments: AssignExperiments? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Through nullable(), a JSON null gives null here; any other value is read
                    // whole by ContentAdapter through the buffered obj(true).
                    0 -> assignExperiments = ContentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // When selectName finds no assignExperiments name before the loop ends, the field
            // keeps its initial null.
            return LogExposureQuery.Data(assignExperiments = assignExperiments)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LogExposureQuery.Data) {
            writer.name("assignExperiments")
            // toJson always writes the name, with null as its value when assignExperiments is
            // null.
            ContentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.assignExperiments)
        }
    }
}
