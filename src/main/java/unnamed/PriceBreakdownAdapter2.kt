/*
 * Reads and writes an extra-charges summary item, imported as PriceBreakdown, for Apollo as its
 * __typename plus an ExtraChargeItem fragment. toJson writes the fragment's fields inline in the
 * same object. fromJson reads __typename, rewinds, and hands the whole object to TypenamedReader.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.DoubleAdapter
// items { __typename ... on ExtraChargeItem { __typename ...ExtraChargeItemAttributes } }
import unnamed.ExtraChargesSummaryItems as PriceBreakdown

object PriceBreakdownAdapter2 : Adapter<PriceBreakdown> {
    val RESPONSE_FIELDS: List<String> = listOf(
        "__typename"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceBreakdown) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment is used without a null check, so every value written must carry it.
        val onExtraChargeItem = value.onExtraChargeItem
        // "__typename" is written a second time, now from the fragment, into the same object as
        // the outer typename.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, onExtraChargeItem.typename)
        val extraChargeItem = onExtraChargeItem.extraChargeItemAttributes
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, extraChargeItem.name)
        writer.name("overrideName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, extraChargeItem.overrideName)
        writer.name("priceInOriginalCurrency")
        // None of the three price fields is wrapped in nullable, so each must be non-null here.
        // overrideName, by contrast, goes through NullableStringAdapter.
        TypedObjectAdapter3.obj(true).toJson(writer, customScalarAdapters, extraChargeItem.priceInOriginalCurrency)
        writer.name("priceInTargetCurrency")
        ProductFeatureAdapter.obj(true).toJson(writer, customScalarAdapters, extraChargeItem.priceInTargetCurrency)
        writer.name("priceInProductCurrency")
        TypenameNodeAdapter.obj(true).toJson(writer, customScalarAdapters, extraChargeItem.priceInProductCurrency)
        writer.name("numberOfUnits")
        DoubleAdapter.toJson(writer, customScalarAdapters, extraChargeItem.numberOfUnits)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceBreakdown {
        var __typename: String? = null
        // The loop breaks at the first result other than 0, after which the reader is rewound for
        // a second pass.
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.rewind()
        // The fragment is read from the rewound start of the object. Afterwards only __typename is
        // checked for presence.
        val onExtraChargeItem = TypenamedReader.fromJson(reader, customScalarAdapters)
        if (__typename == null) {
            missingField(reader, "__typename")
            throw NullPointerException()
        } else {
            return PriceBreakdown(__typename, onExtraChargeItem)
        }
    }
}
