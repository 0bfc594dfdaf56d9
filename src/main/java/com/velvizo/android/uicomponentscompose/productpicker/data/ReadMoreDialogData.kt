package com.velvizo.android.uicomponentscompose.productpicker.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.ParcelableTypeSwitch
import unnamed.ReadMoreDialogDataSerializer

/** The product picker's "read more" dialog: whether it shows, and its title and text. */
@Serializable(with = ReadMoreDialogDataSerializer::class)
data class ReadMoreDialogData(
    val title: String? = null,
    val subtitle: String? = null,
    val show: Boolean = false,
) : Parcelable {
    // Used by ReadMoreDialogDataSerializer: every element is optional, so seen0 is not checked.
    constructor(seen0: Int, title: String?, show: Boolean, subtitle: String?) : this(title, subtitle, show)

    override fun describeContents(): Int = 0

    // ParcelableTypeSwitch (kind 25) reads the flag first, then title and subtitle.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (show) 1 else 0)
        dest.writeString(title)
        dest.writeString(subtitle)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<ReadMoreDialogData> = ParcelableTypeSwitch<ReadMoreDialogData>(25)
    }
}
