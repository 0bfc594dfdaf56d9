// Stand-in for the Braintree payment SDK's card BIN data (package com.braintreepayments.api.card),
// which no reachable registry serves. Payment is not rebuilt: it only carries the values the app's
// Google Pay result parsing gives it (six classifications, issuing bank, country, product id).
package com.braintreepayments.api.card

import android.os.Parcel
import android.os.Parcelable

class BinData(
    val prepaid: String,
    val healthcare: String,
    val debit: String,
    val durbinRegulated: String,
    val commercial: String,
    val payroll: String,
    val issuingBank: String,
    val countryOfIssuance: String,
    val productId: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        for (value in listOf(prepaid, healthcare, debit, durbinRegulated, commercial, payroll, issuingBank, countryOfIssuance, productId)) {
            dest.writeString(value)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BinData> = object : Parcelable.Creator<BinData> {
            override fun createFromParcel(parcel: Parcel): BinData =
                BinData(
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                )

            override fun newArray(size: Int): Array<BinData?> = arrayOfNulls(size)
        }
    }
}
