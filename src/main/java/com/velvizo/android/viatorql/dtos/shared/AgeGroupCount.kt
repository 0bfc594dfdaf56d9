@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.shared

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.AgeGroupCountSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = AgeGroupCountSerializer::class)
data class AgeGroupCount(
    val count: Int,
    val group: AgeGroup
) : Parcelable {
    // Used by AgeGroupCountSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, count: Int?, group: AgeGroup?) : this(
        count = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, AgeGroupCountSerializer.descriptor); count!! },
        group = group!!,
    )


    override fun describeContents(): Int {
        return 0
    }

    /**
     * The count goes first, then the group's fields. createFromParcel reads them back in exactly
     * that order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(count)
        // This must stay paired with AgeGroup.CREATOR in the reader. Switching to writeParcelable
        // would add a header the reader does not expect.
        group.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<AgeGroupCount> = object : Parcelable.Creator<AgeGroupCount> {
            override fun createFromParcel(source: Parcel): AgeGroupCount {
                val count = source.readInt()
                // the group is written in place, without its class name
                val group = AgeGroup.CREATOR.createFromParcel(source)
                return AgeGroupCount(
                    count = count,
                    group = group
                )
            }

            override fun newArray(size: Int): Array<AgeGroupCount?> = arrayOfNulls(size)
        }
        // Element serializers in descriptor order, as AgeGroupCountSerializer reads them (it uses 1).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Int>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<AgeGroup>() as KSerializer<Any> },
        )
    }
}
