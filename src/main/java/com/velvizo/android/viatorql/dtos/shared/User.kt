/*
 * A user profile that is serialized through UserSerializer and written to parcels by hand. Only id
 * and subscribeToCrmEmails are non-null, so writeToParcel encodes each nullable field in a way
 * that lets the reader detect absence. Strings use writeString, the date and locale use
 * writeSerializable, and nested parcelables get a 0/1 presence flag ahead of their fields.
 */
package com.velvizo.android.viatorql.dtos.shared

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate
import java.util.Locale
import kotlinx.serialization.Serializable
import unnamed.TypedParcelCreator2
import unnamed.UserSerializer

/**
 * A user with their associated data.
 */
@Serializable(with = UserSerializer::class)
public data class User(
    public val id: String,
    public val email: String?,
    public val nickname: String?,
    public val firstName: String?,
    public val lastName: String?,
    public val dateOfBirth: LocalDate?,
    public val hometown: GeoLocation?,
    public val phoneNumber: PhoneNumber?,
    public val subscribeToCrmEmails: Boolean,
    public val specialRequirements: String?,
    public val tourGuideLanguage: Locale?,
    public val creditsSummary: CreditsSummary?,
) : Parcelable {
    public override fun describeContents(): Int = 0

    public override fun writeToParcel(parcel: Parcel, flags: Int): Unit {
        parcel.writeString(id)
        parcel.writeString(email)
        parcel.writeString(nickname)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeSerializable(dateOfBirth)
        // A 0 flag on its own means null. A 1 is followed by the GeoLocation's own fields, which
        // the reader must consume before it reads phoneNumber's flag.
        if (hometown == null) run {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            hometown.writeToParcel(parcel, flags)
        }
        if (phoneNumber == null) run {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            phoneNumber.writeToParcel(parcel, flags)
        }
        // The Boolean is stored as an int, 1 for true and 0 for false.
        parcel.writeInt(if (subscribeToCrmEmails) 1 else 0)
        parcel.writeString(specialRequirements)
        parcel.writeSerializable(tourGuideLanguage)
        if (creditsSummary == null) run {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            creditsSummary.writeToParcel(parcel, flags)
        }
    }

    public companion object {
        @JvmField
        public final val CREATOR: Parcelable.Creator<User> = TypedParcelCreator2(3)
    }
}
