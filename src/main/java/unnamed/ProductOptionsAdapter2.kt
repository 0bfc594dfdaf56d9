/*
 * Reads one productOptions entry in two steps. It first reads the __typename, then rewinds and
 * reads the same object again through each fragment adapter whose type condition the typename
 * meets. toJson writes the typename, then the fields of each fragment that is present.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
// The productOptions entry and its fixed and timed fragments under the names the build's classes hold
// (TimedEntry.java is another class).
import unnamed.ProductOption2 as AvailabilityEntry
import unnamed.OnFixedProductOption as FixedEntry
import unnamed.OnTimedProductOption as TimedEntry
import unnamed.TimedProductOptionAdapter as ProductFragmentAdapter

object ProductOptionsAdapter2: Adapter<AvailabilityEntry> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailabilityEntry {
        var typename: String? = null
        while (true) {
            // Only __typename is listed, so the loop ends at the first result other than 0.
            typename = when (reader.selectName(RESPONSE_NAMES)) {
                0 -> StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An entry without __typename cannot be matched to any fragment, so it fails here.
        if (typename == null) {
            throw IllegalStateException("__typename was not found")
        }

        var fixedProductOption: FixedEntry? = null
        // A fragment whose condition fails stays null. The two checks are separate, so both
        // fragments can be filled.
        if (possibleTypes("FixedProductOption").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // The typename loop has already moved through the object, so the reader is rewound
            // before each fragment adapter parses it.
            reader.rewind()
            fixedProductOption = TourAdapter.fromJson(reader, customScalarAdapters)
        }

        var timedProductOption: TimedEntry? = null
        if (possibleTypes("TimedProductOption").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            timedProductOption = ProductFragmentAdapter.fromJson(reader, customScalarAdapters)
        }

        return AvailabilityEntry(
            typename = typename,
            fixedOption = fixedProductOption,
            timedOption = timedProductOption,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailabilityEntry) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        // Fragment fields are written into the same object after __typename, and a null fragment
        // writes nothing.
        value.fixedOption?.let { fixedProductOption ->
            TourAdapter.toJson(
                writer,
                customScalarAdapters,
                fixedProductOption,
            )
        }
        value.timedOption?.let { timedProductOption ->
            ProductFragmentAdapter.toJson(
                writer,
                customScalarAdapters,
                timedProductOption,
            )
        }
    }
}
