/*
 * Reads and writes SearchPipelineStageMetaData JSON through companion functions rather than
 * instance overrides. fromJson matches each key by its position in RESPONSE_NAMES. It requires
 * "strategy" and leaves the other fields null when they are absent. toJson writes all four fields
 * in the list's order, using the same adapters as fromJson for the nullable fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import unnamed.CommonAdapters.nullableDestinationAdapter

abstract class PipelineStageAdapter : Adapter<SearchPipelineStageMetaData> {
    companion object {
        /**
         * Indices 0 to 3 select the matching when branches in fromJson, so the order here must not
         * change.
         */
        val RESPONSE_NAMES = listOf("pipelineStageRef", "strategy", "executionTime", "properties")

        public fun fromJson( reader:  JsonReader, customScalarAdapters:  CustomScalarAdapters): SearchPipelineStageMetaData {
            var pipelineStageRef: String? = null
            var strategy: String? = null
            var executionTime: Int? = null
            var properties: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> pipelineStageRef = NullableStringAdapter
                        .fromJson(reader, customScalarAdapters) as String?
                    1 -> {
                        strategy =
                            StringAdapter.fromJson(reader, customScalarAdapters)
                        // A null result falls back to "", so a present strategy key never fails
                        // the required-field check.
                        strategy = if (strategy == null) "" else strategy
                    }
                    // executionTime goes through nullableDestinationAdapter and is cast to Int?,
                    // and toJson uses the same adapter.
                    2 -> executionTime = nullableDestinationAdapter.fromJson(reader, customScalarAdapters) as Int?
                    3 -> properties = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    else -> {
                        // Only strategy is checked. For example, {"pipelineStageRef":"a"} ends in
                        // missingField, while missing executionTime or properties stays null.
                        if (strategy == null) {
                            missingField(reader, "strategy");
                            throw NullPointerException()
                        } else {
                            // The constructor takes executionTime first, unlike the JSON order.
                            return SearchPipelineStageMetaData(executionTime, pipelineStageRef, strategy, properties)
                        }
                    }
                }
            }
        }

        public fun toJson( writer:  JsonWriter, customScalarAdapters:  CustomScalarAdapters,
            value: SearchPipelineStageMetaData ) {
            writer.name("pipelineStageRef");
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.pipelineStageRef)
            writer.name("strategy");
            val strategy = value.strategy
            // Writes the strategy value and then the "executionTime" field name
            writer.value(strategy).name("executionTime")
            nullableDestinationAdapter.toJson(writer, customScalarAdapters, value.executionTime)
            writer.name("properties");
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.properties)
        }
    }
}
