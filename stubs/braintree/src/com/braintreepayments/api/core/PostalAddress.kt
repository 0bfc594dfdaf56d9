// Stand-in for the Braintree payment SDK's postal address (package com.braintreepayments.api.core),
// which no reachable registry serves. Payment is not rebuilt: it only carries its nine lines, which
// the app's MultiParcelCreator (kind 19) reads back in the order written here.
package com.braintreepayments.api.core

import android.os.Parcel
import android.os.Parcelable
import unnamed.MultiParcelCreator

class PostalAddress(
    val recipientName: String,
    val phoneNumber: String,
    val streetAddress: String,
    val extendedAddress: String,
    val locality: String,
    val region: String,
    val postalCode: String,
    val sortingCode: String,
    val countryCode: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        for (line in listOf(recipientName, phoneNumber, streetAddress, extendedAddress, locality, region, postalCode, sortingCode, countryCode)) {
            dest.writeString(line)
        }
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<PostalAddress> = MultiParcelCreator(19) as Parcelable.Creator<PostalAddress>
    }
}
