@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.filter

import android.os.Parcel
import android.os.Parcelable
import unnamed.IdTagsCreator
import kotlinx.serialization.Serializable
import unnamed.IdentifiableTagsSerializer2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Class structure for a list of categorized tags that have IDs
 *
 * @param header optional header for these tags
 * @param tags list of [IdTag] objects representing individual tags
 */
@Serializable(with = IdentifiableTagsSerializer2::class)
public data class IdentifiableTags(public val header: String?, public val tags: List<IdTag>): Parcelable {
    // Used by IdentifiableTagsSerializer2: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("UNCHECKED_CAST")
    constructor(header: String?, seen0: Int, tags: List<*>?) : this(
        header = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, IdentifiableTagsSerializer2.descriptor); header },
        tags = tags as List<IdTag>,
    )


    /**
     * {@inheritDoc}
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The header goes first, so a reader must take it before the tag list.
        dest.writeString(header)
        // Each tag is written inline through its own writeToParcel rather than writeParcelable. No
        // class name is recorded, so the reader must already know the elements are IdTag.
        val iterator = tags.also { dest.writeInt(it.size) }.iterator()
        while (iterator.hasNext()) {
            (iterator.next() as IdTag).writeToParcel(dest, flags)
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
        public val CREATOR: Parcelable.Creator<IdentifiableTags> = IdTagsCreator(14)
        // Element serializers in descriptor order, as IdentifiableTagsSerializer2 reads them (it uses 1).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<IdTag>>() as KSerializer<Any> },
        )
    }
}
