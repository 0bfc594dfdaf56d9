// Stand-in for Firebase Authentication's second-factor records (package com.google.firebase.auth),
// which no reachable registry serves. They only carry their values; the app's TypedParcelCreator2
// reads a PhoneMultiFactorInfo back by the SafeParcel field ids written here.
package com.google.firebase.auth

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import unnamed.TypedParcelCreator2

/** A second factor enrolled for a user. */
abstract class MultiFactorInfo : AbstractSafeParcelable()

/** A phone second factor. */
class PhoneMultiFactorInfo(
    val enrollmentTimestamp: Long,
    val uid: String?,
    val displayName: String?,
    val phoneNumber: String?,
) : MultiFactorInfo() {
    /**
     * Unlike Firebase's class, whose getFactorId gives "phone", this stub has no factor id; it
     * keeps only the values and their parcel layout.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val end = SafeParcelWriter.beginObjectHeader(parcel)
        uid?.let { SafeParcelWriter.writeString(parcel, 1, it, false) }
        displayName?.let { SafeParcelWriter.writeString(parcel, 2, it, false) }
        SafeParcelWriter.writeLong(parcel, 3, enrollmentTimestamp)
        phoneNumber?.let { SafeParcelWriter.writeString(parcel, 4, it, false) }
        SafeParcelWriter.finishObjectHeader(parcel, end)
    }

    companion object {
        // TypedParcelCreator2 reads this layout for every kind above 28.
        @JvmField
        val CREATOR: Parcelable.Creator<PhoneMultiFactorInfo> = TypedParcelCreator2(29)
    }
}

/** A TOTP (authenticator app) second factor. */
class TotpMultiFactorInfo(
    val uid: String?,
    val displayName: String?,
    val enrollmentTimestamp: Long,
) : MultiFactorInfo() {
    /**
     * Unlike Firebase's class, whose getFactorId gives "totp", this stub has no factor id; it
     * keeps only the values and their parcel layout.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val end = SafeParcelWriter.beginObjectHeader(parcel)
        uid?.let { SafeParcelWriter.writeString(parcel, 1, it, false) }
        displayName?.let { SafeParcelWriter.writeString(parcel, 2, it, false) }
        SafeParcelWriter.writeLong(parcel, 3, enrollmentTimestamp)
        SafeParcelWriter.finishObjectHeader(parcel, end)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TotpMultiFactorInfo> = object : Parcelable.Creator<TotpMultiFactorInfo> {
            override fun createFromParcel(parcel: Parcel): TotpMultiFactorInfo {
                val end = SafeParcelReader.validateObjectHeader(parcel)
                var uid: String? = null
                var displayName: String? = null
                var enrollmentTimestamp = 0L
                while (parcel.dataPosition() < end) {
                    val header = SafeParcelReader.readHeader(parcel)
                    when (SafeParcelReader.getFieldId(header)) {
                        1 -> uid = SafeParcelReader.createString(parcel, header)
                        2 -> displayName = SafeParcelReader.createString(parcel, header)
                        3 -> enrollmentTimestamp = SafeParcelReader.readLong(parcel, header)
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end)
                return TotpMultiFactorInfo(uid, displayName, enrollmentTimestamp)
            }

            override fun newArray(size: Int): Array<TotpMultiFactorInfo?> = arrayOfNulls(size)
        }
    }
}
