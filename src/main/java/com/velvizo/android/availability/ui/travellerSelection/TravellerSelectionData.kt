/*
 * Holds one analytics Screen and parcels only its name as a string, so nothing else about the
 * Screen is written. @Keep stops code shrinking from removing or renaming the class.
 */
package com.velvizo.android.availability.ui.travellerSelection

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import unnamed.ParcelableCreator
import unnamed.Screen

@Keep
data class TravellerSelectionData(
    val analyticsScreen: Screen
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = ParcelableCreator<TravellerSelectionData>(24)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(analyticsScreen.name)
    }
}
