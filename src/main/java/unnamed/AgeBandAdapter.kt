/*
 * Converts AgeBandConfig to and from GraphQL JSON through Apollo's Adapter interface. fromJson
 * reads the six fields in any order by matching each name against RESPONSE_NAMES. All six fields
 * are required, and an unrecognised ageBand string maps to UNKNOWN__ instead of failing. toJson
 * writes the fields in a fixed order: ageBand, then four ints through MiscUtils.writeIntAndName,
 * then countableAsAdult.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object AgeBandAdapter : Adapter<AgeBandConfig> {
    /**
     * Positions in this list are the branch numbers in fromJson; for example "maxAge" sits at
     * index 2 and lands in branch 2, so reordering the list requires reordering the branches too.
     */
    public val RESPONSE_NAMES: List<String> = listOf("ageBand", "minAge", "maxAge", "minPerBooking", "maxPerBooking", "countableAsAdult")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AgeBandConfig) {
        writer.name("ageBand")
        value.ageBand.rawValue.let(writer::value)
        writer.name("minAge")
        // Each call gets one int value and the name of the field after it, so the name of every
        // later field appears in the call before the one that writes its value.
        MiscUtils.writeIntAndName(value.minAge, IntAdapter, writer, customScalarAdapters, "maxAge")
        MiscUtils.writeIntAndName(value.maxAge, IntAdapter, writer, customScalarAdapters, "minPerBooking")
        MiscUtils.writeIntAndName(value.minPerBooking, IntAdapter, writer, customScalarAdapters, "maxPerBooking")
        MiscUtils.writeIntAndName(value.maxPerBooking, IntAdapter, writer, customScalarAdapters, "countableAsAdult")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.countableAsAdult)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AgeBandConfig {
        var ageBand: AgeBand3? = null
        var minAge: Int? = null
        var maxAge: Int? = null
        var minPerBooking: Int? = null
        var maxPerBooking: Int? = null
        var countableAsAdult: Boolean? = null

        while (true) {
            // selectName yields the index of a known name. Any other result ends the loop, leaving
            // unread fields null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    val safeValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    // A band string that matches no entry's rawValue, such as a value newer than
                    // this enum, becomes UNKNOWN__ rather than an error.
                    ageBand = AgeBand3.entries.firstOrNull { it.rawValue == safeValue } ?: AgeBand3.UNKNOWN__
                }
                1 -> minAge = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> maxAge = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> minPerBooking = IntAdapter.fromJson(reader, customScalarAdapters)
                4 -> maxPerBooking = IntAdapter.fromJson(reader, customScalarAdapters)
                5 -> countableAsAdult = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws, so the checks run in this order and only the first absent field is
        // reported. Past these checks, all six values are non-null for the constructor.
        if (ageBand == null) {
            missingField(reader, "ageBand")
            throw NullPointerException()
        }
        if (minAge == null) {
            missingField(reader, "minAge")
            throw NullPointerException()
        }
        if (maxAge == null) {
            missingField(reader, "maxAge")
            throw NullPointerException()
        }
        if (minPerBooking == null) {
            missingField(reader, "minPerBooking")
            throw NullPointerException()
        }
        if (maxPerBooking == null) {
            missingField(reader, "maxPerBooking")
            throw NullPointerException()
        }
        if (countableAsAdult == null) {
            missingField(reader, "countableAsAdult")
            throw NullPointerException()
        }
        return AgeBandConfig(ageBand, minAge, maxAge, minPerBooking, maxPerBooking, countableAsAdult)
    }
}
