package com.velvizo.android.viatorql.dtos.ttd

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.IdTagSerializer

@Serializable(with = IdTagSerializer::class)
public data class IdTag(
    val id: String,
    val name: String?,
    val tagIds: List<String>,
    val selected: Boolean,
) : Parcelable {
    /**
     * Fields are read in the exact order writeToParcel writes them. id and tagIds are always
     * written non-null, so the !! assertions hold for parcels this class wrote.
     */
    public constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.createStringArrayList()!!,
        parcel.readInt() == 1,
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeStringList(tagIds)
        // Only 1 reads back as true.
        dest.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<IdTag> = object : Parcelable.Creator<IdTag> {
            override fun createFromParcel(parcel: Parcel): IdTag {
                return IdTag(parcel)
            }

            override fun newArray(size: Int): Array<IdTag?> {
                return arrayOfNulls(size)
            }
        }
    }
}
