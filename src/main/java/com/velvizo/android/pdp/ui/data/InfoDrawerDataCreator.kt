/*
 * Rebuilds an InfoDrawerData from a parcel: two UiText values, title then text, followed by three
 * test ids, all read in the writer's order.
 */
package com.velvizo.android.pdp.ui.data

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.uicomponentscompose.util.UiText

/**
 * Parcelable CREATOR for [PdpDrawerData.InfoDrawerData].
 */
class InfoDrawerDataCreator : Parcelable.Creator<PdpDrawerData.InfoDrawerData> {

    override fun createFromParcel(parcel: Parcel): PdpDrawerData.InfoDrawerData {
        // The suppression covers readParcelable with only a class loader, which Android deprecated
        // in API 33 in favour of the overload that also takes the class.
        @Suppress("DEPRECATION")
        return PdpDrawerData.InfoDrawerData(
            title = parcel.readParcelable<UiText>(
                PdpDrawerData.InfoDrawerData::class.java.classLoader,
            ),
            text = parcel.readParcelable<UiText>(
                PdpDrawerData.InfoDrawerData::class.java.classLoader,
            ),
            drawerTestId = parcel.readString(),
            dismissBtnTestId = parcel.readString(),
            titleTestId = parcel.readString(),
        )
    }

    override fun newArray(size: Int): Array<PdpDrawerData.InfoDrawerData?> = arrayOfNulls(size)
}
