package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable

object DisclaimerResponseAdapter : Adapter<ExploreDisclaimerShelfAttributes> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExploreDisclaimerShelfAttributes {
        var shelfId: ShelfType? = null
        var disclaimerTarget: DisclaimerTarget? = null

        loop@ while (true) {
            // Indices 0 and 1 follow the order of RESPONSE_NAMES; any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // An unrecognised raw value maps to UNKNOWN__ instead of throwing.
                    shelfId = StringAdapter.fromJson(reader, customScalarAdapters).let { c ->
                        ShelfType.entries.firstOrNull { it.rawValue == c } ?: ShelfType.UNKNOWN__
                    }
                }

                1 -> disclaimerTarget = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    ?.let { DisclaimerTarget.safeValueOf(it) }

                else -> break@loop
            }
        }
        // A missing id fails through missingField; disclaimerTarget may stay null.
        return ExploreDisclaimerShelfAttributes(
            id = shelfId ?: missingField(reader, "id"),
            disclaimerTarget = disclaimerTarget
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ExploreDisclaimerShelfAttributes
    ) {
        writer.name("id")
        writer.value(value.id.rawValue)

        writer.name("disclaimerTarget")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.disclaimerTarget?.rawValue)
    }

    /**
     * Reordering this list changes which branch of fromJson reads each name.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "disclaimerTarget")
}
