package unnamed

import kotlin.collections.listOf

abstract class PriceInfoAdapter : mc<PricingInfoAttributes> {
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
        fun fromJson(reader: pca, customScalarAdapters: el5): PricingInfoAttributes {
            var fromPrice: FromPrice? = null
            var comparisonPrice: ComparisonPrice? = null
            var amountSaved: AmountSaved? = null
            var hasSpecialOffer: Boolean? = null
            var specialsDescription: SpecialsDescription? = null
            var maxTravelersPerUnit: Int? = null
            var fromPriceWithExtraCharges: FromPriceWithExtraCharges? = null
            var comparisonPricePlusExtraCharges: ComparisonPricePlusExtraCharges? = null
            var pricingType: PricingTypeEnum? = null

            // Fields may arrive in any order. Any index outside 0..8 ends the loop, and fields
            // seen more than once keep the last value.
            while (true) {
                when (reader.A(RESPONSE_FIELDS)) {
                    0 -> fromPrice = wc.c(
                        TypenameAwareAdapter4,
                        true
                    ).fromJson(
                        reader,
                        customScalarAdapters
                    )
                    1 -> comparisonPrice = wc.b(wc.c(
                        ComparisonPriceAdapter,
                        true
                    )).fromJson(
                        reader,
                        customScalarAdapters
                    )
                    2 -> amountSaved = wc.b(wc.c(
                        TypedObjectAdapter4,
                        true
                    )).fromJson(
                        reader,
                        customScalarAdapters
                    )
                    3 -> hasSpecialOffer = wc.d.fromJson(reader, customScalarAdapters)
                    // This is the only object field built with false; toJson must pass the same
                    // flag.
                    4 -> specialsDescription = wc.b(wc.c(SpecialsDescriptionAdapter, false)).fromJson(reader, customScalarAdapters)
                    5 -> maxTravelersPerUnit = wc.h.fromJson(reader, customScalarAdapters)
                    6 -> fromPriceWithExtraCharges =
                        wc.b(wc.c(ProductEntryAdapter, true)).fromJson(reader, customScalarAdapters)
                    7 -> comparisonPricePlusExtraCharges = wc.b(wc.c(
                        TypedResponseAdapter2,
                        true
                    )).fromJson(
                        reader,
                        customScalarAdapters
                    )
                    // An unrecognised raw string becomes UNKNOWN__, so pricingType is null only
                    // when the field is absent.
                    8 -> pricingType = AdapterSupport.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                        .let { rawValue -> PricingTypeEnum.entries.find { it.rawValue == rawValue } ?: PricingTypeEnum.UNKNOWN__ }
                    else -> break
                }
            }

            // fromPrice, hasSpecialOffer and pricingType are required. If absent, they are passed
            // to f23.s with their names, and the rest stay null.
            return PricingInfoAttributes(
                fromPrice = fromPrice ?: f23.s(reader, "fromPrice"),
                comparisonPrice = comparisonPrice,
                amountSaved = amountSaved,
                hasSpecialOffer = hasSpecialOffer ?: f23.s(reader, "hasSpecialOffer"),
                specialsDescription = specialsDescription,
                maxTravelersPerUnit = maxTravelersPerUnit,
                fromPriceWithExtraCharges = fromPriceWithExtraCharges,
                comparisonPricePlusExtraCharges = comparisonPricePlusExtraCharges,
                pricingType = pricingType ?: f23.s(reader, "pricingType")
            )
        }

        @JvmStatic
        fun toJson(writer: qda, customScalarAdapters: el5, value: PricingInfoAttributes) {
            // Writes fields in RESPONSE_FIELDS order with the same adapters as fromJson. Nullable
            // fields go through wc.b and are written even when null.
            writer.p("fromPrice")
            wc.c(TypenameAwareAdapter4, true).toJson(writer, customScalarAdapters, value.fromPrice)
            writer.p("comparisonPrice")
            wc.b(wc.c(
                ComparisonPriceAdapter,
                true
            )).toJson(writer, customScalarAdapters, value.comparisonPrice)
            writer.p("amountSaved")
            wc.b(wc.c(
                TypedObjectAdapter4,
                true
            )).toJson(writer, customScalarAdapters, value.amountSaved)
            writer.p("hasSpecialOffer")
            wc.d.toJson(writer, customScalarAdapters, value.hasSpecialOffer)
            writer.p("specialsDescription")
            wc.b(wc.c(SpecialsDescriptionAdapter, false)).toJson(writer, customScalarAdapters, value.specialsDescription)
            writer.p("maxTravelersPerUnit")
            wc.h.toJson(writer, customScalarAdapters, value.maxTravelersPerUnit)
            writer.p("fromPriceWithExtraCharges")
            wc.b(wc.c(ProductEntryAdapter, true)).toJson(
                writer,
                customScalarAdapters,
                value.fromPriceWithExtraCharges
            )
            writer.p("comparisonPricePlusExtraCharges")
            wc.b(wc.c(
                TypedResponseAdapter2,
                true
            )).toJson(writer, customScalarAdapters, value.comparisonPricePlusExtraCharges)
            writer.p("pricingType")
            // Writes the enum's own rawValue, so a value read as UNKNOWN__ does not write back the
            // string that was read.
            writer.s(value.pricingType.rawValue)
        }
    }
}
