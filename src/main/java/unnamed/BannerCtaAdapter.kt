/*
 * Apollo adapter that reads and writes a PointOfSaleDisclaimerData.Disclaimer as its title, text
 * and target fields. It never opens or closes the surrounding JSON object itself.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object BannerCtaAdapter : Adapter<PointOfSaleDisclaimerData.Disclaimer> {
    val FIELD_NAMES = listOf("title", "text", "target")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PointOfSaleDisclaimerData.Disclaimer {
        var title: String? = null
        var text: String? = null
        var target: Target? = null

        // selectName gives each field's index in FIELD_NAMES, and any other result ends the loop.
        // Fields can therefore arrive in any order, and a repeated field keeps its last value.
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    title = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    text = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                2 -> {
                    target = Target.safeValueOf(reader.nextString()!!)
                }
                else -> break@loop
            }
        }

        // missingField throws and names the field, so an absent required field stops parsing here
        // and the constructor only receives non-null values.
        if (title == null) {
            missingField(reader, "title")
        }
        if (text == null) {
            missingField(reader, "text")
        }
        if (target == null) {
            missingField(reader, "target")
        }
        return PointOfSaleDisclaimerData.Disclaimer(title, text, target)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PointOfSaleDisclaimerData.Disclaimer) {
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)

        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, value.text)

        // The target goes out as its rawValue string, the same form that fromJson reads back
        // through safeValueOf.
        writer.name("target")
        writer.value(value.target.rawValue)
    }
}
