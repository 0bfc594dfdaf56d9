/*
 * Converts AdditionalFilter to and from Apollo JSON with four fields: key, name, available and
 * selected. toJson writes them in that order, writing key as its enum raw value. fromJson reads
 * fields by their index in RESPONSE_NAMES until selectName gives any index other than 0 to 3. It
 * then requires all four fields to have been read.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object OptionAdapter : Adapter<AdditionalFilter> {
    /**
     * The order here must match the when branches in fromJson: 0 key, 1 name, 2 available, 3
     * selected.
     */
    val RESPONSE_NAMES: List<String> =
        listOf("key", "name", "available", "selected")

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AdditionalFilter
    ) {
        writer.name("key")
        writer.value(value.key.rawValue)
        writer.name("name")
        val stringAdapter = StringAdapter
        stringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("available")
        val booleanAdapter = BooleanAdapter
        // The available value and the "selected" field name both go to StaticHelpers.setupStream
        // before the next line writes the selected value.
        StaticHelpers.setupStream(value.available, booleanAdapter, writer, customScalarAdapters, "selected")
        booleanAdapter.toJson(writer, customScalarAdapters, value.selected)
    }

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdditionalFilter {
        var key: AdditionalFilterKey? = null
        var name: String? = null
        var available: Boolean? = null
        var selected: Boolean? = null
        // The loop ends only through the else branch. A field that appears twice keeps its last
        // value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    // A raw value that matches no entry becomes UNKNOWN__ instead of failing the
                    // read.
                    key = AdditionalFilterKey.entries.firstOrNull { it.rawValue == rawValue }
                        ?: AdditionalFilterKey.UNKNOWN__
                }
                1 -> {
                    val nameAdapter = StringAdapter
                    name = nameAdapter.fromJson(reader, customScalarAdapters)
                }
                2 -> {
                    val availableAdapter = BooleanAdapter
                    available = availableAdapter.fromJson(reader, customScalarAdapters)
                }
                3 -> {
                    val selectedAdapter = BooleanAdapter
                    selected = selectedAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> {
                    // missingField returns Nothing and throws, so the constructor below is reached
                    // only when all four fields were read.
                    if (key == null) {
                        missingField(reader, "key")
                    }
                    if (name == null) {
                        missingField(reader, "name")
                    }
                    if (available == null) {
                        missingField(reader, "available")
                    }
                    val booleanValue = available
                    if (selected == null) {
                        missingField(reader, "selected")
                    }
                    return AdditionalFilter(key, name, booleanValue, selected)
                }
            }
        }
    }
}
