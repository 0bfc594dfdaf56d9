/*
 * Carries one booking's identifiers, product name and photo, travel date-time with its time-zone
 * id, analytics status name and traveller count, with Parcelize generating the Parcelable code.
 */
package com.velvizo.android.booking.ui.mmbconfirmchange.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class MmbConfirmChangeBookingSummary(
    val bookingId: String,
    val productCode: String,
    val productName: String,
    val productPhotoUrl: String,
    val travelDateTimeIso: String,
    val timeZoneId: String,
    val bookingStatusAnalyticsName: String,
    val travellerCount: Int,
) : Parcelable
