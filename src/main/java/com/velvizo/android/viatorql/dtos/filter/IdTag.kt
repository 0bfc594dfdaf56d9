@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.filter

import android.os.Parcel
import android.os.Parcelable
import unnamed.IdTagsCreator
import kotlinx.serialization.Serializable
import unnamed.IdTagSerializer2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Class structure for filter tags that have IDs
 *
 * @param id tag id
 * @param name tag name
 * @param tagIds list of tag IDs
 */
@Serializable(with = IdTagSerializer2::class)
public data class IdTag(public val id: String, public val name: String?, public val tagIds: List<String>): Parcelable {
    // Used by IdTagSerializer2: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("UNCHECKED_CAST")
    constructor(seen0: Int, id: String?, name: String?, tagIds: List<*>?) : this(
        id = kotlin.run { if (0x7 != (seen0 and 0x7)) throwMissingFieldException(seen0, 0x7, IdTagSerializer2.descriptor); id!! },
        name = name,
        tagIds = tagIds as List<String>,
    )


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
        // Element serializers in descriptor order, as IdTagSerializer2 reads them (it uses 2).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<String>>() as KSerializer<Any> },
        )
    }
}
