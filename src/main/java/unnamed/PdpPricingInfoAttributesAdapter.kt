/*
 * Reads the pricing-info fragment from the streamed JSON into PdpPricingInfoAttributes, one field
 * per round, and hands each nested object to its own adapter. The two price-object adapters read
 * an object twice: first its __typename, then after a rewind, MoneyAdapter8 reads the shared price
 * fields from the same object. Writing mirrors this by emitting __typename and then the price
 * fields. The pricing type travels as a raw string mapped onto PricingTypeEnum.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * The PDPPricingInfoAttributes fragment of pricingInfo: `{ fromPrice { __typename ...PriceAttributes }
 * comparisonPrice {...} amountSaved {...} hasSpecialOffer specialsDescription { text } specialOfferEndDate
 * maxTravelersPerUnit fromPriceWithExtraCharges {...} comparisonPricePlusExtraCharges {...} pricingType
 * priceVariesByGroupSize }`, read into PdpPricingInfoAttributes. PriceInfoAdapter2 writes it back.
 */
abstract class PdpPricingInfoAttributesAdapter : Adapter<PdpPricingInfoAttributes> {
    companion object {
        /**
         * The order of these names fixes the indexes that fromJson's when branches match on, so
         * inserting or reordering a name means renumbering those branches.
         */
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf(
            "fromPrice", "comparisonPrice", "amountSaved", "hasSpecialOffer", "specialsDescription", "specialOfferEndDate",
            "maxTravelersPerUnit", "fromPriceWithExtraCharges", "comparisonPricePlusExtraCharges", "pricingType", "priceVariesByGroupSize",
        )

        @JvmStatic
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PdpPricingInfoAttributes {
            // Every field starts null so that, after the loop, a required field that never arrived
            // can be told apart from one that was read.
            var fromPrice: FromPrice2? = null
            var comparisonPrice: ComparisonPrice3? = null
            var amountSaved: AmountSaved? = null
            var hasSpecialOffer: Boolean? = null
            var specialsDescription: SpecialOfferInfo? = null
            var specialOfferEndDate: java.time.LocalDate? = null
            var maxTravelersPerUnit: Int? = null
            var fromPriceWithExtraCharges: FromPriceWithExtraCharges3? = null
            var comparisonPricePlusExtraCharges: ComparisonPricePlusExtraCharges2? = null
            var pricingType: PricingTypeEnum? = null
            var priceVariesByGroupSize: Boolean? = null
            // Loops until selectName yields no index in RESPONSE_NAMES, which the else branch
            // turns into the end of the read.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the nested object, which is what lets
                    // PriceWithAttributesAdapter2 rewind inside it; with no nullable() wrapper, a
                    // JSON null here cannot be read into fromPrice.
                    0 -> fromPrice = PriceWithAttributesAdapter2.obj(true).fromJson(reader, customScalarAdapters)
                    1 -> comparisonPrice = ComparisonPriceAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    2 -> amountSaved = CurrencyStringAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    3 -> hasSpecialOffer = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // Buffered is false here, since the text adapter reads its object in a single
                    // pass and never rewinds.
                    4 -> specialsDescription = TextAdapter19.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    5 -> specialOfferEndDate = LocalDateAdapter.nullable().fromJson(reader, customScalarAdapters)
                    6 -> maxTravelersPerUnit = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    7 -> fromPriceWithExtraCharges = PriceWithExtraChargesAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    8 -> comparisonPricePlusExtraCharges = UnitAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    9 -> pricingType = PricingTypeAdapter2.fromJson(reader, customScalarAdapters)
                    10 -> priceVariesByGroupSize = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only fromPrice, hasSpecialOffer, pricingType and priceVariesByGroupSize go through
            // missingField, which fails the whole read when any of them is absent; the other seven
            // stay null.
            return PdpPricingInfoAttributes(
                fromPrice = fromPrice ?: missingField(reader, "fromPrice"),
                comparisonPrice = comparisonPrice,
                amountSaved = amountSaved,
                hasSpecialOffer = hasSpecialOffer ?: missingField(reader, "hasSpecialOffer"),
                specialsDescription = specialsDescription,
                specialOfferEndDate = specialOfferEndDate,
                maxTravelersPerUnit = maxTravelersPerUnit,
                fromPriceWithExtraCharges = fromPriceWithExtraCharges,
                comparisonPricePlusExtraCharges = comparisonPricePlusExtraCharges,
                pricingType = pricingType ?: missingField(reader, "pricingType"),
                priceVariesByGroupSize = priceVariesByGroupSize ?: missingField(reader, "priceVariesByGroupSize"),
            )
        }
    }
}

/** amountSaved `{ __typename ...PriceAttributes }`. */
typealias CurrencyStringAdapter2 = ResultDataAdapter

/** fromPriceWithExtraCharges `{ __typename ...ProductPriceWithExtraChargesAttributes inDestinationFeesText }`. */
typealias PriceWithExtraChargesAdapter = DestinationFeesAdapter

/** fromPrice `{ __typename ...PriceAttributes }`, as ComparisonPriceAdapter reads comparisonPrice. */
object PriceWithAttributesAdapter2 : Adapter<FromPrice2> {
    /**
     * Only __typename is listed, because the price fields are left for MoneyAdapter8 to read after
     * the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FromPrice2 {
        var typename: String? = null
        // Any name other than __typename ends this loop, so the typename is only caught if it
        // comes before the other fields it would otherwise be skipped past.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Rewinding returns to the start of the buffered object so that MoneyAdapter8 sees every
        // field, including the ones this loop passed over.
        reader.rewind()
        val priceAttributes = MoneyAdapter8.fromJson(reader, customScalarAdapters)
        return FromPrice2(typename ?: missingField(reader, "__typename"), priceAttributes)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FromPrice2) {
        // Only names and values go into the current object; the obj wrapper opens and closes it
        // around this call.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        MoneyAdapter8.toJson(writer, customScalarAdapters, value.priceAttributes)
    }
}

/** comparisonPricePlusExtraCharges `{ __typename ...PriceAttributes }`. */
object UnitAdapter : Adapter<ComparisonPricePlusExtraCharges2> {
    /**
     * As in PriceWithAttributesAdapter2, the price fields are left to MoneyAdapter8 after the
     * rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ComparisonPricePlusExtraCharges2 {
        var typename: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Without the buffering that obj(true) gives the comparisonPricePlusExtraCharges field,
        // there would be nothing to rewind to.
        reader.rewind()
        val priceAttributes = MoneyAdapter8.fromJson(reader, customScalarAdapters)
        return ComparisonPricePlusExtraCharges2(typename ?: missingField(reader, "__typename"), priceAttributes)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ComparisonPricePlusExtraCharges2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        MoneyAdapter8.toJson(writer, customScalarAdapters, value.priceAttributes)
    }
}

/** pricingType: the PricingType enum by its raw value; one the app doesn't know reads as UNKNOWN__. */
object PricingTypeAdapter2 : Adapter<PricingTypeEnum> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PricingTypeEnum =
        PricingTypeEnum.safeValueOf(StringAdapter.fromJson(reader, customScalarAdapters))

    /**
     * Only the raw value is written; the field name comes from the caller, as fromJson reads no
     * name either.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PricingTypeEnum) {
        writer.value(value.rawValue)
    }
}
