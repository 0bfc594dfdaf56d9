package com.velvizo.android.travelprefs.data.dtos

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * updatedSuccessfully has no default, so decoding fails when it is missing.
 */
@Parcelize
@Serializable
data class UpdateDestinationPrefResponse(val updatedSuccessfully: Boolean) : Parcelable
