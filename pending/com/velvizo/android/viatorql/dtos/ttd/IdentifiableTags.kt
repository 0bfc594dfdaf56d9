package com.velvizo.android.viatorql.dtos.ttd

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.IdentifiableTagsSerializer

@Serializable(with = IdentifiableTagsSerializer::class)
public data class IdentifiableTags(
    val name: String?,
    val tags: List<IdTag>,
) : Parcelable {
    // The tag list is stored as its size followed by each tag's own parcel data.
    public constructor(parcel: Parcel) : this(
        parcel.readString(),
        List(parcel.readInt()) { IdTag.CREATOR.createFromParcel(parcel) },
    )

    /**
     * Must mirror the constructor: name, then the tag count, then each tag's fields. An empty list
     * writes only a count of 0 and reads back as an empty list.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(tags.size)
        for (tag in tags) {
            // Each tag is written without a class name, so the constructor always rebuilds it
            // through IdTag.CREATOR.
            tag.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<IdentifiableTags> =
            object : Parcelable.Creator<IdentifiableTags> {
                override fun createFromParcel(parcel: Parcel): IdentifiableTags {
                    return IdentifiableTags(parcel)
                }

                override fun newArray(size: Int): Array<IdentifiableTags?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
