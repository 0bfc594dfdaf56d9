package unnamed

import com.velvizo.android.common.Money

// The inclusion/exclusion price display. It was written with another version's names (additionalInfo, price, extraFeeInfo,
// extraFeeStrategy, extraFeeIsRequired; DefaultUnitPrice as Price); they now point at InclusionExclusionDetail's, in the
// same order. PdpResponseMapper maps the product page's inclusions and exclusions through it.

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
            val price: DefaultUnitPrice? = inclusionExclusionExtraCharge.defaultUnitPrice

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
        description = additionalInfo,
        extraFeesAwareDescription = extraFeePrice,
        extraFeesAwareAdditionalInfo = extraFeeInfo,
        extraFeeCalculationStrategy = extraFeeStrategy,
        hasExtraFees = extraFeeIsRequired
    )
}
