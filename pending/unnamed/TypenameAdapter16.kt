/*
 * Converts the Pricepoint.Node.OnIncrement fragment to and from Apollo JSON. fromJson scans the
 * current object for __typename, then rewinds so that the MoneyAdapter8 field adapter can read
 * priceAttributes from the same object. toJson writes __typename and lets that adapter write its
 * fields into the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object TypenameAdapter16 : Adapter<Pricepoint.Node.OnIncrement> {

    val typenameKeys = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Pricepoint.Node.OnIncrement) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MoneyAdapter8.PriceCalculations_moneyAdapter_priceAttributes_employee.toJson(writer, customScalarAdapters, value.priceAttributes)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Pricepoint.Node.OnIncrement {
        var __typename: String? = null
        while (true) {
            // selectName gives 0 only for __typename, and any other result ends the loop.
            when (reader.selectName(typenameKeys)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding returns the reader to the start of the object, so the fragment adapter sees
        // every field again, including the ones passed over above.
        reader.rewind()
        val priceAttributes = MoneyAdapter8.PriceCalculations_moneyAdapter_priceAttributes_employee.fromJson(reader, customScalarAdapters)
        // A missing __typename makes missingField throw instead of building the object.
        return Pricepoint.Node.OnIncrement(
            __typename = __typename ?: missingField(reader, "__typename"),
            priceAttributes = priceAttributes,
        )
    }
}
