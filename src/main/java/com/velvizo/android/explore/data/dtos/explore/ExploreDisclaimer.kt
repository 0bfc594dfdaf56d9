package com.velvizo.android.explore.data.dtos.explore

import android.os.Parcelable
import com.velvizo.android.common.config.DisclaimerTarget
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both serializable and parcelable; the target may be null and has no default.
 */
@Serializable
@Parcelize
internal data class ExploreDisclaimer(
    val target: DisclaimerTarget?
) : Parcelable
