package com.velvizo.android.viatorql.dtos.availability.old

import android.os.Parcelable
import com.velvizo.android.common.Money
import com.velvizo.android.viatorql.dtos.shared.AgeGroup
import java.time.LocalDate
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both annotations let one object be decoded from JSON and passed in an Android Parcel.
 */
@Serializable(with = AvailabilityResponseSerializer::class)
@Parcelize
data class AvailabilityResponse(
        val rule: Rule,
        val priceByCalendar: List<PriceByCalendar>
) : Parcelable {

    @Serializable(with = AgeGroupRuleSerializer::class)
    @Parcelize
    data class AgeGroupRule(
            val group: AgeGroup,
            val minAge: Int,
            val maxAge: Int,
            val minPerBooking: Int,
            val maxPerBooking: Int,
            val countableAsAdult: Boolean
    ) : Parcelable

    /**
     * DateSerializer is needed since kotlinx.serialization has no built-in LocalDate serializer;
     * price may be null.
     */
    @Serializable
    @Parcelize
    data class PriceByCalendar(
            @Serializable(with = DateSerializer::class)
            val date: LocalDate,
            val price: Money?
    ) : Parcelable

    /**
     * Unlike PriceByCalendar's date, this date may be null.
     */
    @Serializable
    @Parcelize
    data class Rule(
            @Serializable(with = DateSerializer::class)
            val date: LocalDate?,
            val maximum: Int,
            val minimum: Int,
            val ageGroups: List<AgeGroupRule>,
            val requiresAdult: Boolean,
            val displayTravelers: Boolean,
            val minTravelers: Int,
            val maxTravelers: Int
    ) : Parcelable
}
