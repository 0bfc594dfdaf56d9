/*
 * Parcelable holder pairing a show flag with the customer support numbers to list; by default it
 * is hidden and the list is empty.
 */
package com.velvizo.android.booking.ui.contactcsoptions

import android.os.Parcelable
import androidx.annotation.Keep
import com.velvizo.android.viatorql.dtos.contactcs.CustomerSupportNumber
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ShowContactCsBottomSheet(
    val show: Boolean = false,
    val customerSupportNumbers: List<CustomerSupportNumber> = emptyList(),
): Parcelable
