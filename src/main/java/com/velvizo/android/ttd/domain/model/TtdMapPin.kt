/*
 * Parcelable map-marker models under one sealed type, so an exhaustive `when` over a pin must
 * handle both product pins, which carry a kind and rating, and attraction pins.
 */
package com.velvizo.android.ttd.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import unnamed.ProductItemKind

sealed class TtdMapPin : Parcelable {

    // Classes
    @Parcelize
    data class TtdProductMapPin(
        val id: String,
        val name: String,
        val productTitle: String,
        val latitude: Double,
        val longitude: Double,
        val displayClass: ProductItemKind,
        val rating: Float
    ) : TtdMapPin()

    /**
     * Unlike product pins, this holds a second coordinate pair beside its own position, and its
     * image URL may be null.
     */
    @Parcelize
    data class TtdAttractionMapPin(
        val id: String,
        val name: String,
        val latitude: Double,
        val longitude: Double,
        val destinationLatitude: Double,
        val destinationLongitude: Double,
        val imageUrl: String?
    ) : TtdMapPin()
}
