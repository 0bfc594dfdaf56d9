/*
 * Lists the review sources; the annotations let a value travel by Parcel and by serialization.
 */
package com.velvizo.android.reviews.domain.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The supported review providers.
 */
@Parcelize
@Keep
@Serializable
enum class ReviewProvider : Parcelable {
  VELVIZO,
  TRIPADVISOR
}
