package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object NameVariantAdapter : Adapter<NameVariant> {
    val RESPONSE_NAMES: List<String> =
        listOf("name", "variant")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NameVariant {
        var name: String? = null
        var variant: Variant? = null
        while (true) {
            // Results 0 and 1 follow the order of RESPONSE_NAMES; any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // An unrecognized raw value maps to Variant.UNKNOWN__ instead of failing.
                1 -> variant = MiscUtils5.readText(reader = reader, originalName = "reader", customScalarAdapters = customScalarAdapters, scalarUsageName = "customScalarAdapters").let { str -> Variant.entries.firstOrNull { it.rawValue == str } ?: Variant.UNKNOWN__ }
                else -> break
            }
        }

        if (name == null) {
            missingField(reader, "name")
        }

        if (variant == null) {
            missingField(reader, "variant")
        }

        return NameVariant(
            name = name,
            variant = variant
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NameVariant) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("variant")
        value.variant.let {
            writer.value(it.rawValue)
        }
    }
}
