// Stand-in for the Braintree payment SDK's gateway error (package com.braintreepayments.api.core),
// which no reachable registry serves. Payment is not rebuilt: these only carry their values, written
// in the order that the app's MultiParcelCreator2 (variant 2) reads them back.
package com.braintreepayments.api.core

import android.os.Parcel
import android.os.Parcelable
import unnamed.MultiParcelCreator2

/** An error answer of the payment gateway: status code, message, field errors and the raw answer. */
class ErrorWithResponse(
    val statusCode: Int,
    override val message: String?,
    val fieldErrors: List<BraintreeError>?,
    val originalResponse: String?,
) : Exception(message), Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(statusCode)
        dest.writeString(message)
        dest.writeInt(if (fieldErrors == null) 0 else 1)
        if (fieldErrors != null) {
            dest.writeInt(fieldErrors.size)
            fieldErrors.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(originalResponse)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<ErrorWithResponse> = MultiParcelCreator2(2) as Parcelable.Creator<ErrorWithResponse>
    }
}

/** One field's error in an [ErrorWithResponse]: the field and what is wrong with it. */
class BraintreeError(
    val field: String?,
    val message: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(field)
        dest.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BraintreeError> = object : Parcelable.Creator<BraintreeError> {
            override fun createFromParcel(parcel: Parcel): BraintreeError = BraintreeError(parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<BraintreeError?> = arrayOfNulls(size)
        }
    }
}
