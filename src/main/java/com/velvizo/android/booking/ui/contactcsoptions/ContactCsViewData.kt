/*
 * Parcelable view state for the contact customer support screen: the selectable options and
 * support phone numbers. Its defaults start on the tour-operator option and leave telephony and
 * Salesforce off until a caller sets them.
 */
package com.velvizo.android.booking.ui.contactcsoptions

import android.os.Parcelable
import androidx.annotation.Keep
import com.velvizo.android.contactcs.ui.contactcscard.ContactCsData
import com.velvizo.android.viatorql.dtos.contactcs.CustomerSupportNumber
import kotlinx.parcelize.Parcelize
import unnamed.ContactCsType

@Keep
@Parcelize
data class ContactCsViewData(
    val options: List<ContactCsData>,
    val customerSupportNumbers: List<CustomerSupportNumber>,
    val initialOption: ContactCsType = ContactCsType.TOUR_OPERATOR,
    val isTelephonyAvailable: Boolean = false,
    val isSalesforceEnabled: Boolean = false,
) : Parcelable
