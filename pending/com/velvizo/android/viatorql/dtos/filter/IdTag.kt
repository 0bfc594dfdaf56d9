package com.velvizo.android.viatorql.dtos.filter

import android.os.Parcel
import android.os.Parcelable
import unnamed.IdTagsCreator
import kotlinx.serialization.Serializable
import unnamed.IdTagSerializer2

/**
 * Class structure for filter tags that have IDs
 *
 * @param id tag id
 * @param name tag name
 * @param tagIds list of tag IDs
 */
@Serializable(with = IdTagSerializer2::class)
public data class IdTag(public val id: String, public val name: String?, public val tagIds: List<String>): Parcelable {

    /**
     * {@inheritDoc}
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Fields are written in the order id, name, tagIds. Parcel reads are positional, so any
        // reader must take them back in this same order or every later field shifts.
        dest.writeString(id)
        dest.writeString(name)
        dest.writeStringList(tagIds)
    }

    /**
     * {@inheritDoc}
     */
    override fun describeContents(): Int {
        return 0
    }

    public companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<IdTag> = IdTagsCreator(12)
    }
}
