/*
 * Turns the JSON of ProductAvailabilityQuery's data into ProductAvailabilityData and back.
 * fromJson collects the two fields in whatever order the response gives them and fails if either
 * is absent. toJson writes them in a fixed order, product then priceCalendar, each through the
 * same wrapped adapter the reader uses.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Reads and writes ProductAvailabilityQuery's data: "product" (its paxRules, read by
 * PaxRulesAdapter) and "priceCalendar" (a list of dates and prices, read by PriceDateAdapter).
 */
object ProductAvailabilityDataAdapter : Adapter<ProductAvailabilityData> {
    val RESPONSE_NAMES = listOf("product", "priceCalendar")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductAvailabilityData {
        var product: PaxRulesData? = null
        var priceCalendar: List<PriceCalendarEntry>? = null
        while (true) {
            // The index of the name in RESPONSE_NAMES picks the branch, so 0 is product and 1 is
            // priceCalendar. Any other result from selectName ends the loop, which happens once
            // the object has no more listed names.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> product = PaxRulesAdapter.obj(false).fromJson(reader, customScalarAdapters) as PaxRulesData
                1 -> priceCalendar = PriceDateAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ProductAvailabilityData(
            product ?: missingField(reader, "product"),
            priceCalendar ?: missingField(reader, "priceCalendar"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductAvailabilityData) {
        writer.name("product")
        PaxRulesAdapter.obj(false).toJson(writer, customScalarAdapters, value.product)
        writer.name("priceCalendar")
        PriceDateAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.priceCalendar)
    }
}
