/*
 * Reads and writes a DeepLinkResolution GraphQL object through Apollo's Adapter API. fromJson
 * scans __typename and screen, then, for each of two fragment types whose possible-type check
 * passes, rewinds the reader and reads the whole object again with that fragment's adapter. toJson
 * writes the same two fields and then lets each present fragment adapter write its own fields into
 * the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.evaluate

internal object ScreenResultAdapter : Adapter<DeepLinkResolution> {
    /**
     * Order matters: selectName returns an index into this list, and the when branches rely on 0
     * being __typename and 1 being screen.
     */
    val RESPONSE_NAMES = listOf("__typename", "screen")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeepLinkResolution {
        var typenameVal: String? = null
        var screenVal: DeepLinkScreen? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typenameVal = StringAdapter.fromJson(reader, customScalarAdapters)

                1 -> {
                    val rawScreenValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    // An unmatched raw value maps to UNKNOWN__ instead of failing, so screenVal is
                    // non-null whenever the screen key was read; for example "FOO" becomes
                    // UNKNOWN__.
                    screenVal = DeepLinkScreen.entries.find { screenKey -> screenKey.rawValue == rawScreenValue } ?: DeepLinkScreen.UNKNOWN__
                }

                else -> break
            }
        }
        // Without __typename the read fails with IllegalStateException, since fragment selection
        // depends on it.
        val typenameValue = checkNotNull(typenameVal) { "__typename was not found" }
        val onTTDScreenResult = if (possibleTypes("TTDScreenResult").evaluate(customScalarAdapters.falseVariables, typenameValue, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // The rewind is needed because the fragment adapter reads from the start of the
            // object, including fields already consumed above.
            reader.rewind()
            TTDProductResultAdapter.fromJson(reader, customScalarAdapters)
        } else {
            null
        }
        // Checked independently of the first fragment, so both, either or neither may be filled.
        val onAttractionScreenResult = if (possibleTypes("AttractionScreenResult").evaluate(customScalarAdapters.falseVariables, typenameValue, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            AttractionIdAdapter.fromJson(reader, customScalarAdapters)
        } else {
            null
        }
        // A missing screen key fails through missingField; the TTD fragment is stored as
        // onScreenConfigKeyResult.
        return DeepLinkResolution(
            typenameValue,
            screenVal ?: missingField(reader, "screen"),
            onScreenConfigKeyResult = onTTDScreenResult,
            onAttractionScreenResult = onAttractionScreenResult,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeepLinkResolution) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("screen")
        // Writes the enum's rawValue, so UNKNOWN__ is written as its own raw value rather than the
        // original string.
        writer.value(value.screen.rawValue)
        value.onScreenConfigKeyResult?.let { onTTDScreenResult ->
            TTDProductResultAdapter.toJson(writer, customScalarAdapters, onTTDScreenResult)
        }
        value.onAttractionScreenResult?.let {
            AttractionIdAdapter.toJson(writer, customScalarAdapters, it)
        }
    }
}
