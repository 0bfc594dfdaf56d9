package com.velvizo.android.viatorql.dtos.cart

import android.os.Parcelable

import androidx.annotation.Keep

import com.velvizo.android.common.Money

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.CartPricingSerializer

/**
 * DTO containing pricing info for a cart. The retail price is un-discounted.
 *
 * @param retailPrice The retail / undiscounted price of the item.
 * @param discountedPrice The sale price of the item.
 * @param isDiscounted Is the item currently selling for a discount.
 * @param hasSpecialOffer Does the item have a special offer on it.
 */
@Keep
@Parcelize
@Serializable(with = CartPricingSerializer::class)
data class CartPricing(
  val retailPrice: Money? = null,
  val discountedPrice: Money? = null,
  val isDiscounted: Boolean,
  val hasSpecialOffer: Boolean
) : Parcelable
