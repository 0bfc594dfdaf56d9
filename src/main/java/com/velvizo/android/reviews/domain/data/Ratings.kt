/*
 * Parcelable, serializable set of five Rating values. Each one defaults to Rating(), which has
 * zero percentage, star and count.
 */
package com.velvizo.android.reviews.domain.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.RatingsSerializer

@Serializable(with = RatingsSerializer::class)
@Parcelize
data class Ratings(
    val rating1: Rating = Rating(),
    val rating2: Rating = Rating(),
    val rating3: Rating = Rating(),
    val rating4: Rating = Rating(),
    val rating5: Rating = Rating(),
) : Parcelable
