/*
 * Converts the CancellationPolicy7 type to and from Apollo JSON. fromJson reads the field names in
 * any order into local variables, then builds the object once the loop ends. toJson writes all
 * three fields in a fixed order. Neither method opens or closes a JSON object, so the reader or
 * writer must already be positioned inside one, as an obj() wrapper does.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object CancellationPolicyAdapter3 : Adapter<CancellationPolicy7> {
    public val RESPONSE_NAMES: List<String> =
        listOf(
            "cancellationPolicyText",
            "freeCancellationAllowed",
            "freeCancellationDetails",
        )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            CancellationPolicy7 {
        var cancellationPolicyText: String? = null
        var freeCancellationAllowed: Boolean? = null
        var freeCancellationDetails: FreeCancellationDetails? = null
        while (true) {
            // selectName returns a field's position in RESPONSE_NAMES, and that position picks the
            // branch below, so reordering the list without changing the branches would assign
            // values to the wrong fields. Any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    cancellationPolicyText = NullableStringAdapter.fromJson(reader,
                        customScalarAdapters)
                1 ->
                    freeCancellationAllowed = BooleanAdapter.fromJson(reader,
                        customScalarAdapters)
                // obj(false) reads the nested value as a JSON object, and nullable() lets a JSON
                // null through as null.
                2 ->
                    freeCancellationDetails = FreeCancellationInfoAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only freeCancellationAllowed is required. If it never appeared, missingField throws; the
        // other two stay null.
        return CancellationPolicy7(
            cancellationPolicyText = cancellationPolicyText,
            freeCancellationAllowed = freeCancellationAllowed ?: missingField(reader,
                "freeCancellationAllowed"),
            freeCancellationDetails = freeCancellationDetails,
        )
    }

    /**
     * Null text or details are written as JSON null rather than left out.
     */
    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: CancellationPolicy7,
    ) {
        writer.name("cancellationPolicyText")
        NullableStringAdapter.toJson(writer, customScalarAdapters,
            `value`.cancellationPolicyText)
        writer.name("freeCancellationAllowed")
        BooleanAdapter.toJson(writer, customScalarAdapters,
            `value`.freeCancellationAllowed)
        writer.name("freeCancellationDetails")
        FreeCancellationInfoAdapter.obj(false).nullable().toJson(writer,
            customScalarAdapters, `value`.freeCancellationDetails)
    }
}
