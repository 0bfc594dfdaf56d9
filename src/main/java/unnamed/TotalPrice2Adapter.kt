/*
 * Reads and writes a cart's total price as a TotalPrice2: two nested money objects and two flags,
 * gathered in any order and all required.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * The cart's `totalPrice { retailPrice { amount currency } discountedPrice { amount currency }
 * isDiscounted hasSpecialOffer }`; all four fields are required.
 */
object TotalPrice2Adapter : Adapter<TotalPrice2> {
    private val RESPONSE_NAMES = listOf("retailPrice", "discountedPrice", "isDiscounted", "hasSpecialOffer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TotalPrice2 {
        // Each local stays null until its field is read, which is how an absent field is told
        // apart at the end.
        var retailPrice: RetailPrice? = null
        var discountedPrice: DiscountedPrice2? = null
        var isDiscounted: Boolean? = null
        var hasSpecialOffer: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() reads the nested JSON object. The retail price goes through MoneyAdapter10
                // and the discounted price through MoneyAdapter6, since they are different types
                // (RetailPrice, DiscountedPrice2), and toJson must use the same pair.
                0 -> retailPrice = MoneyAdapter10.obj().fromJson(reader, customScalarAdapters)
                1 -> discountedPrice = MoneyAdapter6.obj().fromJson(reader, customScalarAdapters)
                2 -> isDiscounted = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> hasSpecialOffer = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If any of the four is still null, missingField fails the read, naming the first absent
        // one in argument order; for example, an object with only the two prices fails on
        // isDiscounted.
        return TotalPrice2(
            retailPrice = retailPrice ?: missingField(reader, "retailPrice"),
            discountedPrice = discountedPrice ?: missingField(reader, "discountedPrice"),
            isDiscounted = isDiscounted ?: missingField(reader, "isDiscounted"),
            hasSpecialOffer = hasSpecialOffer ?: missingField(reader, "hasSpecialOffer"),
        )
    }

    /**
     * Fields are written in RESPONSE_NAMES order, so fromJson reads them back into the same
     * values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TotalPrice2) {
        writer.name("retailPrice")
        MoneyAdapter10.obj().toJson(writer, customScalarAdapters, value.retailPrice)
        writer.name("discountedPrice")
        MoneyAdapter6.obj().toJson(writer, customScalarAdapters, value.discountedPrice)
        writer.name("isDiscounted")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isDiscounted)
        writer.name("hasSpecialOffer")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasSpecialOffer)
    }
}
