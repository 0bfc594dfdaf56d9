/*
 * Immutable product summary with prices, review figures, photos and a saved flag; the three price
 * fields and the location are nullable, so consumers must handle their absence.
 */
package com.velvizo.android.cart.domain.model

import android.os.Parcelable
import com.velvizo.android.common.Media
import com.velvizo.android.common.Money
import com.velvizo.android.common.productlocation.ProductLocation
import com.velvizo.android.viatorql.dtos.shared.ItineraryDuration
import kotlinx.parcelize.Parcelize
import unnamed.ChargeUnit

/**
 * Parcelize generates the Parcelable code from the constructor properties, so each property type
 * must itself be parcelable.
 */
@Parcelize
data class ProductItem(
  val id: String,
  val title: String,
  val duration: ItineraryDuration,
  val isFreeCancellation: Boolean,
  val likelyToSellOut: Boolean,
  val hasSpecialOffer: Boolean,
  val fromPrice: Money?,
  val comparisonPrice: Money?,
  val amountSaved: Money?,
  val chargeUnit: ChargeUnit,
  val location: ProductLocation?,
  val reviewRating: Float,
  val reviewCount: Int,
  val supplierPhotos: List<Media.Photo>,
  val isSaved: Boolean
) : Parcelable
