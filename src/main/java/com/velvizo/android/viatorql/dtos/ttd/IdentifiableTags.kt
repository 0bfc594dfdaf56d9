@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.ttd

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.IdentifiableTagsSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = IdentifiableTagsSerializer::class)
public data class IdentifiableTags(
    val name: String?,
    val tags: List<IdTag>,
) : Parcelable {
    // Used by IdentifiableTagsSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("UNCHECKED_CAST")
    constructor(name: String?, seen0: Int, tags: List<*>?) : this(
        name = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, IdentifiableTagsSerializer.descriptor); name },
        tags = tags as List<IdTag>,
    )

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
        // Element serializers in descriptor order, as IdentifiableTagsSerializer reads them (it uses 1).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<IdTag>>() as KSerializer<Any> },
        )
    }
}
