package com.velvizo.android.reviews.domain.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.RatingSerializer

/**
 * With these defaults, a field missing from the input deserializes to zero instead of failing.
 */
@Serializable(with = RatingSerializer::class)
@Parcelize
data class Rating(
    val percentage: Float = 0f,
    val star: Int = 0,
    val count: Int = 0,
) : Parcelable
