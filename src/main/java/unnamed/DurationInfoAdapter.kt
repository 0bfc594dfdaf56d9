/*
 * Reads and writes a polymorphic duration object in Apollo JSON. On reading, __typename comes
 * first and decides which inline fragments apply, and each matching fragment adapter then reads
 * the same object again from its start. On writing, __typename goes first and each non-null
 * fragment adds its own fields to the same object, so both fragments write when both are set.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import unnamed.DurationAdapter3 as FlexibleDurationAdapter

object DurationInfoAdapter : Adapter<Duration6> {


    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Duration6,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        value.onFixedDuration?.let {
            DurationAdapter.toJson(
                writer,
                customScalarAdapters,
                it
            )
        }
        value.onFlexibleDuration?.let {
            FlexibleDurationAdapter.toJson(
                writer,
                customScalarAdapters,
                it
            )
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Duration6 {
        var __typename: String? = null
        // selectName gives -1 for any other name, so the loop stops at the first field that is not
        // __typename or at the end of the object; __typename must therefore come first in the
        // object.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename =
                    StringAdapter.fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // A missing __typename throws IllegalStateException with this message.
        checkNotNull(__typename) {
            "__typename was not found"
        }

        var onFixedDuration
                : OnFixedDuration? = null
        // With __typename "FixedDuration" this check passes and the FlexibleDuration check below
        // fails, leaving onFlexibleDuration null; falseVariables and the deferred fragment
        // identifiers also take part in the decision.
        if (possibleTypes("FixedDuration").evaluate(
                customScalarAdapters.falseVariables,
                __typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null
            )
        ) {
            // rewind returns the reader to the start of the current object, because the fragment
            // adapter reads the object from there.
            reader.rewind()
            onFixedDuration =
                    DurationAdapter.fromJson(reader, customScalarAdapters)
        }
        var onFlexibleDuration
                : OnFlexibleDuration? = null
        if (possibleTypes("FlexibleDuration").evaluate(
                customScalarAdapters.falseVariables,
                __typename,
                customScalarAdapters.deferredFragmentIdentifiers,
                null
            )
        ) {
            reader.rewind()
            onFlexibleDuration =
                    FlexibleDurationAdapter.fromJson(reader, customScalarAdapters)
        }

        return Duration6(
            __typename = __typename,
            onFixedDuration = onFixedDuration,
            onFlexibleDuration = onFlexibleDuration,
        )
    }
}
