/*
 * Converts the JSON object of an amend-booking travellers quotation to
 * OnAmendBookingTravellersQuotation and back. fromJson reads names in whatever order they arrive
 * and hands each to its field's nested adapter, then builds the result. toJson writes the same six
 * names in a fixed order through the same adapters. Every field is nullable, so a name missing
 * from the input leaves its property null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object PriceDetailsAdapter : Adapter<OnAmendBookingTravellersQuotation> {
    /**
     * Order matters: selectName returns an index into this list, and the when branches in fromJson
     * expect newPrice at 0 through transactionType at 5.
     */
    val RESPONSE_FIELDS = listOf("newPrice", "priceDifference", "paymentDetails", "rnplAmendment", "currentPrice", "transactionType")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): OnAmendBookingTravellersQuotation {
        var newPrice: NewPrice2? = null
        var priceDifference: PriceDifference3? = null
        var paymentDetails: PaymentDetails3? = null
        var rnplAmendment: RnplAmendment2? = null
        var currentPrice: CurrentPrice2? = null
        var transactionType: TransactionType2? = null

        // Any result other than 0 to 5 ends the loop, so parsing stops once selectName reports no
        // further listed name.
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> newPrice = NewPriceAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                1 -> priceDifference = ResultAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // The boolean passed to obj differs between fields, so keep each field's value the
                // same here and in toJson.
                2 -> paymentDetails = PaymentInputAdapter2.obj(false).nullable().fromJson(reader, customScalarAdapters)
                3 -> rnplAmendment = RnplAmendmentAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                4 -> currentPrice = TypenameAdapter35.obj(true).nullable().fromJson(reader, customScalarAdapters)
                5 -> transactionType = ApolloScalarAdapter.enumAdapter15.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return OnAmendBookingTravellersQuotation(
            newPrice = newPrice,
            priceDifference = priceDifference,
            paymentDetails = paymentDetails,
            rnplAmendment = rnplAmendment,
            currentPrice = currentPrice,
            transactionType = transactionType
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnAmendBookingTravellersQuotation
    ) {
        // Only name and value pairs are written, with no beginObject or endObject, so the caller
        // must already have opened the enclosing object. Null properties are still written under
        // their names.
        writer.name("newPrice")
        NewPriceAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.newPrice)

        writer.name("priceDifference")
        ResultAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.priceDifference)

        writer.name("paymentDetails")
        PaymentInputAdapter2.obj(false).nullable().toJson(writer, customScalarAdapters, value.paymentDetails)

        writer.name("rnplAmendment")
        RnplAmendmentAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.rnplAmendment)

        writer.name("currentPrice")
        TypenameAdapter35.obj(true).nullable().toJson(writer, customScalarAdapters, value.currentPrice)

        writer.name("transactionType")
        ApolloScalarAdapter.enumAdapter15.nullable().toJson(writer, customScalarAdapters, value.transactionType)
    }
}
