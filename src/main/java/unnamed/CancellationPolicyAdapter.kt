/*
 * Converts CancellationPolicy3 to and from Apollo JSON. toJson writes the five fields in a fixed
 * order, using a helper to write the first value together with the second name. fromJson takes
 * fields in whatever order they arrive and maps each name to a branch by its index in
 * RESPONSE_NAMES. Once selectName returns anything else, it checks the required fields and builds
 * the result.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
// The names this adapter calls its helpers by: the project's WriterHelpers and Apollo's list adapter.
import unnamed.WriterHelpers as AdapterHelpers
import com.apollographql.apollo.api.list as delegate

object CancellationPolicyAdapter : Adapter<CancellationPolicy3> {
    /**
     * Each index here is the branch number in fromJson, so adding or reordering a name needs the
     * same change to the when branches.
     */
    val RESPONSE_NAMES = listOf(
        "freeCancellation", "localizedConditions",
        "policyCategory", "policyDescription", "policyType"
    )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CancellationPolicy3
    ) {
        writer.name("freeCancellation")
        // Writes freeCancellation, then the name of the following field.
        AdapterHelpers.writeValueAndName(
            value.freeCancellation,
            BooleanAdapter,
            writer,
            customScalarAdapters,
            "localizedConditions"
        )
        // delegate here is Apollo's list adapter under an import alias, so localizedConditions is
        // written as a list of strings, and NullableAdapter lets the whole list be null.
        val delegate = StringAdapter.delegate()
        NullableAdapter(delegate).toJson(
            writer,
            customScalarAdapters,
            value.localizedConditions
        )
        writer.name("policyCategory")
        // policyCategory and policyDescription use the non-null StringAdapter, matching the null
        // checks fromJson makes for them.
        StringAdapter.toJson(writer, customScalarAdapters, value.policyCategory)
        writer.name("policyDescription")
        StringAdapter.toJson(writer, customScalarAdapters, value.policyDescription)
        writer.name("policyType")
        val policyType = value.policyType
        // The enum is written as its rawValue string, the same form fromJson matches against the
        // entries.
        writer.value(policyType.rawValue)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancellationPolicy3 {
        // Every field starts as null so the final branch can tell which required fields never
        // appeared.
        var freeCancellation: Boolean? = null

        var localizedConditions: List<String?>? = null
        var policyCategory: String? = null
        var policyDescription: String? = null
        var policyType: CancellationPolicy12? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    freeCancellation =
                        BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
                }
                1 -> {
                    val delegate = StringAdapter.delegate()
                    localizedConditions =
                        NullableAdapter(delegate).fromJson(reader, customScalarAdapters) as List<String?>?
                }
                2 -> {
                    policyCategory =
                        StringAdapter.fromJson(reader, customScalarAdapters) as String?
                }
                3 -> {
                    policyDescription =
                        StringAdapter.fromJson(reader, customScalarAdapters) as String?
                }
                4 -> {
                    val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    // A raw string that matches no entry becomes UNKNOWN__ instead of failing the
                    // read.
                    policyType = CancellationPolicy12.entries.firstOrNull { it.rawValue == rawValue }
                    if (policyType == null) {
                        policyType = CancellationPolicy12.UNKNOWN__
                    }
                }
                else -> {
                    // Only four fields are checked: localizedConditions may be missing and stays
                    // null.
                    if (freeCancellation == null) {
                        missingField(reader, "freeCancellation")
                    }

                    if (policyCategory == null) {
                        missingField(reader, "policyCategory")
                    }
                    if (policyDescription == null) {
                        missingField(reader, "policyDescription")
                    }
                    if (policyType == null) {
                        missingField(reader, "policyType")
                    }
                    // localizedConditions is cast from List<String?>? to List<String>? with no
                    // check on its elements.
                    return CancellationPolicy3(
                        freeCancellation,
                        localizedConditions as List<String>?,
                        policyCategory,
                        policyDescription,
                        policyType
                    )
                }
            }
        }
    }
}
