/*
 * Rebuilds a TourOperatorInfoDrawerData by reading the parcel in a fixed order: title, a counted
 * list of info entries, disclaimer strings, then three test ids. The order must match the
 * writer's, as a parcel carries no field names.
 */
package com.velvizo.android.pdp.ui.data

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.uicomponentscompose.util.UiText
import java.io.Serializable

/**
 * Parcelable CREATOR for [PdpDrawerData.TourOperatorInfoDrawerData].
 */
class TourOperatorInfoDrawerDataCreator : Parcelable.Creator<PdpDrawerData.TourOperatorInfoDrawerData> {

    override fun createFromParcel(parcel: Parcel): PdpDrawerData.TourOperatorInfoDrawerData {
        @Suppress("DEPRECATION")
        return PdpDrawerData.TourOperatorInfoDrawerData(
            title = parcel.readParcelable<UiText>(
                PdpDrawerData.TourOperatorInfoDrawerData::class.java.classLoader,
            ),
            info = buildList<Serializable?> {
                // The count comes first, then that many serialized values, so a count of 2 reads
                // two entries and a count of 0 gives an empty list.
                val size = parcel.readInt()
                repeat(size) {
                    add(parcel.readSerializable())
                }
            },
            dsaDisclaimers = parcel.createStringArrayList(),
            drawerTestId = parcel.readString(),
            dismissBtnTestId = parcel.readString(),
            titleTestId = parcel.readString(),
        )
    }

    override fun newArray(size: Int): Array<PdpDrawerData.TourOperatorInfoDrawerData?> = arrayOfNulls(size)
}
