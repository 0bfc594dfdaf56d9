/*
 * Rebuilds a PaymentState.FailedState from a parcel by reading a string and passing it to
 * FailedState.valueOf.
 */
package com.velvizo.android.viatorql.dtos.payment

import android.os.Parcel
import android.os.Parcelable

class FailedStateCreator : Parcelable.Creator<PaymentState.FailedState> {
    /**
     * The !! throws if the parcel holds a null string at this position.
     */
    override fun createFromParcel(parcel: Parcel): PaymentState.FailedState =
        PaymentState.FailedState.valueOf(parcel.readString()!!)

    override fun newArray(size: Int): Array<PaymentState.FailedState?> = arrayOfNulls(size)
}
