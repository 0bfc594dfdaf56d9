package com.velvizo.android.viatorql.dtos.shared

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.ParcelableCreator
import unnamed.TagSerializer2

@Serializable(with = TagSerializer2::class)
public data class Tag(
    /**
     * ID of the tag.
     */
    public val id: String,
    /**
     * ID of the destination associated with the tag.
     */
    public val destinationId: String,
    public val destinationName: String,
    public val displayName: String,
    public val subtitle: String,
) : Parcelable {
    public override fun describeContents(): Int = 0

    /**
     * All five strings are non-null and written in declaration order. Whatever creator reads them
     * must read them back in this same order.
     */
    public override fun writeToParcel(parcel: Parcel, flags: Int): Unit {
        parcel.writeString(id)
        parcel.writeString(destinationId)
        parcel.writeString(destinationName)
        parcel.writeString(displayName)
        parcel.writeString(subtitle)
    }

    public companion object {
        @JvmField
        public final val CREATOR: Creator<Tag> = ParcelableCreator(0)
    }
}
