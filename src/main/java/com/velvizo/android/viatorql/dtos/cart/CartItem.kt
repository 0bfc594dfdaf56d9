@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.cart

import android.os.Parcelable

import androidx.annotation.Keep

import com.velvizo.android.common.serializers.LocalDateSerializer
import com.velvizo.android.common.serializers.LocalTimeSerializer
import com.velvizo.android.common.serializers.OffsetDateTimeSerializer
import com.velvizo.android.viatorql.dtos.booking.ProductCancellationPolicy
import com.velvizo.android.viatorql.dtos.booking.TourOption
import com.velvizo.android.viatorql.dtos.shared.BaseProduct

import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.CartItemSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * DTO holding product information inside the carts.
 *
 * @param cartItemRef The reference for the cart item.
 * @param createdAt The date / time the item was created at.
 * @param updatedAt The date / time the item was updated at.
 * @param travelDate The date of travel the item is booked for.
 * @param startTime The time of the travel for the item
 * @param paxMix A list of traveller types.
 * @param product The product object
 * @param pricing The pricing object.
 * @param tourOption The tour option applied to the item.
 * @param recommendationProducts A list of complete recommended product objects.
 * @param cancellationPolicy The cancellation policy of the product.
 * @param rnplPolicy The RNPL policy of the cart item.
 */
@Keep
@Parcelize
@Serializable(with = CartItemSerializer::class)
data class CartItem(
  val cartItemRef: String,
  @Serializable(with = OffsetDateTimeSerializer::class)
  val createdAt: OffsetDateTime,
  @Serializable(with = OffsetDateTimeSerializer::class)
  val updatedAt: OffsetDateTime,
  @Serializable(with = LocalDateSerializer::class)
  val travelDate: LocalDate,
  @Serializable(with = LocalTimeSerializer::class)
  val startTime: LocalTime?,
  val paxMix: List<PaxMix>,
  val product : Product? = null,
  val pricing: Price? = null,
  val tourOption : TourOption? = null,
  val recommendationProducts: List<BaseProduct> = emptyList(),
  val cancellationPolicy: ProductCancellationPolicy? = null,
  val rnplPolicy: String? = null
) : Parcelable {
    // Used by CartItemSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException; an optional one not read takes its default.
    @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER", "UNCHECKED_CAST")
    constructor(seen0: Int, cartItemRef: String?, createdAt: OffsetDateTime?, updatedAt: OffsetDateTime?, travelDate: LocalDate?, startTime: LocalTime?, paxMix: List<*>?, product: Product?, pricing: Price?, tourOption: TourOption?, recommendationProducts: List<*>?, cancellationPolicy: ProductCancellationPolicy?, rnplPolicy: String?, serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?) : this(
        cartItemRef = kotlin.run { if (0x3f != (seen0 and 0x3f)) throwMissingFieldException(seen0, 0x3f, CartItemSerializer.descriptor); cartItemRef!! },
        createdAt = createdAt!!,
        updatedAt = updatedAt!!,
        travelDate = travelDate!!,
        startTime = startTime,
        paxMix = paxMix as List<PaxMix>,
        product = if ((seen0 and 0x40) == 0) null else product,
        pricing = if ((seen0 and 0x80) == 0) null else pricing,
        tourOption = if ((seen0 and 0x100) == 0) null else tourOption,
        recommendationProducts = if ((seen0 and 0x200) == 0) emptyList() else recommendationProducts as List<BaseProduct>,
        cancellationPolicy = if ((seen0 and 0x400) == 0) null else cancellationPolicy,
        rnplPolicy = if ((seen0 and 0x800) == 0) null else rnplPolicy,
    )


  /**
   * This is derived from product and pricing on every read and has no backing field, so it is
   * neither parcelled nor serialized.
   */
  val isAvailable : Boolean
    get() {
      // Pricing that is missing or has a null flag counts as available, so only an explicit false
      // from pricing marks the item unavailable. A missing product always makes the item
      // unavailable, whatever the pricing says.
      return product != null && pricing?.available != false
    }

    companion object {
        // Element serializers in descriptor order, as CartItemSerializer reads them (it uses 5, 9, 10).
        @JvmField
        val `$childSerializers`: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { CartItemSerializer.childSerializers()[1] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { CartItemSerializer.childSerializers()[2] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { CartItemSerializer.childSerializers()[3] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { CartItemSerializer.childSerializers()[4] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<PaxMix>>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { CartItemSerializer.childSerializers()[6] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { CartItemSerializer.childSerializers()[7] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { CartItemSerializer.childSerializers()[8] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<BaseProduct>>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<ProductCancellationPolicy>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
        )
        // Used by CartItemSerializer.serialize: writes the elements in descriptor order; an optional one that
        // equals its default is left out unless the format encodes defaults.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `write$Self`(self: CartItem, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            val serializers = CartItemSerializer.childSerializers()
            output.encodeStringElement(serialDesc, 0, self.cartItemRef)
            output.encodeSerializableElement(serialDesc, 1, serializers[1] as KSerializer<Any>, self.createdAt)
            output.encodeSerializableElement(serialDesc, 2, serializers[2] as KSerializer<Any>, self.updatedAt)
            output.encodeSerializableElement(serialDesc, 3, serializers[3] as KSerializer<Any>, self.travelDate)
            output.encodeNullableSerializableElement(serialDesc, 4, serializers[4] as KSerializer<Any>, self.startTime)
            output.encodeSerializableElement(serialDesc, 5, serializers[5] as KSerializer<Any>, self.paxMix)
            if (output.shouldEncodeElementDefault(serialDesc, 6) || self.product != null) output.encodeNullableSerializableElement(serialDesc, 6, serializers[6] as KSerializer<Any>, self.product)
            if (output.shouldEncodeElementDefault(serialDesc, 7) || self.pricing != null) output.encodeNullableSerializableElement(serialDesc, 7, serializers[7] as KSerializer<Any>, self.pricing)
            if (output.shouldEncodeElementDefault(serialDesc, 8) || self.tourOption != null) output.encodeNullableSerializableElement(serialDesc, 8, serializers[8] as KSerializer<Any>, self.tourOption)
            if (output.shouldEncodeElementDefault(serialDesc, 9) || self.recommendationProducts != emptyList<BaseProduct>()) output.encodeSerializableElement(serialDesc, 9, serializers[9] as KSerializer<Any>, self.recommendationProducts)
            if (output.shouldEncodeElementDefault(serialDesc, 10) || self.cancellationPolicy != null) output.encodeNullableSerializableElement(serialDesc, 10, serializers[10] as KSerializer<Any>, self.cancellationPolicy)
            if (output.shouldEncodeElementDefault(serialDesc, 11) || self.rnplPolicy != null) output.encodeNullableSerializableElement(serialDesc, 11, serializers[11] as KSerializer<Any>, self.rnplPolicy)
        }
    }
}
