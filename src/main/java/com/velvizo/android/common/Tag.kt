/*
 * Defines Tag, a serializable and parcelable data value holding an id, a list of photo sizes and
 * an optional localised name. Serialization goes through TagSerializer, which uses the companion's
 * childSerializers for the photo size list and the mask constructor for decoding. Parcelling
 * writes the fields directly and reads them back through TagCreator, whose read order must match
 * writeToParcel.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.common

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.Media.PhotoSize
import unnamed.TagSerializer
import unnamed.MiscUtils5.appendListChar as appendList
import unnamed.MiscUtils3.writeSizeAndIterator
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = TagSerializer::class)
data class Tag(
    val id: String,
    val photoSizes: List<PhotoSize>,
    val localisedName: String?,
) : Parcelable {

    // Deserialization constructor; [seen] has one bit per field that was read, all three are required.
    constructor(
        seen: Int,
        id: String?,
        localisedName: String?,
        photoSizes: List<*>?,
    ) : this(id.orEmpty(), @Suppress("UNCHECKED_CAST") (photoSizes.orEmpty() as List<PhotoSize>), localisedName) {
        // 7 covers three bits, so all three must be set. For example, seen 3 gives 3 and 7 = 3,
        // which throws. The delegated constructor has already run by this point, so a null id has
        // already become an empty string before the check.
        if (7 != (seen and 7)) {
            throwMissingFieldException(seen, 7, TagSerializer.descriptor)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tag> = TagCreator()

        // Serializers by field index; only photoSizes needs its own.
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null,
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ArrayListSerializer(PhotoSizeSerializer) },
        )
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Tag) return false
        if (id != other.id) return false
        if (localisedName != other.localisedName) return false
        if (photoSizes != other.photoSizes) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (localisedName?.hashCode() ?: 0)
        result = 31 * result + photoSizes.hashCode()
        return result
    }

    override fun toString(): String =
        appendList(
            StringBuilder("Tag(id=").append(id).append(", localisedName=").append(localisedName).append(", photoSizes="),
            photoSizes,
            ')',
        )

    /**
     * The parcel layout is id, then localisedName, then the photo size list, which differs from
     * the constructor order. TagCreator reads in this same order, so reordering either side breaks
     * parcelling.
     */
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ): Unit = with(dest) {
        writeString(id)
        writeString(localisedName)
        writeSizeAndIterator(photoSizes, dest).forEach { photoSize -> (photoSize as PhotoSize).writeToParcel(dest, flags) }
    }
}
