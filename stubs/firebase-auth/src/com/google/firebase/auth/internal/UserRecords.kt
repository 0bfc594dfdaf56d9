// Stand-in for Firebase Authentication's internal user records (package
// com.google.firebase.auth.internal), which no reachable registry serves. They only carry their
// values under the field names the app's code reads; the app's TypedParcelCreator2 reads them back
// from a parcel by the SafeParcel field ids written here. Also: the creator of SafeParcel objects
// whose fields the stand-in doesn't keep.
package com.google.firebase.auth.internal

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import com.google.android.gms.internal.firebase_auth_api.zzahv
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.PhoneMultiFactorInfo
import com.google.firebase.auth.TotpMultiFactorInfo
import com.google.firebase.auth.zzan
import com.google.firebase.auth.zze
import unnamed.TypedParcelCreator2

/** Reads a SafeParcel object whose fields the stand-in doesn't keep: skips them all. */
class EmptySafeParcelCreator<T : Parcelable>(private val type: Class<T>, private val create: () -> T) : Parcelable.Creator<T> {
    override fun createFromParcel(parcel: Parcel): T {
        val end = SafeParcelReader.validateObjectHeader(parcel)
        while (parcel.dataPosition() < end) {
            SafeParcelReader.skipUnknownField(parcel, SafeParcelReader.readHeader(parcel))
        }
        SafeParcelReader.ensureAtEnd(parcel, end)
        return create()
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = java.lang.reflect.Array.newInstance(type, size) as Array<T?>
}

/** A signed-in user: d is the name of its FirebaseApp, j its sign-in times. */
class zzaf : FirebaseUser() {
    @JvmField var b: zzahv? = null
    @JvmField var c: zzab? = null
    @JvmField var d: String? = null
    @JvmField var e: String? = null
    @JvmField var f: List<zzab>? = null
    @JvmField var g: List<String>? = null
    @JvmField var h: String? = null
    @JvmField var i: Boolean? = null
    @JvmField var j: zzah? = null
    @JvmField var k: Boolean = false
    @JvmField var l: zze? = null
    @JvmField var m: zzbj? = null
    @JvmField var n: List<zzan>? = null

    /** The uid of the user's own profile (c), whose first field is the uid. */
    override val uid: String
        get() = c?.b ?: throw IllegalStateException("User record without a profile uid")

    /** The email of the user's own profile (c). */
    override val email: String?
        get() = c?.f

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val end = SafeParcelWriter.beginObjectHeader(parcel)
        b?.let { SafeParcelWriter.writeParcelable(parcel, 1, it, flags, false) }
        c?.let { SafeParcelWriter.writeParcelable(parcel, 2, it, flags, false) }
        d?.let { SafeParcelWriter.writeString(parcel, 3, it, false) }
        e?.let { SafeParcelWriter.writeString(parcel, 4, it, false) }
        f?.let { SafeParcelWriter.writeTypedList(parcel, 5, it, false) }
        g?.let { SafeParcelWriter.writeStringList(parcel, 6, it, false) }
        h?.let { SafeParcelWriter.writeString(parcel, 7, it, false) }
        i?.let { SafeParcelWriter.writeBooleanObject(parcel, 8, it, false) }
        j?.let { SafeParcelWriter.writeParcelable(parcel, 9, it, flags, false) }
        SafeParcelWriter.writeBoolean(parcel, 10, k)
        l?.let { SafeParcelWriter.writeParcelable(parcel, 11, it, flags, false) }
        m?.let { SafeParcelWriter.writeParcelable(parcel, 12, it, flags, false) }
        n?.let { SafeParcelWriter.writeTypedList(parcel, 13, it, false) }
        SafeParcelWriter.finishObjectHeader(parcel, end)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<zzaf> = TypedParcelCreator2(21)
    }
}

