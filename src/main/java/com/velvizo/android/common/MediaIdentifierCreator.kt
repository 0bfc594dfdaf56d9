/*
 * Rebuilds a MediaIdentifier by reading a string for mediaRef and then a MediaIdentifierType
 * through its CREATOR; a null string throws at the !!.
 */
package com.velvizo.android.common

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.Media.MediaIdentifier
import com.velvizo.android.common.Media.MediaIdentifierType

class MediaIdentifierCreator : Parcelable.Creator<MediaIdentifier> {
    override fun createFromParcel(parcel: Parcel) = MediaIdentifier(mediaRef = parcel.readString()!!, mediaIdentifierType = MediaIdentifierType.CREATOR.createFromParcel(parcel))
    override fun newArray(size: Int) = arrayOfNulls<MediaIdentifier?>(size)
}
