package com.velvizo.android.viatorql.dtos.shared

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.AttractionSerializer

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

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is the format CREATOR reads back. Any field added, removed or moved must
     * change both sides the same way.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(destinationId)
        dest.writeString(destinationName)
        // The size prefix lets the reader preallocate and loop. An empty list writes just 0 and
        // reads back as an empty list.
        dest.writeInt(photoSizes.size)
        // writeParcelable puts the class name before each photo, which is why the reader uses
        // readParcelable with Photo's class loader.
        photoSizes.forEach { photo ->
            dest.writeParcelable(photo, flags)
        }
        dest.writeString(parentName)
        dest.writeString(description)
        dest.writeString(shortDescription)
        // a leading 0 marks a missing count, 1 a present one
        if (productCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(productCount)
        }
        dest.writeString(roundedProductCount)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<Attraction> = object : Parcelable.Creator<Attraction> {
            override fun createFromParcel(source: Parcel): Attraction {
                // These four are read with !!, so a null string at any of these positions throws
                // NullPointerException.
                val id = source.readString()!!
                val name = source.readString()!!
                val destinationId = source.readString()!!
                val destinationName = source.readString()!!
                val photoCount = source.readInt()
                val photoSizes = ArrayList<Photo>(photoCount)
                repeat(photoCount) {
                    photoSizes.add(source.readParcelable<Photo>(Photo::class.java.classLoader)!!)
                }
                val parentName = source.readString()
                val description = source.readString()
                val shortDescription = source.readString()
                // The count is read only after a non-zero flag. For example, 1 then 42 gives 42,
                // and 0 alone gives null without reading another int.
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

            override fun newArray(size: Int): Array<Attraction?> = arrayOfNulls(size)
        }
    }
}
