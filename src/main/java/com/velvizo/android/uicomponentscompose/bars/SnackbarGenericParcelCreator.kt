/*
 * Rebuilds SnackbarData.Generic from a Parcel, reading fields in the order they were written. A
 * non-zero int flag means an icon name follows; the color is read with readValue using this
 * class's loader; two slots are always null.
 */
package com.velvizo.android.uicomponentscompose.bars

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.icons.Icon
import unnamed.ColorValue

class SnackbarGenericParcelCreator : Parcelable.Creator<SnackbarData.Generic> {
    override fun createFromParcel(parcel: Parcel): SnackbarData.Generic = SnackbarData.Generic(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { Icon.valueOf(parcel.readString() as String) },
        parcel.readValue(SnackbarData.Generic::class.java.classLoader) as ColorValue?,
        parcel.readString(),
        null,
        parcel.readString(),
        null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun newArray(size: Int): Array<SnackbarData.Generic?> = arrayOfNulls(size)
}
