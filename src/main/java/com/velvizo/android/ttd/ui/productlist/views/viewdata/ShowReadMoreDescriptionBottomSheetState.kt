/*
 * Carries the title, description and visibility flag of a read-more description bottom sheet as a
 * Parcelable value. writeToParcel writes show as an int, 1 for true and 0 for false, then title,
 * then description. Any reader of the parcel must consume them in that same order.
 */
package com.velvizo.android.ttd.ui.productlist.views.viewdata

import android.os.Parcel
import android.os.Parcelable
import unnamed.TypedParcelCreator

public data class ShowReadMoreDescriptionBottomSheetState(val title: String = "", val description: String = "", val show: Boolean = false) :
    Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Combines show, title and description in that order, so equal states hash alike.
     */
    override fun hashCode(): Int = (show.hashCode() * 31 + title.hashCode()) * 31 + description.hashCode()

    override fun toString(): String =
        "ShowReadMoreDescriptionBottomSheetState(show=$show, title=$title, description=$description)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (this.show) 1 else 0)
        dest.writeString(this.title)
        dest.writeString(this.description)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ShowReadMoreDescriptionBottomSheetState> = TypedParcelCreator(17)
    }
}
