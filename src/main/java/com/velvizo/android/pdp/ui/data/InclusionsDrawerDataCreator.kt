/*
 * Rebuilds an InclusionsDrawerData from a parcel, reading title, bullet points and three test ids
 * in that order.
 */
package com.velvizo.android.pdp.ui.data

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.uicomponentscompose.util.UiText

/**
 * Parcelable CREATOR for [PdpDrawerData.InclusionsDrawerData].
 */
class InclusionsDrawerDataCreator : Parcelable.Creator<PdpDrawerData.InclusionsDrawerData> {

    override fun createFromParcel(parcel: Parcel): PdpDrawerData.InclusionsDrawerData {
        // Title and bullet points are asserted non-null with !!, so a parcel where either was
        // written as null throws NullPointerException here, while the test ids may stay null.
        @Suppress("DEPRECATION")
        return PdpDrawerData.InclusionsDrawerData(
            title = parcel.readParcelable<UiText>(
                PdpDrawerData.InclusionsDrawerData::class.java.classLoader,
            )!!,
            bulletPoints = parcel.createStringArrayList()!!,
            drawerTestId = parcel.readString(),
            dismissBtnTestId = parcel.readString(),
            titleTestId = parcel.readString(),
        )
    }

    override fun newArray(size: Int): Array<PdpDrawerData.InclusionsDrawerData?> = arrayOfNulls(size)
}
