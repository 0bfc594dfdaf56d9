/*
 * Rebuilds SnackbarData.Info from a Parcel, reading fields in the order they were written. A
 * non-zero int flag means an icon name string follows and is turned into an Icon; two constructor
 * slots are always null.
 */
package com.velvizo.android.uicomponentscompose.bars

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.icons.Icon

class SnackbarInfoParcelCreator : Parcelable.Creator<SnackbarData.Info> {
    override fun createFromParcel(parcel: Parcel): SnackbarData.Info = SnackbarData.Info(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { Icon.valueOf(parcel.readString() as String) },
        parcel.readString(),
        null,
        parcel.readString(),
        null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun newArray(size: Int): Array<SnackbarData.Info?> = arrayOfNulls(size)
}
