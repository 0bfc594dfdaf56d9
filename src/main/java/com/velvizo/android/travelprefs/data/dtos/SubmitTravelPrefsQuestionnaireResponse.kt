/*
 * Holds one flag, updatedSuccessfully, from a questionnaire submission, and is both serializable
 * and Parcelable.
 */
package com.velvizo.android.travelprefs.data.dtos

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class SubmitTravelPrefsQuestionnaireResponse(val updatedSuccessfully: Boolean) : Parcelable
