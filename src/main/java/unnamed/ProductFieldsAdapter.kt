/*
 * Parses an extra-charge item from Apollo JSON. readProduct walks the object's fields by name and
 * hands each price object to its own adapter, then builds ExtraChargeItemAttributes. The abstract
 * class holds no state; all the work is in the companion's field list and readProduct. Only
 * overrideName may be absent or null. Every other field raises missingField when it is not read.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter

public abstract class ProductFieldsAdapter : Adapter<ExtraChargeItemAttributes> {
    public companion object {
        /**
         * Order matters: selectName returns a position in this list, and readProduct's branches
         * map that position back to a variable. Reordering this list without changing the branches
         * would store values in the wrong fields.
         */
        private val RESPONSE_NAMES: List<String> = listOf(
            "name",
            "overrideName",
            "priceInOriginalCurrency",
            "priceInTargetCurrency",
            "priceInProductCurrency",
            "numberOfUnits",
        )

        public fun `readProduct`(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExtraChargeItemAttributes {
            var name: String? = null
            var overrideName: String? = null
            var priceInOriginalCurrency: PriceInOriginalCurrency? = null
            var priceInTargetCurrency: PriceInTargetCurrency? = null
            var priceInProductCurrency: PriceInProductCurrency? = null
            var numberOfUnits: Double? = null
            // Any index outside 0 to 5 ends the loop.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> overrideName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() lets a JSON null come back as null, but a null price still ends
                    // in missingField below.
                    2 -> priceInOriginalCurrency =
                            TypedObjectAdapter3.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    3 -> priceInTargetCurrency =
                            ProductFeatureAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    4 -> priceInProductCurrency =
                            TypenameNodeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // numberOfUnits is read as a Double.
                    5 -> numberOfUnits = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return ExtraChargeItemAttributes(
                name = name ?: missingField(reader, "name"),
                overrideName = overrideName,
                priceInOriginalCurrency = priceInOriginalCurrency ?:
                        missingField(reader, "priceInOriginalCurrency"),
                priceInTargetCurrency = priceInTargetCurrency ?:
                        missingField(reader, "priceInTargetCurrency"),
                priceInProductCurrency = priceInProductCurrency ?:
                        missingField(reader, "priceInProductCurrency"),
                numberOfUnits = numberOfUnits ?: missingField(reader, "numberOfUnits"),
            )
        }
    }
}
