@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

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
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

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
    // Used by DetailedAvailabilityResponseSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("UNCHECKED_CAST")
    constructor(seen0: Int, productOptions: List<*>?, pricingDisclaimer: PricingDisclaimer?) : this(
        productOptions = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, DetailedAvailabilityResponseSerializer.descriptor); productOptions as List<Option> },
        pricingDisclaimer = pricingDisclaimer,
    )

    /**
     * Sealed, so serialization tells Timed from Fixed by a type discriminator; a timed option
     * carries a list of items, a fixed option exactly one.
     */
    @Serializable
    sealed class Option : Parcelable {
        @Serializable(with = TimedOptionSerializer::class)
        @Parcelize
        data class Timed(val data: TimedOption) : Option()
        {
            // Used by TimedOptionSerializer: bit i of seen0 marks element i as read. A required element not read
            // throws MissingFieldException.
            constructor(seen0: Int, data: TimedOption?) : this(
                data = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, TimedOptionSerializer.descriptor); data!! },
            )
        }

        @Serializable(with = FixedOptionSerializer::class)
        @Parcelize
        data class Fixed(val data: FixedOption) : Option()
        {
            // Used by FixedOptionSerializer: bit i of seen0 marks element i as read. A required element not read
            // throws MissingFieldException.
            constructor(seen0: Int, data: FixedOption?) : this(
                data = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, FixedOptionSerializer.descriptor); data!! },
            )
        }
    }

    @Serializable(with = TimedOptionSerializer2::class)
    @Parcelize
    data class TimedOption(
        val items: List<Item>,
        val title: String,
        val description: String,
        val pricingPackage: PricingPackage,
    ) : Parcelable
    {
        // Used by TimedOptionSerializer2: bit i of seen0 marks element i as read. A required element not read
        // throws MissingFieldException.
        @Suppress("UNCHECKED_CAST")
        constructor(seen0: Int, items: List<*>?, title: String?, description: String?, pricingPackage: PricingPackage?) : this(
            items = kotlin.run { if (0xf != (seen0 and 0xf)) throwMissingFieldException(seen0, 0xf, TimedOptionSerializer2.descriptor); items as List<Item> },
            title = title!!,
            description = description!!,
            pricingPackage = pricingPackage!!,
        )

        companion object {
            // Element serializers in descriptor order, as TimedOptionSerializer2 reads them (it uses 0, 3).
            @JvmField
            val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<Item>>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<PricingPackage>() as KSerializer<Any> },
            )
        }
    }

    @Serializable(with = FixedOptionSerializer2::class)
    @Parcelize
    data class FixedOption(
        val item: Item,
        val title: String,
        val description: String,
        val pricingPackage: PricingPackage,
    ) : Parcelable
    {
        // Used by FixedOptionSerializer2: bit i of seen0 marks element i as read. A required element not read
        // throws MissingFieldException.
        constructor(seen0: Int, item: Item?, title: String?, description: String?, pricingPackage: PricingPackage?) : this(
            item = kotlin.run { if (0xf != (seen0 and 0xf)) throwMissingFieldException(seen0, 0xf, FixedOptionSerializer2.descriptor); item!! },
            title = title!!,
            description = description!!,
            pricingPackage = pricingPackage!!,
        )

        companion object {
            // Element serializers in descriptor order, as FixedOptionSerializer2 reads them (it uses 3).
            @JvmField
            val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
                lazy(LazyThreadSafetyMode.PUBLICATION) { FixedOptionSerializer2.childSerializers()[0] as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<PricingPackage>() as KSerializer<Any> },
            )
        }
    }

    /**
     * cancellationPolicy, rnplPolicy, extraChargesSummary, capacity, bookingCutOff and
     * comparisonPrice may all be null, so readers must handle their absence.
     */
    @Serializable(with = ItemSerializer::class)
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
    {
        // Used by ItemSerializer: bit i of seen0 marks element i as read. A required element not read
        // throws MissingFieldException.
        @Suppress("UNCHECKED_CAST")
        constructor(seen0: Int, time: String?, totalPrice: Money?, tourCode: String?, available: Boolean?, ageItems: List<*>?, cancellationPolicy: CancellationPolicy?, rnplPolicy: String?, extraChargesSummary: ExtraChargesSummary?, capacity: Int?, bookingCutOff: OffsetDateTime?, hasSpecialOffer: Boolean?, comparisonPrice: Money?) : this(
            time = kotlin.run { if (0xfff != (seen0 and 0xfff)) throwMissingFieldException(seen0, 0xfff, ItemSerializer.descriptor); time!! },
            totalPrice = totalPrice!!,
            tourCode = tourCode!!,
            available = available!!,
            ageItems = ageItems as List<AgeGroupItem>,
            cancellationPolicy = cancellationPolicy,
            rnplPolicy = rnplPolicy,
            extraChargesSummary = extraChargesSummary,
            capacity = capacity,
            bookingCutOff = bookingCutOff,
            hasSpecialOffer = hasSpecialOffer!!,
            comparisonPrice = comparisonPrice,
        )

        companion object {
            // Element serializers in descriptor order, as ItemSerializer reads them (it uses 4).
            @JvmField
            val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { ItemSerializer.childSerializers()[1] as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Boolean>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<AgeGroupItem>>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { ItemSerializer.childSerializers()[5] as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { ItemSerializer.childSerializers()[7] as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Int>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { ItemSerializer.childSerializers()[9] as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Boolean>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { ItemSerializer.childSerializers()[11] as KSerializer<Any> },
            )
        }
    }

    @Serializable(with = AgeGroupItemSerializer::class)
    @Parcelize
    data class AgeGroupItem(
        val count: Int,
        val price: Money,
        val group: AgeGroup,
    ) : Parcelable
    {
        // Used by AgeGroupItemSerializer: bit i of seen0 marks element i as read. A required element not read
        // throws MissingFieldException.
        constructor(seen0: Int, count: Int?, price: Money?, group: AgeGroup?) : this(
            count = kotlin.run { if (0x7 != (seen0 and 0x7)) throwMissingFieldException(seen0, 0x7, AgeGroupItemSerializer.descriptor); count!! },
            price = price!!,
            group = group!!,
        )

        companion object {
            // Element serializers in descriptor order, as AgeGroupItemSerializer reads them (it uses 2).
            @JvmField
            val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Int>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { AgeGroupItemSerializer.childSerializers()[1] as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<AgeGroup>() as KSerializer<Any> },
            )
        }
    }

    @Serializable(with = CancellationPolicySerializer::class)
    @Parcelize
    data class CancellationPolicy(
        val type: CancellationPolicyType3,
        val text: String,
    ) : Parcelable
    {
        // Used by CancellationPolicySerializer: bit i of seen0 marks element i as read. A required element not read
        // throws MissingFieldException.
        constructor(seen0: Int, type: CancellationPolicyType3?, text: String?) : this(
            type = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, CancellationPolicySerializer.descriptor); type!! },
            text = text!!,
        )

        companion object {
            // Element serializers in descriptor order, as CancellationPolicySerializer reads them (it uses 0).
            @JvmField
            val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<CancellationPolicyType3>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            )
        }
    }

    @Serializable(with = PricingDisclaimerSerializer::class)
    @Parcelize
    data class PricingDisclaimer(
        val text: String?,
        val variantId: String,
    ) : Parcelable
    {
        // Used by PricingDisclaimerSerializer: bit i of seen0 marks element i as read. A required element not read
        // throws MissingFieldException.
        constructor(seen0: Int, text: String?, variantId: String?) : this(
            text = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, PricingDisclaimerSerializer.descriptor); text },
            variantId = variantId!!,
        )
    }

    companion object {
        // Element serializers in descriptor order, as DetailedAvailabilityResponseSerializer reads them (it uses 0).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<Option>>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { DetailedAvailabilityResponseSerializer.childSerializers()[1] as KSerializer<Any> },
        )
    }
}
