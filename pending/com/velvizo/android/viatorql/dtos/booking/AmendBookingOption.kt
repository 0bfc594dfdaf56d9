package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcelable
import androidx.annotation.Keep
import com.velvizo.android.common.Money
import java.util.UUID
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Keep
@Serializable
sealed class AmendBookingOption: Parcelable {
    /**
     * id is not a constructor parameter, so equals, hashCode and copy ignore it. copy() and
     * un-parceling each produce a new random id.
     */
    val id: String = UUID.randomUUID().toString()

    @Parcelize
    @Serializable(with = FixedAmendmentOptionSerializer::class)
    data class FixedAmendmentOption(
        val tourOption: TourOption,
        val priceDifference: TourOptionPriceDifference? = null,
        val available: Boolean,
        val isSelectedByDefault: Boolean,
        var isExpanded: Boolean,
        val rnplRequired: Boolean,
        val totalRnplPrice: Money?,
    ) : AmendBookingOption()

    @Parcelize
    @Serializable(with = TimedAmendmentOptionSerializer::class)
    data class TimedAmendmentOption(
        val tourOption: TourOption,
        var startTimes: List<StartTimeAmendment>,
        val isSelectedByDefault: Boolean,
        var isExpanded: Boolean,
    ) : AmendBookingOption()
    {
        companion object {
            // Element serializers in descriptor order, as TimedAmendmentOptionSerializer reads them (it uses 2).
            @JvmField
            val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
                lazy(LazyThreadSafetyMode.PUBLICATION) { TimedAmendmentOptionSerializer.childSerializers()[0] as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { TimedAmendmentOptionSerializer.childSerializers()[1] as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<StartTimeAmendment>>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Boolean>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Boolean>() as KSerializer<Any> },
            )
        }
    }
}
