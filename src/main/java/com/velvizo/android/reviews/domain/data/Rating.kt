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
{
    // Used by RatingSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException; an optional one not read takes its default.
    constructor(percentage: Float?, seen0: Int, star: Int?, count: Int?) : this(
        percentage = if ((seen0 and 1) == 0) 0f else percentage!!,
        star = if ((seen0 and 2) == 0) 0 else star!!,
        count = if ((seen0 and 4) == 0) 0 else count!!,
    )
}
