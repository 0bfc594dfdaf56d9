/*
 * Loaded contact-support state carrying its view data; toString reports it under the name
 * Successful.
 */
package unnamed

import com.velvizo.android.booking.ui.contactcsoptions.ContactCsViewData

internal data class ContactCsSuccess(
    val contactCsViewData: ContactCsViewData
) : ContactCsState() {
    override fun toString(): String = "Successful(contactCsViewData=$contactCsViewData)"
}
