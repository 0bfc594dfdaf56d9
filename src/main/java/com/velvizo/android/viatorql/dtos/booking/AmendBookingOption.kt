@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcelable
import androidx.annotation.Keep
import com.velvizo.android.common.Money
import java.util.UUID
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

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
    {
        // Used by FixedAmendmentOptionSerializer: bit i of seen0 marks element i as read. A required element not read
        // throws MissingFieldException; an optional one not read takes its default.
        // id: the parent's element, which the parent takes from this class's parameters.
        @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER")
        constructor(seen0: Int, id: Any?, tourOption: TourOption?, priceDifference: TourOptionPriceDifference?, available: Boolean?, isSelectedByDefault: Boolean?, isExpanded: Boolean?, rnplRequired: Boolean?, totalRnplPrice: Money?) : this(
            tourOption = kotlin.run { if (0xfa != (seen0 and 0xfa)) throwMissingFieldException(seen0, 0xfa, FixedAmendmentOptionSerializer.descriptor); tourOption!! },
            priceDifference = if ((seen0 and 4) == 0) null else priceDifference,
            available = available!!,
            isSelectedByDefault = isSelectedByDefault!!,
            isExpanded = isExpanded!!,
            rnplRequired = rnplRequired!!,
            totalRnplPrice = totalRnplPrice,
        )
    }

    @Parcelize
    @Serializable(with = TimedAmendmentOptionSerializer::class)
    data class TimedAmendmentOption(
        val tourOption: TourOption,
        var startTimes: List<StartTimeAmendment>,
        val isSelectedByDefault: Boolean,
        var isExpanded: Boolean,
    ) : AmendBookingOption()
    {
        // Used by TimedAmendmentOptionSerializer: bit i of seen0 marks element i as read. A required element not read
        // throws MissingFieldException; an optional one not read takes its default.
        // id: the parent's element, which the parent takes from this class's parameters.
        @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER", "UNCHECKED_CAST")
        constructor(seen0: Int, id: Any?, tourOption: TourOption?, startTimes: List<*>?, isSelectedByDefault: Boolean?, isExpanded: Boolean?) : this(
            tourOption = kotlin.run { if (0x1e != (seen0 and 0x1e)) throwMissingFieldException(seen0, 0x1e, TimedAmendmentOptionSerializer.descriptor); tourOption!! },
            startTimes = startTimes as List<StartTimeAmendment>,
            isSelectedByDefault = isSelectedByDefault!!,
            isExpanded = isExpanded!!,
        )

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

    companion object {
        // Used by the option serializers: element 0 is id, optional. Its default is a new random id,
        // which a set id never equals, so it is always written.
        // The JVM name differs from the write$Self that the serialization plugin adds to the class.
        @JvmStatic
        @JvmName("writeOptionId")
        fun `write$Self`(self: AmendBookingOption, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.id != UUID.randomUUID().toString()) {
                output.encodeStringElement(serialDesc, 0, self.id)
            }
        }
    }
}
