/*
 * Holds whether the disclaimer bottom sheet shows, with its title and text, and moves them through
 * a Parcel by hand. The Parcel constructor reads the fields in the order writeToParcel writes
 * them: show, title, text.
 */
package com.velvizo.android.explore.ui.data

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.uicomponentscompose.util.UiText

data class ShowDisclaimerBottomSheetState(
    val show: Boolean = false,
    val title: UiText = UiText.DynamicString(""),
    val text: String = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ShowDisclaimerBottomSheetState> {
        override fun createFromParcel(parcel: Parcel): ShowDisclaimerBottomSheetState {
            return ShowDisclaimerBottomSheetState(parcel)
        }

        override fun newArray(size: Int): Array<ShowDisclaimerBottomSheetState?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readInt() == 1,
        parcel.readParcelable(UiText::class.java.classLoader)!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Show goes as 1 or 0; the constructor reads 1 as true and anything else as false.
        parcel.writeInt(if (show) 1 else 0)
        parcel.writeParcelable(title, flags)
        parcel.writeString(text)
    }
}
