/*
 * Holds whether the in-destination fees sheet is shown, plus its title and information text.
 * writeToParcel writes them as an int flag followed by two strings.
 */
package com.velvizo.android.availability.ui.fees

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelCreator2

internal data class InDestinationFeesBottomSheetState(
    val show: Boolean = false,
    val title: String = "",
    val information: String = ""
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = ParcelCreator2<InDestinationFeesBottomSheetState>(15)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // The Boolean goes in as 1 or 0. A reader must take this int first and then the two
        // strings, in this order.
        dest.writeInt(if (show) 1 else 0)
        dest.writeString(title)
        dest.writeString(information)
    }
}
