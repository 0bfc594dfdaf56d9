/*
 * Carries the title, text and visibility flag of a disclaimer bottom sheet as a Parcelable value.
 * writeToParcel writes show as an int, 1 for true and 0 for false, then title, then text. Any
 * reader of the parcel must consume them in that same order.
 */
package com.velvizo.android.ttd.ui.productlist.views.viewdata

import android.os.Parcel
import android.os.Parcelable
import unnamed.TypedParcelCreator

public data class ShowDisclaimerBottomSheetState(val title: String = "", val text: String = "", val show: Boolean = false) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Combines show, title and text in that order, so two states with the same three values give
     * the same hash.
     */
    override fun hashCode(): Int = (show.hashCode() * 31 + title.hashCode()) * 31 + text.hashCode()

    override fun toString(): String = "ShowDisclaimerBottomSheetState(show=$show, title=$title, text=$text)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (this.show) 1 else 0)
        dest.writeString(this.title)
        dest.writeString(this.text)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ShowDisclaimerBottomSheetState> = TypedParcelCreator(12)
    }
}
