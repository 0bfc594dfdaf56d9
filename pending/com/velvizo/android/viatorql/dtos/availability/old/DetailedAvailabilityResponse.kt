package com.velvizo.android.viatorql.dtos.availability.old

import android.os.Parcelable
import com.velvizo.android.common.Money
import com.velvizo.android.viatorql.dtos.availability.ExtraChargesSummary
import com.velvizo.android.viatorql.dtos.shared.AgeGroup
import com.velvizo.android.viatorql.dtos.shared.PricingPackage
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.CancellationPolicyType3

/**
 * Serializable for decoding, and Parcelable so the same object can be passed between Android
 * components without encoding it again.
 */
@Serializable(with = DetailedAvailabilityResponseSerializer::class)
@Parcelize
class DetailedAvailabilityResponse(
    val productOptions: List<Option>,
    val pricingDisclaimer: PricingDisclaimer?,
) : Parcelable {
    /**
     * Sealed, so serialization tells Timed from Fixed by a type discriminator; a timed option
     * carries a list of items, a fixed option exactly one.
     */
    @Serializable
    sealed class Option : Parcelable {
        @Serializable(with = TimedOptionSerializer::class)
        @Parcelize
        data class Timed(val data: TimedOption) : Option()

        @Serializable
        @Parcelize
        data class Fixed(val data: FixedOption) : Option()
    }

    @Serializable(with = TimedOptionSerializer2::class)
    @Parcelize
    data class TimedOption(
        val items: List<Item>,
        val title: String,
        val description: String,
        val pricingPackage: PricingPackage,
    ) : Parcelable

    @Serializable
    @Parcelize
    data class FixedOption(
        val item: Item,
        val title: String,
        val description: String,
        val pricingPackage: PricingPackage,
    ) : Parcelable

    /**
     * cancellationPolicy, rnplPolicy, extraChargesSummary, capacity, bookingCutOff and
     * comparisonPrice may all be null, so readers must handle their absence.
     */
    @Serializable
    @Parcelize
    data class Item(
        val time: String,
        val totalPrice: Money,
        val tourCode: String,
        val available: Boolean,
        val ageItems: List<AgeGroupItem>,
        val cancellationPolicy: CancellationPolicy?,
        val rnplPolicy: String?,
        val extraChargesSummary: ExtraChargesSummary?,
        val capacity: Int?,
        val bookingCutOff: OffsetDateTime?,
        val hasSpecialOffer: Boolean,
        val comparisonPrice: Money?,
    ) : Parcelable

    @Serializable
    @Parcelize
    data class AgeGroupItem(
        val count: Int,
        val price: Money,
        val group: AgeGroup,
    ) : Parcelable

    @Serializable
    @Parcelize
    data class CancellationPolicy(
        val type: CancellationPolicyType3,
        val text: String,
    ) : Parcelable

    @Serializable
    @Parcelize
    data class PricingDisclaimer(
        val text: String?,
        val variantId: String,
    ) : Parcelable
}
