/*
 * Converts an amendment option's quotation between JSON and UnionFragment, reading its four keys
 * in any order and writing them in a fixed order. rnplAmendment, currentPrice and priceDifference
 * go through object adapters, and transactionType goes through its raw string. CurrentPriceAdapter
 * reads __typename, then rewinds so MoneyAdapter3 reads the money fields from the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Reads and writes the AmendBookingOptionQuotationAttributes fragment (an amendment option's
 * quotation) that TypenameUnionAdapter reads after __typename. Only rnplAmendment may be absent.
 */
object UnionFragmentAdapter : Adapter<UnionFragment> {
    /**
     * Each entry's index matches a branch in fromJson, so reordering the list would send keys to
     * the wrong branch.
     */
    val RESPONSE_NAMES = listOf("rnplAmendment", "currentPrice", "priceDifference", "transactionType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnionFragment {
        var rnplAmendment: RnplAmendment? = null
        var currentPrice: CurrentPrice? = null
        var priceDifference: PriceDifference4? = null
        var transactionType: TransactionType2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) reads the nested object without buffering; nullable lets
                // rnplAmendment be a JSON null.
                0 -> rnplAmendment = PayNowAdapter2.obj(false).nullable().fromJson(reader, customScalarAdapters)
                // obj(true) buffers the object, which CurrentPriceAdapter needs because it rewinds
                // to read the fragment after __typename; PriceDifferenceAdapter is wrapped the
                // same way.
                1 -> currentPrice = CurrentPriceAdapter.obj(true).fromJson(reader, customScalarAdapters)
                2 -> priceDifference = PriceDifferenceAdapter.obj(true).fromJson(reader, customScalarAdapters)
                // The raw string is mapped by TransactionType2.safeValueOf; toJson writes rawValue
                // back.
                3 -> transactionType = TransactionType2.safeValueOf(StringAdapter.fromJson(reader, customScalarAdapters))
                else -> break
            }
        }
        // Absent keys leave their vars null: rnplAmendment stays null, while each of the other
        // three goes to missingField, which throws.
        return UnionFragment(
            rnplAmendment = rnplAmendment,
            currentPrice = currentPrice ?: missingField(reader, "currentPrice"),
            priceDifference = priceDifference ?: missingField(reader, "priceDifference"),
            transactionType = transactionType ?: missingField(reader, "transactionType"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UnionFragment) {
        writer.name("rnplAmendment")
        PayNowAdapter2.obj(false).nullable().toJson(writer, customScalarAdapters, value.rnplAmendment)
        writer.name("currentPrice")
        CurrentPriceAdapter.obj(true).toJson(writer, customScalarAdapters, value.currentPrice)
        writer.name("priceDifference")
        PriceDifferenceAdapter.obj(true).toJson(writer, customScalarAdapters, value.priceDifference)
        writer.name("transactionType")
        // Written as a plain string, mirroring the string read in fromJson.
        writer.value(value.transactionType.rawValue)
    }

    /** The quotation's current price: __typename, then the BookingManagementMoneyAttributes fragment. */
    object CurrentPriceAdapter : Adapter<CurrentPrice> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentPrice {
            var typename: String? = null
            // The loop ends at the first key other than __typename.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Rewinding lets the fragment adapter read the same object from its start.
            reader.rewind()
            // MoneyAdapter3 reads its own fields from the rewound object; toJson writes them after
            // __typename into the same object.
            val money = MoneyAdapter3.fromJson(reader, customScalarAdapters)
            return CurrentPrice(typename ?: missingField(reader, "__typename"), money)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentPrice) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            MoneyAdapter3.toJson(writer, customScalarAdapters, value.bookingManagementMoneyAttributes)
        }
    }
}
