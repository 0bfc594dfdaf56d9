/*
 * Holds a notification's id, fire date, category and itinerary item id, each nullable, in a
 * Parcelable value.
 */
package com.velvizo.android.deeplink.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationSource(
    val id: String?,
    val fireDate: String?,
    val category: String?,
    val itineraryItemId: String?
) : Parcelable
