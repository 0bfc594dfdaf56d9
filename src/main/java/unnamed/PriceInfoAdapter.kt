/*
 * Reads and writes the pricing-info object of a GraphQL response as JSON through Apollo's reader
 * and writer, with both methods on the companion. fromJson collects nine fields into locals by
 * their index in RESPONSE_FIELDS and hands nested objects to their own adapters. It then builds
 * PricingInfoAttributes and fails if a required field was never set. toJson writes the same nine
 * names in list order, so RESPONSE_FIELDS and both methods must change together.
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
import kotlin.collections.listOf

abstract class PriceInfoAdapter : Adapter<PricingInfoAttributes> {
    companion object {
        @JvmField
        val RESPONSE_FIELDS = listOf(
            "fromPrice",
            "comparisonPrice",
            "amountSaved",
            "hasSpecialOffer",
            "specialsDescription",
            "maxTravelersPerUnit",
            "fromPriceWithExtraCharges",
            "comparisonPricePlusExtraCharges",
            "pricingType"
        )

        @JvmStatic
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PricingInfoAttributes {
            // Each local stays null until its key is read, and a key that appears twice keeps its
            // last value.
            var fromPrice: FromPrice? = null
            var comparisonPrice: ComparisonPrice3? = null
            var amountSaved: AmountSaved? = null
            var hasSpecialOffer: Boolean? = null
            var specialsDescription: SpecialsDescription? = null
            var maxTravelersPerUnit: Int? = null
            var fromPriceWithExtraCharges: FromPriceWithExtraCharges? = null
            var comparisonPricePlusExtraCharges: ComparisonPricePlusExtraCharges? = null
            var pricingType: PricingTypeEnum? = null

            // The loop ends as soon as selectName returns an index outside 0..8.
            while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    // Unlike most of the other object fields, fromPrice has no nullable() wrapper,
                    // so an explicit JSON null goes straight to the non-null adapter.
                    0 -> fromPrice = TypenameAwareAdapter4.obj(true).fromJson(
                        reader,
                        customScalarAdapters
                    )
                    1 -> comparisonPrice = ComparisonPriceAdapter.obj(true).nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )
                    2 -> amountSaved = ResultDataAdapter.obj(true).nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )
                    3 -> hasSpecialOffer = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    4 -> specialsDescription = SpecialsDescriptionAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    5 -> maxTravelersPerUnit = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    6 -> fromPriceWithExtraCharges =
                        ProductEntryAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    7 -> comparisonPricePlusExtraCharges = TypedResponseAdapter2.obj(true).nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )
                    // A string with no match does not fail. For example, "SOMETHING_NEW" finds no
                    // entry with that rawValue and becomes UNKNOWN__.
                    8 -> pricingType = StringAdapter.fromJson(reader, customScalarAdapters)
                        .let { rawValue -> PricingTypeEnum.entries.find { it.rawValue == rawValue } ?: PricingTypeEnum.UNKNOWN__ }
                    else -> break
                }
            }

            // fromPrice, hasSpecialOffer and pricingType are required: if one is still null,
            // missingField throws and names the absent key. The other six may stay null.
            return PricingInfoAttributes(
                fromPrice = fromPrice ?: missingField(reader, "fromPrice"),
                comparisonPrice = comparisonPrice,
                amountSaved = amountSaved,
                hasSpecialOffer = hasSpecialOffer ?: missingField(reader, "hasSpecialOffer"),
                specialsDescription = specialsDescription,
                maxTravelersPerUnit = maxTravelersPerUnit,
                fromPriceWithExtraCharges = fromPriceWithExtraCharges,
                comparisonPricePlusExtraCharges = comparisonPricePlusExtraCharges,
                pricingType = pricingType ?: missingField(reader, "pricingType")
            )
        }

        @JvmStatic
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PricingInfoAttributes) {
            // Every field is written, including null ones, in RESPONSE_FIELDS order.
            writer.name("fromPrice")
            TypenameAwareAdapter4.obj(true).toJson(writer, customScalarAdapters, value.fromPrice)
            writer.name("comparisonPrice")
            ComparisonPriceAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.comparisonPrice)
            writer.name("amountSaved")
            ResultDataAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.amountSaved)
            writer.name("hasSpecialOffer")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasSpecialOffer)
            writer.name("specialsDescription")
            SpecialsDescriptionAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.specialsDescription)
            writer.name("maxTravelersPerUnit")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxTravelersPerUnit)
            writer.name("fromPriceWithExtraCharges")
            ProductEntryAdapter.obj(true).nullable().toJson(
                writer,
                customScalarAdapters,
                value.fromPriceWithExtraCharges
            )
            writer.name("comparisonPricePlusExtraCharges")
            TypedResponseAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.comparisonPricePlusExtraCharges)
            writer.name("pricingType")
            // The enum is written by its rawValue. A value that was read as UNKNOWN__ is therefore
            // written back as UNKNOWN__'s rawValue, not as the original string.
            writer.value(value.pricingType.rawValue)
        }
    }
}
