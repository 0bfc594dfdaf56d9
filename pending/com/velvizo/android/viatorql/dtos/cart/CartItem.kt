package com.velvizo.android.viatorql.dtos.cart

import android.os.Parcelable

import androidx.annotation.Keep

import com.velvizo.android.common.serializers.LocalDateSerializer
import com.velvizo.android.common.serializers.LocalTimeSerializer
import com.velvizo.android.common.serializers.OffsetDateTimeSerializer
import com.velvizo.android.viatorql.dtos.booking.TourOption
import com.velvizo.android.viatorql.dtos.shared.BaseProduct

import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.CartItemSerializer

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
}
