/*
 * Holds the updatedSuccessfully flag from a destination preference update;
 * UpdateDestinationPrefResponseSerializer handles its serialization, and it is Parcelable.
 */
package com.velvizo.android.travelprefs.data.dtos

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.UpdateDestinationPrefResponseSerializer

@Parcelize
@Serializable(with = UpdateDestinationPrefResponseSerializer::class)
data class UpdateDestinationPrefResponse(val updatedSuccessfully: Boolean) : Parcelable
