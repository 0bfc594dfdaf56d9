/*
 * Carries a disclaimer's title, text and target, made serializable and parcelable, with @Keep
 * guarding it against shrinking.
 */
package com.velvizo.android.common.config

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Keep
@Serializable
@Parcelize
data class Disclaimer(
    val title: String,
    val text: String,
    val target: DisclaimerTarget
) : Parcelable
