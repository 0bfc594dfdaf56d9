/*
 * Pairs a booking summary with the kind of change being confirmed, as one Parcelable value.
 */
package com.velvizo.android.booking.ui.mmbconfirmchange.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MmbConfirmChangeData(
    val bookingSummary: MmbConfirmChangeBookingSummary,
    val mmbConfirmChangeType: MmbConfirmChangeType,
) : Parcelable
