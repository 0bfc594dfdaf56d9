/*
 * IdTag carries an id, an optional name, a list of tag ids and a selected flag. IdTagSerializer
 * decodes it through the seen0 constructor, and it can also travel through an Android Parcel. In
 * the Parcel form, writeToParcel and the parcel constructor must agree on field order: id, name,
 * tag id list, then selected as an int. CREATOR is how the framework rebuilds an instance from
 * that data.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.ttd

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.IdTagSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = IdTagSerializer::class)
public data class IdTag(
    val id: String,
    val name: String?,
    val tagIds: List<String>,
    val selected: Boolean,
) : Parcelable {
    // Used by IdTagSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("UNCHECKED_CAST")
    constructor(seen0: Int, id: String?, name: String?, tagIds: List<*>?, selected: Boolean?) : this(
        id = kotlin.run { if (0xf != (seen0 and 0xf)) throwMissingFieldException(seen0, 0xf, IdTagSerializer.descriptor); id!! },
        name = name,
        tagIds = tagIds as List<String>,
        selected = selected!!,
    )

    /**
     * Reads values back in the order writeToParcel wrote them. A null id or tag list throws
     * NullPointerException at the !!, while name may come back null.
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
        // The flag is stored as 1 or 0, and the parcel constructor treats only 1 as true.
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
                // Returns an array of the requested size filled with nulls, for the framework to
                // fill.
                return arrayOfNulls(size)
            }
        }
        // Element serializers in descriptor order, as IdTagSerializer reads them (it uses 2).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<String>>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Boolean>() as KSerializer<Any> },
        )
    }
}
