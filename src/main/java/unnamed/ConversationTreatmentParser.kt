/*
 * Reads a JSON object into StrategyCriteria by matching each field name against FIELD_NAMES and
 * parsing its value with Apollo's nullable adapters. Every field starts as null, so any field
 * missing from the input stays null in the result. Seven fields are strings and fallbackUsed is a
 * boolean. Parsing ends at the first name that selectName does not map to 0–7, and the object is
 * built at that point.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader

abstract class ConversationTreatmentParser : Adapter<StrategyCriteria> {
    companion object {
        /**
         * A name's position in this list is the index that fromJson's when switches on, so
         * reordering the list would put values into the wrong fields.
         */
        val FIELD_NAMES: List<String> =
            listOf(
                "criteria",
                "fallbackReason",
                "fallbackUsed",
                "modelVersion",
                "resolvedStrategy",
                "sourceOfTruth",
                "sourceStrategy",
                "treatment",
            )

        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StrategyCriteria {
            var criteria: String? = null
            var fallbackReason: String? = null
            var fallbackUsed: Boolean? = null
            var modelVersion: String? = null
            var resolvedStrategy: String? = null
            var sourceOfTruth: String? = null
            var sourceStrategy: String? = null
            var treatment: String? = null

            while (true) {
                // For example, the name "fallbackUsed" gives 2 and is read as a nullable boolean.
                // If a name repeats, the later value overwrites the earlier one.
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> {
                        criteria = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    }

                    1 -> {
                        fallbackReason = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    }

                    // This is the only field that is not read as a string.
                    2 -> {
                        fallbackUsed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
                    }

                    3 -> {
                        modelVersion = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    }

                    4 -> {
                        resolvedStrategy = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    }

                    5 -> {
                        sourceOfTruth = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    }

                    6 -> {
                        sourceStrategy = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    }

                    7 -> {
                        treatment = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                    }

                    else -> {
                        // This is the only exit from the loop, and it is taken for any index
                        // outside 0–7.
                        return StrategyCriteria(criteria, fallbackReason, fallbackUsed, modelVersion, resolvedStrategy, sourceOfTruth, sourceStrategy, treatment)
                    }
                }
            }
        }
    }
}
