/*
 * Describes a travel companion by first name, last initial, optional reference and email, and
 * whether it is the current user. TravelCompanionSerializer decodes it through the seen0
 * constructor, writeToParcel flattens it for CREATOR, and TravelCompanionBookingSharingInfo embeds
 * it inline in its own parcel.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.ParcelableCreator
import unnamed.TravelCompanionSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The seen0 constructor takes emailAddress before isCurrentUser, unlike the primary constructor,
 * so it passes its arguments by name. The 0xf mask check runs before any !! does.
 */
@Serializable(with = TravelCompanionSerializer::class)
data class TravelCompanion(
    val firstName: String,
    val lastNameInitial: String,
    val travelCompanionRef: String?,
    val isCurrentUser: Boolean,
    val emailAddress: String? = null,
) : Parcelable {
    // Used by TravelCompanionSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException; an optional one not read takes its default.
    constructor(seen0: Int, firstName: String?, lastNameInitial: String?, travelCompanionRef: String?, emailAddress: String?, isCurrentUser: Boolean?) : this(
        firstName = kotlin.run { if (0xf != (seen0 and 0xf)) throwMissingFieldException(seen0, 0xf, TravelCompanionSerializer.descriptor); firstName!! },
        lastNameInitial = lastNameInitial!!,
        travelCompanionRef = travelCompanionRef,
        isCurrentUser = isCurrentUser!!,
        emailAddress = if ((seen0 and 0x10) == 0) null else emailAddress,
    )


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TravelCompanion> = ParcelableCreator<TravelCompanion>(11)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(firstName)
        dest.writeString(lastNameInitial)
        dest.writeString(travelCompanionRef)
        // The Boolean is stored as an int, 1 for true and 0 for false, and it comes before
        // emailAddress, so the reading side must follow this order.
        dest.writeInt(if (isCurrentUser) 1 else 0)
        dest.writeString(emailAddress)
    }
}
