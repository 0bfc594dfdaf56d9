@file:OptIn(InternalSerializationApi::class)

package com.velvizo.android.reviews.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The author of a review as the reviews screens keep it. Serialized by ReviewerInfoSerializer,
 * parcelled as id, type, username (ReviewerInfoCreator).
 */
@Serializable(with = ReviewerInfoSerializer::class)
data class ReviewerInfo(
    val id: String,
    val type: Type,
    val username: String,
) : Parcelable {

    // Used by ReviewerInfoSerializer; all three elements are required.
    constructor(seen: Int, id: String?, type: Type?, username: String?) :
        this(id.orEmpty(), type ?: Type.UNKNOWN, username.orEmpty()) {
        if (7 != (seen and 7)) throwMissingFieldException(seen, 7, ReviewerInfoSerializer.descriptor)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        type.writeToParcel(dest, flags)
        dest.writeString(username)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewerInfo> = ReviewerInfoCreator()

        // Serializers by element index; only the type needs its own.
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>?> = arrayOf(
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { Type.serializer() as KSerializer<Any> },
            null,
        )
    }

    /** The site the review comes from. Parcelled by name (ReviewerInfoTypeCreator). */
    @Keep
    @Serializable
    enum class Type : Parcelable {
        VELVIZO,
        TRIPADVISOR,
        UNKNOWN;

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Type> = ReviewerInfoTypeCreator()

            @JvmField
            val lazySerializer: Lazy<KSerializer<Type>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
        }
    }
}
