/*
 * Parcelable pair of a visibility flag and a NotificationSubscriptionType, written by hand; the
 * no-argument constructor gives a hidden dialog with type NULL.
 */
package com.velvizo.android.profile.ui.setpushnotifications

import android.os.Parcel
import android.os.Parcelable

data class ShowConfirmUnsubscribeDialogState(
    val show: Boolean,
    val type: NotificationSubscriptionType
) : Parcelable {
    constructor() : this(false, NotificationSubscriptionType.NULL)

    companion object CREATOR : Parcelable.Creator<ShowConfirmUnsubscribeDialogState> {
        override fun createFromParcel(parcel: Parcel): ShowConfirmUnsubscribeDialogState =
            ShowConfirmUnsubscribeDialogState(parcel)

        override fun newArray(size: Int): Array<ShowConfirmUnsubscribeDialogState?> =
            arrayOfNulls(size)
    }

    /**
     * Reads in writeToParcel's order, where only 1 means true and a null or unknown enum name
     * throws. Example: (true, BOOKINGS) travels as 1, then "BOOKINGS".
     */
    private constructor(parcel: Parcel) : this(
        show = parcel.readInt() == 1,
        type = NotificationSubscriptionType.valueOf(parcel.readString()!!)
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (show) 1 else 0)
        dest.writeString(type.name)
    }
}
