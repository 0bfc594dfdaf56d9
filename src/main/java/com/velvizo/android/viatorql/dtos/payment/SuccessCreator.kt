/*
 * Restores PaymentState.Success from a parcel as the existing object rather than building a new
 * one.
 */
package com.velvizo.android.viatorql.dtos.payment

import android.os.Parcel
import android.os.Parcelable

class SuccessCreator : Parcelable.Creator<PaymentState.Success> {
    override fun createFromParcel(parcel: Parcel): PaymentState.Success {
        // Consumes one int so the parcel position moves past it; the value itself is ignored.
        parcel.readInt()
        return PaymentState.Success
    }

    override fun newArray(size: Int): Array<PaymentState.Success?> = arrayOfNulls(size)
}
