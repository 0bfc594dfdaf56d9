/*
 * PriceTag holds an optional integer range with from and to bounds. PriceTagSerializer handles the
 * serialized form. In a Parcel, each bound is stored as a presence flag followed by its value only
 * when the value is present.
 */
package com.velvizo.android.viatorql.dtos.ttd

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.PriceTagSerializer

@Serializable(with = PriceTagSerializer::class)
public data class PriceTag(
    val from: Int?,
    val to: Int?,
) : Parcelable {
    // Each nullable value is preceded by a presence flag (1 = present, 0 = null).
    public constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
    )

    /**
     * For example, PriceTag(10, null) writes three ints: 1, 10, 0. The parcel constructor reads a
     * flag and then reads a value only when the flag is nonzero.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // takeIf { it != null } returns from unchanged, so inside let, "it" is simply from, null
        // or not.
        from.takeIf { it != null }
            .let {
                dest.writeInt(if (it != null) 1 else 0)
                if (it != null) {
                    dest.writeInt(it)
                }
            }
        to.takeIf { it != null }
            .let {
                dest.writeInt(if (it != null) 1 else 0)
                if (it != null) {
                    dest.writeInt(it)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<PriceTag> = object : Parcelable.Creator<PriceTag> {
            override fun createFromParcel(parcel: Parcel): PriceTag {
                return PriceTag(parcel)
            }

            override fun newArray(size: Int): Array<PriceTag?> {
                return arrayOfNulls(size)
            }
        }
    }
}
