@file:OptIn(InternalSerializationApi::class)

package com.velvizo.android.common

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException
import unnamed.MediaSerializer

/**
 * A product's photos: how many there are in all, and the page of them that was loaded. Parcel order
 * is count, photo count, photos (MediaCreator reads it back).
 */
@Serializable(with = MediaSerializer::class)
data class Media(
    val count: Int,
    val photos: List<Photo>,
) : Parcelable {

    // Used by MediaSerializer; [seen] has bit 1 for count and bit 2 for photos, both required.
    @Suppress("UNCHECKED_CAST")
    constructor(seen: Int, count: Int, photos: List<*>?) : this(count, photos.orEmpty() as List<Photo>) {
        if (3 != (seen and 3)) throwMissingFieldException(seen, 3, MediaSerializer.descriptor)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(count)
        dest.writeInt(photos.size)
        photos.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Media> = MediaCreator()

        // Serializers by field index, as MediaSerializer reads them.
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { Int.serializer() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(PhotoSerializer) as KSerializer<Any> },
        )
    }

    /**
     * One photo in its sizes. A null source or mediaIdentifier is parcelled as a 0 flag, anything
     * else as 1 followed by the value (PhotoCreator reads it back).
     */
    @Serializable(with = PhotoSerializer::class)
    data class Photo(
        val source: Source?,
        val sizes: List<PhotoSize>,
        val mediaIdentifier: MediaIdentifier? = null,
    ) : Parcelable {

        // Used by PhotoSerializer; bits 1, 2, 4 are source, sizes, mediaIdentifier. source and
        // sizes are required, mediaIdentifier may be left out.
        constructor(seen: Int, source: Source?, sizes: List<PhotoSize>?, mediaIdentifier: MediaIdentifier?) : this(
            source,
            sizes.orEmpty(),
            if (seen and 4 == 0) null else mediaIdentifier,
        ) {
            if (3 != (seen and 3)) throwMissingFieldException(seen, 3, PhotoSerializer.descriptor)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (source == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                source.writeToParcel(dest, flags)
            }
            dest.writeInt(sizes.size)
            sizes.forEach { it.writeToParcel(dest, flags) }
            if (mediaIdentifier == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                mediaIdentifier.writeToParcel(dest, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Photo> = PhotoCreator()

            // Serializers of source and sizes, by field index.
            @JvmField
            val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
                lazy(LazyThreadSafetyMode.PUBLICATION) { Source.serializer() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(PhotoSizeSerializer) as KSerializer<Any> },
            )
        }
    }

    /** One rendition of a photo. Parcel order is url, width, height (PhotoSizeCreator). */
    @Serializable(with = PhotoSizeSerializer::class)
    data class PhotoSize(
        val url: String,
        val width: Int,
        val height: Int,
    ) : Parcelable {

        // Used by PhotoSizeSerializer; bits 1, 2, 4 are url, width, height, all required.
        constructor(seen: Int, url: String?, width: Int, height: Int) : this(url.orEmpty(), width, height) {
            if (7 != (seen and 7)) throwMissingFieldException(seen, 7, PhotoSizeSerializer.descriptor)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(url)
            dest.writeInt(width)
            dest.writeInt(height)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PhotoSize> = PhotoSizeCreator()
        }
    }

    /** Who took a photo. Parcelled by name (SourceCreator). */
    @Serializable
    enum class Source : Parcelable {
        SUPPLIER,
        PROFESSIONAL,
        USER;

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Source> = SourceCreator()
        }
    }

    /** The backend's reference to a photo, e.g. for reporting it. Parcel order is mediaRef, type. */
    @Serializable(with = MediaIdentifierSerializer::class)
    data class MediaIdentifier(
        val mediaRef: String,
        val mediaIdentifierType: MediaIdentifierType,
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(mediaRef)
            mediaIdentifierType.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MediaIdentifier> = MediaIdentifierCreator()

            // Serializers by field index; only the type needs its own.
            @JvmField
            val idFields: Array<Lazy<KSerializer<Any>>?> = arrayOf(
                null,
                lazy(LazyThreadSafetyMode.PUBLICATION) { MediaIdentifierType.serializer() as KSerializer<Any> },
            )
        }
    }

    /** Kind of [MediaIdentifier.mediaRef]. Parcelled by name (MediaIdentifierTypeCreator). */
    @Serializable
    enum class MediaIdentifierType : Parcelable {
        // the one kind the backend stand-in (stubs/backend) serves
        PHOTO_ID;

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MediaIdentifierType> = MediaIdentifierTypeCreator()
        }
    }
}
