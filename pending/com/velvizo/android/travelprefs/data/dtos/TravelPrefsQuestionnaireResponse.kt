package com.velvizo.android.travelprefs.data.dtos

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.TravelPrefsQuestionnaireResponseSerializer

/**
 * questionnaireCompleted is sent separately and is not derived from questions, which may be empty.
 */
@Serializable(with = TravelPrefsQuestionnaireResponseSerializer::class)
@Parcelize
data class TravelPrefsQuestionnaireResponse(
        val questions: List<TravelPrefsQuestion>,
        val questionnaireCompleted: Boolean): Parcelable
