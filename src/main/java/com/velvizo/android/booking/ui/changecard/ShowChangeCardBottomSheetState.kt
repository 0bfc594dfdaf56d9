/*
 * Holds whether the change-card bottom sheet is shown and for which booking id, and writes both to
 * a Parcel.
 */
package com.velvizo.android.booking.ui.changecard

import android.os.Parcel
import android.os.Parcelable
import unnamed.TypedParcelCreator

data class ShowChangeCardBottomSheetState(
    val show: Boolean = false,
    val bookingId: String = "",
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // The flag goes out as int 1 or 0 before the id string, and a reader must follow that
        // order.
        dest.writeInt(if (show) 1 else 0)
        dest.writeString(bookingId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShowChangeCardBottomSheetState> = TypedParcelCreator(7)
    }
}
