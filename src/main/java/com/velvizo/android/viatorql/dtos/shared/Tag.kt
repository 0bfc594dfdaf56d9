/*
 * A tag tied to a destination, with five required strings that are decoded through TagSerializer2
 * and the seen0 constructor and written to parcels in declaration order. The CREATOR must read
 * them back in that same order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.shared

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.ParcelableCreator
import unnamed.TagSerializer2
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The mask 0x1f covers all five elements; here seen0 is the fifth constructor argument. If
 * subtitle was never read, seen0 is 0x0f, and 0x0f and 0x1f gives 0x0f, not 0x1f, so decoding
 * throws before any !! runs.
 */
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
    // Used by TagSerializer2: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(id: String?, destinationId: String?, destinationName: String?, displayName: String?, seen0: Int, subtitle: String?) : this(
        id = kotlin.run { if (0x1f != (seen0 and 0x1f)) throwMissingFieldException(seen0, 0x1f, TagSerializer2.descriptor); id!! },
        destinationId = destinationId!!,
        destinationName = destinationName!!,
        displayName = displayName!!,
        subtitle = subtitle!!,
    )

    public override fun describeContents(): Int = 0

    public override fun writeToParcel(parcel: Parcel, flags: Int): Unit {
        // This order of id, destinationId, destinationName, displayName and subtitle is the parcel
        // layout, and the reader must follow it.
        parcel.writeString(id)
        parcel.writeString(destinationId)
        parcel.writeString(destinationName)
        parcel.writeString(displayName)
        parcel.writeString(subtitle)
    }

    public companion object {
        @JvmField
        public final val CREATOR: Parcelable.Creator<Tag> = ParcelableCreator<Tag>(0)
    }
}