/** One provider's profile of a user (f is its email); written under SafeParcel ids 1, 2, 5, 4, 3, 6, 7, 8. */
class zzab(
    @JvmField val b: String?,
    @JvmField val c: String?,
    @JvmField val d: String?,
    @JvmField val e: String?,
    @JvmField val f: String?,
    @JvmField val g: String?,
    @JvmField val h: Boolean,
    @JvmField val i: String?,
) : AbstractSafeParcelable() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val end = SafeParcelWriter.beginObjectHeader(parcel)
        b?.let { SafeParcelWriter.writeString(parcel, 1, it, false) }
        c?.let { SafeParcelWriter.writeString(parcel, 2, it, false) }
        f?.let { SafeParcelWriter.writeString(parcel, 3, it, false) }
        e?.let { SafeParcelWriter.writeString(parcel, 4, it, false) }
        d?.let { SafeParcelWriter.writeString(parcel, 5, it, false) }
        g?.let { SafeParcelWriter.writeString(parcel, 6, it, false) }
        SafeParcelWriter.writeBoolean(parcel, 7, h)
        i?.let { SafeParcelWriter.writeString(parcel, 8, it, false) }
        SafeParcelWriter.finishObjectHeader(parcel, end)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<zzab> = TypedParcelCreator2(20)
    }
}

/** A user's sign-in times: b the last sign-in, c the creation, in milliseconds. */
class zzah(@JvmField val b: Long, @JvmField val c: Long) : AbstractSafeParcelable() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val end = SafeParcelWriter.beginObjectHeader(parcel)
        SafeParcelWriter.writeLong(parcel, 1, b)
        SafeParcelWriter.writeLong(parcel, 2, c)
        SafeParcelWriter.finishObjectHeader(parcel, end)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<zzah> = TypedParcelCreator2(22)
    }
}

/** A pending second-factor sign-in: the enrolled factors, its session and the user. */
class zzal(
    @JvmField val phoneFactors: List<PhoneMultiFactorInfo>?,
    @JvmField val session: zzam?,
    @JvmField val firebaseAppName: String?,
    @JvmField val credential: zze?,
    @JvmField val user: zzaf?,
    @JvmField val totpFactors: List<TotpMultiFactorInfo>?,
) : AbstractSafeParcelable() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val end = SafeParcelWriter.beginObjectHeader(parcel)
        phoneFactors?.let { SafeParcelWriter.writeTypedList(parcel, 1, it, false) }
        session?.let { SafeParcelWriter.writeParcelable(parcel, 2, it, flags, false) }
        firebaseAppName?.let { SafeParcelWriter.writeString(parcel, 3, it, false) }
        credential?.let { SafeParcelWriter.writeParcelable(parcel, 4, it, flags, false) }
        user?.let { SafeParcelWriter.writeParcelable(parcel, 5, it, flags, false) }
        totpFactors?.let { SafeParcelWriter.writeTypedList(parcel, 6, it, false) }
        SafeParcelWriter.finishObjectHeader(parcel, end)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<zzal> = TypedParcelCreator2(26)
    }
}

/** A second-factor session: two strings, the enrolled factors and the user. */
class zzam : AbstractSafeParcelable() {
    @JvmField var b: String? = null
    @JvmField var c: String? = null
    @JvmField var d: List<PhoneMultiFactorInfo>? = null
    @JvmField var e: List<TotpMultiFactorInfo>? = null
    @JvmField var f: zzaf? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val end = SafeParcelWriter.beginObjectHeader(parcel)
        b?.let { SafeParcelWriter.writeString(parcel, 1, it, false) }
        c?.let { SafeParcelWriter.writeString(parcel, 2, it, false) }
        d?.let { SafeParcelWriter.writeTypedList(parcel, 3, it, false) }
        e?.let { SafeParcelWriter.writeTypedList(parcel, 4, it, false) }
        f?.let { SafeParcelWriter.writeParcelable(parcel, 5, it, flags, false) }
        SafeParcelWriter.finishObjectHeader(parcel, end)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<zzam> = TypedParcelCreator2(28)
    }
}

/** Extra sign-in data of a user; the stand-in carries none of it. */
class zzbj : AbstractSafeParcelable() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<zzbj> = EmptySafeParcelCreator(zzbj::class.java) { zzbj() }
    }
}
