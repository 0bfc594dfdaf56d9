/*
 * Enumerates the four targets a Disclaimer can hold, made serializable and parcelable and kept
 * from shrinking.
 */
package com.velvizo.android.common.config

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Keep
@Serializable
@Parcelize
enum class DisclaimerTarget : Parcelable {
    REVIEW, SIGNUP, SORT_RANKING, UNKNOWN
}
