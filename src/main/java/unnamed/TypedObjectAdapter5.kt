/*
 * Reads and writes an ExtraChargesSummary2 as one JSON object whose __typename sits beside the
 * fields CheckoutSummaryAdapter handles, so both directions share that object rather than nesting
 * one.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object TypedObjectAdapter5 : Adapter<ExtraChargesSummary2> {
    public val RESPONSE_NAMES: List<String>

    init {
        RESPONSE_NAMES = listOf("__typename")
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ExtraChargesSummary2
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        CheckoutSummaryAdapter.toJson(
            writer,
            customScalarAdapters,
            value.extraChargesSummaryAttributes
        )
    }

    public override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ExtraChargesSummary2 {
        var typename: String? = null
        while (true) {
            // The loop reads values only while the next name is __typename (index 0); any other
            // name or the end of the object stops it.
            if (reader.selectName(TypedObjectAdapter5.RESPONSE_NAMES) != 0) {
                break
            }
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Rewinding to the start of the object lets CheckoutSummaryAdapter read all fields again,
        // including those before or after __typename.
        reader.rewind()
        val attributes =
            CheckoutSummaryAdapter.fromJson(reader, customScalarAdapters)
        // An absent __typename makes missingField throw, so no summary is built without it.
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return ExtraChargesSummary2(typename, attributes)
    }
}
