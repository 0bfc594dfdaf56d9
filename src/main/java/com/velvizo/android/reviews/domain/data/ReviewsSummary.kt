/*
 * Holds a rating, a count and a Ratings value, each defaulted, and travels by Parcel or
 * serialization.
 */
package com.velvizo.android.reviews.domain.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ReviewsSummary(
    val rating: Float = 0.0f,
    val count: Int = 0,
    val ratings: Ratings = Ratings(),
) : Parcelable
