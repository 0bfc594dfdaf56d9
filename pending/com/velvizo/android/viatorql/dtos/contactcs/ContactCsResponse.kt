package com.velvizo.android.viatorql.dtos.contactcs

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.DispatchingParcelCreator
import unnamed.ContactCsResponseSerializer

/**
 * [POJO] Contact CS response object.
 *
 *
 *
 */
@Serializable(with = ContactCsResponseSerializer::class)
class ContactCsResponse(val customerSupportNumbers: List<CustomerSupportNumber>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Size first, then each entry written in place
        dest.writeInt(customerSupportNumbers.size)
        // Entries are written flat, with no per-entry class header, so reading them must follow
        // the CustomerSupportNumber field order directly. An empty list writes only the 0.
        for (number in customerSupportNumbers) {
            number.writeToParcel(dest, flags)
        }
    }

    override fun toString(): String {
        return "ContactCsResponse(customerSupportNumbers=" + customerSupportNumbers + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactCsResponse) return false
        val otherTyped = other
        // List equality compares elements in order, so the same numbers in another order are not
        // equal.
        if (customerSupportNumbers != otherTyped.customerSupportNumbers) return false
        return true
    }

    override fun hashCode(): Int {
        return customerSupportNumbers.hashCode()
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ContactCsResponse> = DispatchingParcelCreator(5)
    }
}
