/*
 * Carries an attraction summary (ids, names, photos, text and counts) through JSON decoding and
 * Android parcels. AttractionSerializer calls the seen0 constructor, whose 0x3ff mask covers all
 * ten elements, so every key must appear even when its value is null; the four non-null strings
 * are then forced with !!, so a null value there throws. writeToParcel and createFromParcel share
 * one field sequence, with photos stored as a count plus self-describing Parcelables and
 * productCount behind a presence flag.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.shared

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.Media.PhotoSize as Photo
import kotlinx.serialization.Serializable
import unnamed.AttractionSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Descriptor order matches this parameter order, as `$childSerializers` shows, so the seen0 bits
 * follow it: bit 0 is id, bit 4 photoSizes, bit 9 roundedProductCount.
 */
@Serializable(with = AttractionSerializer::class)
data class Attraction(
    val id: String,
    val name: String,
    val destinationId: String,
    val destinationName: String,
    val photoSizes: List<Photo>,
    val parentName: String?,
    val description: String?,
    val shortDescription: String?,
    val productCount: Int?,
    val roundedProductCount: String?
) : Parcelable {
    // Used by AttractionSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("UNCHECKED_CAST")
    constructor(seen0: Int, id: String?, name: String?, destinationId: String?, destinationName: String?, photoSizes: List<*>?, parentName: String?, description: String?, shortDescription: String?, productCount: Int?, roundedProductCount: String?) : this(
        id = kotlin.run { if (0x3ff != (seen0 and 0x3ff)) throwMissingFieldException(seen0, 0x3ff, AttractionSerializer.descriptor); id!! },
        name = name!!,
        destinationId = destinationId!!,
        destinationName = destinationName!!,
        photoSizes = photoSizes as List<Photo>,
        parentName = parentName,
        description = description,
        shortDescription = shortDescription,
        productCount = productCount,
        roundedProductCount = roundedProductCount,
    )


    /**
     * No file descriptors are written, so the content flags are 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The sequence here is the parcel format; createFromParcel reads the same fields in the same
     * order, so any reorder or new field must change both methods together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(destinationId)
        dest.writeString(destinationName)
        // The size goes first so the reader knows how many photos follow; a list of two writes 2
        // and then two parcelables.
        dest.writeInt(photoSizes.size)
        // writeParcelable records each photo's class name ahead of its data, which is why the
        // reader passes a class loader.
        photoSizes.forEach { photo ->
            dest.writeParcelable(photo, flags)
        }
        // Nullable strings need no flag, because writeString and readString carry null themselves.
        dest.writeString(parentName)
        dest.writeString(description)
        dest.writeString(shortDescription)
        // a leading 0 marks a missing count, 1 a present one
        if (productCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, a count of 12 is written as 1 then 12, while null is a lone 0. The two
            // cases differ in length, so the reader must branch on the flag before reading
            // further.
            dest.writeInt(productCount)
        }
        // This is the last field, so createFromParcel reads it last.
        dest.writeString(roundedProductCount)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<Attraction> = object : Parcelable.Creator<Attraction> {
            // The four leading strings were written non-null, so the !! holds for parcels made by
            // writeToParcel; a parcel with null in any of those places throws
            // NullPointerException.
            override fun createFromParcel(source: Parcel): Attraction {
                val id = source.readString()!!
                val name = source.readString()!!
                val destinationId = source.readString()!!
                val destinationName = source.readString()!!
                val photoCount = source.readInt()
                // The list is sized to the stored count; a count of 0 gives an empty list and the
                // loop below does nothing.
                val photoSizes = ArrayList<Photo>(photoCount)
                repeat(photoCount) {
                    // Photo's class loader resolves the class name that writeParcelable stored,
                    // and the !! rejects a null entry.
                    photoSizes.add(source.readParcelable<Photo>(Photo::class.java.classLoader)!!)
                }
                val parentName = source.readString()
                val description = source.readString()
                val shortDescription = source.readString()
                // The flag is read first, and the second int is read only when the flag is
                // nonzero, which keeps the stream aligned with what writeToParcel wrote.
                val productCount = if (source.readInt() == 0) null else source.readInt()
                val roundedProductCount = source.readString()
                return Attraction(
                    id = id,
                    name = name,
                    destinationId = destinationId,
                    destinationName = destinationName,
                    photoSizes = photoSizes,
                    parentName = parentName,
                    description = description,
                    shortDescription = shortDescription,
                    productCount = productCount,
                    roundedProductCount = roundedProductCount
                )
            }

            // Parcel uses this to build typed arrays; every slot starts null.
            override fun newArray(size: Int): Array<Attraction?> = arrayOfNulls(size)
        }
        // Element serializers in descriptor order, as AttractionSerializer reads them (it uses 4).
        @JvmField
        val `$childSerializers`: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<Photo>>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Int>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
        )
    }
}
