/*
 * Reads and writes DetailedAvailability as JSON through Apollo adapters. fromJson loops on
 * selectName against FIELD_NAMES to fill productOptions and pricingDisclaimer. It builds the
 * result as soon as selectName returns an index not in that list. toJson writes both fields in the
 * same order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
// The productOptions entry under the name the build's data class holds.
import unnamed.ProductOption2 as ProductOption

public object ProductOptionsAdapter : Adapter<DetailedAvailability> {
    /**
     * The position of each name is the case number that fromJson handles.
     */
    val FIELD_NAMES: List<String> = listOf("productOptions", "pricingDisclaimer")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailedAvailability {
        var productOptions: List<ProductOption>? = null
        var pricingDisclaimer: PricingDisclaimer? = null
        while (true) {
            when(reader.selectName(ProductOptionsAdapter.FIELD_NAMES)) {
                // Each entry is read with ProductOptionsAdapter2 as a non-null list of objects.
                0 -> productOptions = ProductOptionsAdapter2.obj(true).list().fromJson(reader, customScalarAdapters)
                1 -> pricingDisclaimer = TextWithDisclaimerAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    // A missing productOptions throws through missingField, while an absent
                    // pricingDisclaimer simply stays null. The list is copied into an ArrayList.
                    return DetailedAvailability(
                        productOptions = ArrayList(productOptions ?: missingField(reader, "productOptions")),
                        pricingDisclaimer = pricingDisclaimer,
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DetailedAvailability) {
        writer.name("productOptions")
        ProductOptionsAdapter2.obj(true).list().toJson(writer, customScalarAdapters, value.productOptions)
        writer.name("pricingDisclaimer")
        TextWithDisclaimerAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.pricingDisclaimer)
    }
}
