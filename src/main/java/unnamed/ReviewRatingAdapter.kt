/*
 * Maps ValueWithStars to and from a JSON object with value, numStars and inputKey fields. fromJson
 * collects the known fields in any order and then requires all three. toJson writes them in a
 * fixed order and hands inputKey to FromToAdapter as a nested object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ReviewRatingAdapter : Adapter<ValueWithStars> {
    val RESPONSE_NAMES = listOf(
        "value",
        "numStars",
        "inputKey",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ValueWithStars {
        var value: String? = null
        var numStars: Int? = null
        var inputKey: InputKeyRange? = null
        // Indices follow RESPONSE_NAMES order; an unlisted name or the object's end stops the
        // loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> numStars = IntAdapter.fromJson(reader, customScalarAdapters)
                // obj(false) makes FromToAdapter read inputKey as an unbuffered nested object.
                2 -> inputKey = FromToAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Each absent field fails through missingField, so no null reaches the constructor.
        if (value == null) {
            missingField(reader, "value")
        }
        if (numStars == null) {
            missingField(reader, "numStars")
        }
        if (inputKey == null) {
            missingField(reader, "inputKey")
        }
        return ValueWithStars(
            value = value,
            numStars = numStars,
            inputKey = inputKey
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ValueWithStars
    ) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, `value`.value)
        writer.name("numStars")
        IntAdapter.toJson(writer, customScalarAdapters, `value`.numStars)
        writer.name("inputKey")
        // Uses the same nested-object wrapper as reading, so the output has the shape fromJson
        // expects.
        FromToAdapter.obj(false).toJson(writer, customScalarAdapters, `value`.inputKey)
    }
}
