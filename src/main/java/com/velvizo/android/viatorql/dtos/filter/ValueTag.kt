package com.velvizo.android.viatorql.dtos.filter

import android.os.Parcel
import android.os.Parcelable
import unnamed.ValueTagCreator
import kotlinx.serialization.Serializable

/**
 * Class structure for a value tag.
 *
 * @param name tag name
 * @param description optional tag description
 * @param value value associated with the tag
 */
@Serializable
data class ValueTag<V>(
    public val name: String,
    public val description: String?,
    public val value: V?
): Parcelable {

    /**
     * {@inheritDoc}
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(description)
        // writeValue puts a type marker before the value, so value may be null or any type Parcel
        // supports. Other types make the write throw.
        dest.writeValue(value)
    }

    /**
     * {@inheritDoc}
     */
    override fun describeContents(): Int {
        return 0
    }

    public companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<ValueTag<*>> = ValueTagCreator(5)
    }
}
