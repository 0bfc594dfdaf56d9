package com.velvizo.android.viatorql.dtos.filter

import android.os.Parcel
import android.os.Parcelable
import unnamed.ValueTagCreator
import kotlinx.serialization.Serializable

/**
 * Class structure for a list of categorized value tags.
 *
 * @param header user-readable description of the type of tags in this object
 * @param tags list of [ValueTag] objects representing individual tags
 */
@Serializable
data class ValueTags<V>(public val header: String, public val tags: List<ValueTag<V>>): Parcelable {

    /**
     * {@inheritDoc}
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The header comes first, then the list, and a reader must follow that order.
        dest.writeString(header)
        // Tags are written inline through their own writeToParcel, so no element class is recorded
        // in the parcel.
        val iterator = tags.also { dest.writeInt(it.size) }.iterator()
        while (iterator.hasNext()) {
            (iterator.next() as ValueTag<*>).writeToParcel(dest, flags)
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun describeContents(): Int {
        return 0
    }

    public companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<ValueTags<*>> = ValueTagCreator(7)
    }
}
