/*
 * RatingTag holds a star count plus optional from and to bounds. RatingTagSerializer decodes it
 * via the seen0 constructor, which requires all three elements (mask 0x7). In a Parcel, numStars
 * is written bare, followed by each bound as an int presence flag and, when present, a float.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.ttd

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.RatingTagSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = RatingTagSerializer::class)
public data class RatingTag(
    val numStars: Float,
    val from: Float?,
    val to: Float?,
) : Parcelable {
    // Used by RatingTagSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, numStars: Float?, from: Float?, to: Float?) : this(
        numStars = kotlin.run { if (0x7 != (seen0 and 0x7)) throwMissingFieldException(seen0, 0x7, RatingTagSerializer.descriptor); numStars!! },
        from = from,
        to = to,
    )

    // Each nullable value is preceded by a presence flag (1 = present, 0 = null).
    public constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
    )

    /**
     * For example, RatingTag(4.5f, 4.0f, null) writes float 4.5, int 1, float 4.0, int 0. When the
     * parcel constructor reads a 0 flag, it yields null without consuming a float.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // numStars is non-null, so it has no presence flag and must be the first value read.
        dest.writeFloat(numStars)
        // takeIf passes from through unchanged, so the let block tests from itself.
        from.takeIf { it != null }
            .let {
                dest.writeInt(if (it != null) 1 else 0)
                if (it != null) {
                    dest.writeFloat(it)
                }
            }
        to.takeIf { it != null }
            .let {
                dest.writeInt(if (it != null) 1 else 0)
                if (it != null) {
                    dest.writeFloat(it)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<RatingTag> = object : Parcelable.Creator<RatingTag> {
            override fun createFromParcel(parcel: Parcel): RatingTag {
                return RatingTag(parcel)
            }

            override fun newArray(size: Int): Array<RatingTag?> {
                return arrayOfNulls(size)
            }
        }
    }
}
