package com.velvizo.android.explore.data.dtos.explore

import android.os.Parcelable
import com.velvizo.android.common.config.DisclaimerTarget
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.ExploreDisclaimerSerializer

/**
 * Both serializable and parcelable; the target may be null and has no default.
 */
@Serializable(with = ExploreDisclaimerSerializer::class)
@Parcelize
internal data class ExploreDisclaimer(
    val target: DisclaimerTarget?
) : Parcelable
