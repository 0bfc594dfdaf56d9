@file:OptIn(InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.shared

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Who wrote a review, and on which site. Serialized by ReviewerSerializer, parcelled as id, type,
 * username (ReviewerCreator).
 */
@Serializable(with = ReviewerSerializer::class)
data class Reviewer(
    val id: String,
    val type: Type,
    val username: String,
) : Parcelable {

    // Used by ReviewerSerializer; all three elements are required.
    constructor(seen: Int, id: String?, type: Type?, username: String?) :
        this(id.orEmpty(), type ?: Type.UNKNOWN, username.orEmpty()) {
        if (7 != (seen and 7)) throwMissingFieldException(seen, 7, ReviewerSerializer.descriptor)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        type.writeToParcel(dest, flags)
        dest.writeString(username)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Reviewer> = ReviewerCreator()

        // Serializers by element index, as ReviewerSerializer reads them.
        @JvmField
        val serializers: Array<Lazy<KSerializer<out Any?>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
            lazy(LazyThreadSafetyMode.PUBLICATION) { Type.serializer() },
            lazy(LazyThreadSafetyMode.PUBLICATION) { String.serializer() },
        )
    }

    /** The site the review comes from. Parcelled by name (ReviewerTypeCreator). */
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
            val CREATOR: Parcelable.Creator<Type> = ReviewerTypeCreator()
        }
    }
}
