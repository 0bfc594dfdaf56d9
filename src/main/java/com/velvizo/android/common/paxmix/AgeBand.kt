/*
 * An age range with its band type, serializable and parcelable through generated code.
 */
package com.velvizo.android.common.paxmix

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
@Keep
data class AgeBand(val minAge: Int, val maxAge: Int, val type: AgeBandType) : Parcelable
