package com.velvizo.android.travelprefs.data.dtos

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.TravelPrefsAnswerSerializer

/**
 * Only photoUrl may be null; ref and text have no default and must be present.
 */
@Serializable(with = TravelPrefsAnswerSerializer::class)
@Parcelize
data class TravelPrefsAnswer(
        val ref: String,
        val text: String,
        val photoUrl: String?): Parcelable
