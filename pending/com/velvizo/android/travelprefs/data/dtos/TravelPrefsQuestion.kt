package com.velvizo.android.travelprefs.data.dtos

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.TravelPrefsQuestionSerializer

/**
 * maximumAllowedAnswers may be null, and nothing here checks answer counts against it.
 */
@Serializable(with = TravelPrefsQuestionSerializer::class)
@Parcelize
data class TravelPrefsQuestion(
        val ref: String,
        val text: String,
        val availableAnswers: List<TravelPrefsAnswer>,
        val maximumAllowedAnswers: Int?) : Parcelable
