/*
 * Restores the singleton SnackbarData.Loading; the int read only consumes one value so the parcel
 * read position moves past it.
 */
package com.velvizo.android.uicomponentscompose.bars

import android.os.Parcel
import android.os.Parcelable

class SnackbarLoadingParcelCreator : Parcelable.Creator<SnackbarData.Loading> {
    override fun createFromParcel(parcel: Parcel): SnackbarData.Loading {
        parcel.readInt()
        return SnackbarData.Loading
    }

    override fun newArray(size: Int): Array<SnackbarData.Loading?> = arrayOfNulls(size)
}
