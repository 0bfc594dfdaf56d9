/*
 * Holds a single flag telling whether the traveller sheet is shown. It writes the flag to a Parcel
 * as int 1 for true or 0 for false, and that int is the only value a reader takes back.
 */
package com.velvizo.android.availability.ui.travellerSelection

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelableCreator

internal data class TravellerSheetState(
    val show: Boolean
) : Parcelable {

    /** The sheet starts closed (TravellerSelectionScreen remembers it so). */
    constructor() : this(false)

    companion object {
        @JvmField
        val CREATOR = ParcelableCreator<TravellerSheetState>(25)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeInt(if (show) 1 else 0)
    }
}
