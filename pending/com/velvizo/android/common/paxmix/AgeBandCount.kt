package com.velvizo.android.common.paxmix

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.AgeBandCountSerializer

/**
 * Traveller count for one age band, with the AgeBand parcelled inside it.
 */
@Serializable(with = AgeBandCountSerializer::class)
@Parcelize
@Keep
data class AgeBandCount(val ageBand: AgeBand, val count: Int) : Parcelable
