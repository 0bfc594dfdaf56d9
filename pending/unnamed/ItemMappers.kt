package unnamed

import com.velvizo.android.common.Money

/**
 * The when has no else branch, so each FeatureType value needs its own mapping. UNKNOWN__ maps to
 * ProductFeatureType.UNKNOWN.
 */
fun FeatureType.toFeatureType(): ProductFeatureType {
    return when (this) {
        FeatureType.VELVIZO_EXPERIENCE_AWARD_WINNER -> {
            return ProductFeatureType.VELVIZO_EXPERIENCE_AWARD_WINNER
        }
        FeatureType.DURATION -> {
            return ProductFeatureType.DURATION
        }
        FeatureType.AVAILABILITY -> {
            return ProductFeatureType.AVAILABILITY
        }
        FeatureType.CHECKING_AVAILABILITY -> {
            return ProductFeatureType.CHECKING_AVAILABILITY
        }
        FeatureType.INSTANT_CONFIRMATION -> {
            return ProductFeatureType.INSTANT_CONFIRMATION
        }
        FeatureType.MOBILE_TICKET -> {
            return ProductFeatureType.MOBILE_TICKET
        }
        FeatureType.FREE_CANCELLATION -> {
            return ProductFeatureType.FREE_CANCELLATION
        }
        FeatureType.RESERVE_NOW_AND_PAY_LATER -> {
            return ProductFeatureType.RESERVE_NOW_AND_PAY_LATER
        }
        FeatureType.GROUP_SIZE -> {
            return ProductFeatureType.GROUP_SIZE
        }
        FeatureType.LANGUAGE_AVAILABLE -> {
            return ProductFeatureType.LANGUAGE_AVAILABLE
        }
        FeatureType.TOUR_LANGUAGES -> {
            return ProductFeatureType.TOUR_LANGUAGES
        }
        FeatureType.PICKUP_OFFERED -> {
            return ProductFeatureType.PICKUP_OFFERED
        }
        FeatureType.RECOMMENDATION_LABEL -> {
            return ProductFeatureType.RECOMMENDATION_LABEL
        }
        FeatureType.UNKNOWN__ -> {
            return ProductFeatureType.UNKNOWN
        }
    }
}

// take inclusion detail value object in and generate an inclusion/exclusion extrafees specific domain display object
internal fun ProductInclusionExclusionDetail.toPriceDisplay(): InclusionExclusionDetail {
    val inclusionExclusionCategory: CategoryEnum? = this.category
    val inclusionExclusionType: TypeEnum? = this.type
    val inclusionExclusionExtraCharge = this.extraCharge
    val inclusionExclusionTextData = this.text

    // Admission and entrance fees under FEES_AND_TAXES that have an extra charge join title and
    // description with " – ", e.g. "Entry – Paid on site". A missing part is dropped rather than
    // left blank. Every other detail uses the title only, or "" when there is none.
    val extraFeeTitle = when {
        // special case for fees and taxes
        inclusionExclusionExtraCharge != null
                && inclusionExclusionCategory == CategoryEnum.FEES_AND_TAXES
                && inclusionExclusionType in listOf(TypeEnum.ADMISSION_FEE, TypeEnum.ENTRANCE_FEE) -> {
            buildList {
                inclusionExclusionTextData?.title?.let { add(it) }
                inclusionExclusionTextData?.description?.let { add(it) }
            }.joinToString(" – ")
        }

        else -> inclusionExclusionTextData?.title.orEmpty()
    }

    val additionalInfo = inclusionExclusionTextData?.description

    // This is the formatted default unit price. With no charge, or a charge without a price, it
    // falls back to the description text, which may also be null.
    val extraFeePrice: String? =
        (if (inclusionExclusionExtraCharge != null) {
            val price: Price? = inclusionExclusionExtraCharge.defaultUnitPrice

            if (price != null) {
                val amount = Money(price.amount, price.currency.currencyCode)
                amount.formatMoneyAmount()
            } else {
                null
            }
        } else {
            null
        }) ?: inclusionExclusionTextData?.description

// hide extra fee additional info when it is already shown through the price or the title
    val extraFeeInfo = inclusionExclusionTextData
        ?.takeIf { additionalInfo?.isNotEmpty() ?: false }
        ?.takeIf { inclusionExclusionExtraCharge != null }
        ?.takeIf {
            // This mirrors the title special case, since those fee types already show the
            // description in the title.
            inclusionExclusionCategory != CategoryEnum.FEES_AND_TAXES
                    || inclusionExclusionType !in listOf(TypeEnum.ADMISSION_FEE, TypeEnum.ENTRANCE_FEE)
        }?.description

    // A missing charge or any strategy other than FIXED or PER_PERSON gives null.
    val extraFeeStrategy: ExtraFeeStrategy? = when (inclusionExclusionExtraCharge?.calculationStrategy) {
        CalculationStrategy.FIXED -> ExtraFeeStrategy.FIXED
        CalculationStrategy.PER_PERSON -> ExtraFeeStrategy.PER_PERSON
        else -> null
    }
    // Required means a default unit price exists. A charge without a price counts as not required.
    val extraFeeIsRequired = inclusionExclusionExtraCharge?.defaultUnitPrice != null
    return InclusionExclusionDetail(
        title = extraFeeTitle,
        additionalInfo = additionalInfo,
        price = extraFeePrice,
        extraFeeInfo = extraFeeInfo,
        extraFeeStrategy = extraFeeStrategy,
        extraFeeIsRequired = extraFeeIsRequired
    )
}
