/*
 * Parcelable, serializable wrapper holding a list of traveller items, empty by default.
 */
package com.velvizo.android.availability.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class TravellerStoredData(val items: List<TravellerStoredItem> = emptyList()) : Parcelable
