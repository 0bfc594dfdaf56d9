/*
 * Pairs a ContactCsType with its list of ContactCsTopic entries, and is parcelable so it can be
 * passed between components.
 */
package com.velvizo.android.contactcs.ui.contactcscard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.ContactCsTopic
import unnamed.ContactCsType

@Parcelize
data class ContactCsData(
    val type: ContactCsType,
    val detailList: List<ContactCsTopic>,
) : Parcelable
