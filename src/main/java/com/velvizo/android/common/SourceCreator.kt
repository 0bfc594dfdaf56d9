/*
 * Rebuilds a Media.Source enum constant from the name String read from the parcel; a null or
 * unknown name throws.
 */
package com.velvizo.android.common

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.Media.Source

class SourceCreator : Parcelable.Creator<Source> {
    override fun createFromParcel(parcel: Parcel) = Source.valueOf(parcel.readString()!!)
    override fun newArray(size: Int) = arrayOfNulls<Source>(size)
}
