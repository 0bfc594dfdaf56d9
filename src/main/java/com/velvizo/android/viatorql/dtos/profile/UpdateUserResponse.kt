@file:OptIn(InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.profile

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException
import unnamed.UpdateUserResponseSerializer

/**
 * Result of updating the user's profile: the user's id, and what was rejected. Serialized by
 * UpdateUserResponseSerializer, parcelled as userId then the errors, count first
 * (UpdateUserResponseCreator).
 */
@Serializable(with = UpdateUserResponseSerializer::class)
data class UpdateUserResponse(
    val userId: String?,
    val errors: List<Error>,
) : Parcelable {

    // Used by UpdateUserResponseSerializer; [seen] has bit 1 for userId and bit 2 for errors.
    @Suppress("UNCHECKED_CAST")
    constructor(userId: String?, seen: Int, errors: List<*>?) : this(userId, errors.orEmpty() as List<Error>) {
        if (3 != (seen and 3)) throwMissingFieldException(seen, 3, UpdateUserResponseSerializer.descriptor)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeInt(errors.size)
        errors.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateUserResponse> = UpdateUserResponseCreator()

        // Serializers by element index, as UpdateUserResponseSerializer reads them.
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { String.serializer().nullable as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(Error.serializer()) as KSerializer<Any> },
        )
    }

    /** Why a profile update was rejected. Parcelled by name (UpdateUserResponseErrorCreator). */
    @Keep
    @Serializable
    enum class Error : Parcelable {
        EMAIL_UPDATE_FAILED,
        INVALID_PHONE_COUNTRY_CODE,
        INVALID_PHONE_NUMBER,
        UNKNOWN_HOMETOWN_GEO_ID,
        UNKNOWN;

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error> = UpdateUserResponseErrorCreator()
        }
    }
}
