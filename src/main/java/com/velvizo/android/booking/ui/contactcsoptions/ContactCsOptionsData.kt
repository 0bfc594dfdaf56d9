/*
 * Parcelable carrier of booking id, status analytics name and product code, read from the contact
 * options screen's arguments, with @Keep holding the class through shrinking.
 */
package com.velvizo.android.booking.ui.contactcsoptions

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ContactCsOptionsData(
    val bookingId: String,
    val bookingStatusAnalyticsName: String,
    val productCode: String
) : Parcelable
