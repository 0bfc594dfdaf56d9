// Stand-in for Firebase Authentication's credentials and action-code settings (package
// com.google.firebase.auth), which no reachable registry serves. They only carry their values; the
// app's TypedParcelCreator2 reads them back from a parcel by the SafeParcel field ids written here.
package com.google.firebase.auth

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import com.google.firebase.auth.internal.EmptySafeParcelCreator
import unnamed.TypedParcelCreator2

/** Proof of identity that FirebaseAuth signs in with. */
abstract class AuthCredential : AbstractSafeParcelable()

/** A GitHub sign-in: b is the access token. */
class GithubAuthCredential(@JvmField val b: String?) : AuthCredential() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val end = SafeParcelWriter.beginObjectHeader(parcel)
        b?.let { SafeParcelWriter.writeString(parcel, 1, it, false) }
        SafeParcelWriter.finishObjectHeader(parcel, end)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GithubAuthCredential> = TypedParcelCreator2(23)
    }
}

/** A Google sign-in: b is the id token, c the access token. */
class GoogleAuthCredential(@JvmField val b: String?, @JvmField val c: String?) : AuthCredential() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val end = SafeParcelWriter.beginObjectHeader(parcel)
        b?.let { SafeParcelWriter.writeString(parcel, 1, it, false) }
        c?.let { SafeParcelWriter.writeString(parcel, 2, it, false) }
        SafeParcelWriter.finishObjectHeader(parcel, end)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoogleAuthCredential> = TypedParcelCreator2(24)
    }
}

/** A phone sign-in: session info and SMS code, or a temporary proof for the phone number. */
class PhoneAuthCredential(
    @JvmField val isForLinking: Boolean,
    @JvmField val sessionInfo: String?,
    @JvmField val smsCode: String?,
    @JvmField val temporaryProof: String?,
    @JvmField val phoneNumber: String?,
) : AuthCredential() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val end = SafeParcelWriter.beginObjectHeader(parcel)
        sessionInfo?.let { SafeParcelWriter.writeString(parcel, 1, it, false) }
        smsCode?.let { SafeParcelWriter.writeString(parcel, 2, it, false) }
        temporaryProof?.let { SafeParcelWriter.writeString(parcel, 4, it, false) }
        SafeParcelWriter.writeBoolean(parcel, 5, isForLinking)
        phoneNumber?.let { SafeParcelWriter.writeString(parcel, 6, it, false) }
        SafeParcelWriter.finishObjectHeader(parcel, end)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhoneAuthCredential> = TypedParcelCreator2(27)
    }
}

/** A Facebook sign-in: b is the access token. */
class FacebookAuthCredential(@JvmField val b: String?) : AuthCredential() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val end = SafeParcelWriter.beginObjectHeader(parcel)
        b?.let { SafeParcelWriter.writeString(parcel, 1, it, false) }
        SafeParcelWriter.finishObjectHeader(parcel, end)
    }
}

/** A Twitter sign-in: b is the token, c the secret. */
class TwitterAuthCredential(@JvmField val b: String?, @JvmField val c: String?) : AuthCredential() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val end = SafeParcelWriter.beginObjectHeader(parcel)
        b?.let { SafeParcelWriter.writeString(parcel, 1, it, false) }
        c?.let { SafeParcelWriter.writeString(parcel, 2, it, false) }
        SafeParcelWriter.finishObjectHeader(parcel, end)
    }
}

/** A Play Games sign-in: b is the server auth code. */
class PlayGamesAuthCredential(@JvmField val b: String?) : AuthCredential() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val end = SafeParcelWriter.beginObjectHeader(parcel)
        b?.let { SafeParcelWriter.writeString(parcel, 1, it, false) }
        SafeParcelWriter.finishObjectHeader(parcel, end)
    }
}

/** An email sign-in: with a password, or with an emailed sign-in link. */
class EmailAuthCredential(
    @JvmField val isForLinking: Boolean,
    @JvmField val email: String?,
    @JvmField val password: String?,
    @JvmField val signInLink: String?,
    @JvmField val idToken: String?,
) : AuthCredential() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val end = SafeParcelWriter.beginObjectHeader(parcel)
        email?.let { SafeParcelWriter.writeString(parcel, 1, it, false) }
        password?.let { SafeParcelWriter.writeString(parcel, 2, it, false) }
        signInLink?.let { SafeParcelWriter.writeString(parcel, 3, it, false) }
        idToken?.let { SafeParcelWriter.writeString(parcel, 4, it, false) }
        SafeParcelWriter.writeBoolean(parcel, 5, isForLinking)
        SafeParcelWriter.finishObjectHeader(parcel, end)
    }

    companion object {
        /** Whether a link is an emailed sign-in link: one that carries its one-time code (oobCode) for signing in (mode). */
        @JvmStatic
        fun X0(link: String?): Boolean =
            !link.isNullOrEmpty() && runCatching {
                val uri = Uri.parse(link)
                !uri.getQueryParameter("oobCode").isNullOrEmpty() && uri.getQueryParameter("mode") == "signIn"
            }.getOrDefault(false)
    }
}

/** An identity-provider credential; the stand-in carries no values of it. */
class zze : AuthCredential() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<zze> = EmptySafeParcelCreator(zze::class.java) { zze() }
    }
}

/** One provider's user info: three strings under field ids 1 to 3. */
class zzan(@JvmField val b: String?, @JvmField val c: String?, @JvmField val d: String?) : AbstractSafeParcelable() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val end = SafeParcelWriter.beginObjectHeader(parcel)
        b?.let { SafeParcelWriter.writeString(parcel, 1, it, false) }
        c?.let { SafeParcelWriter.writeString(parcel, 2, it, false) }
        d?.let { SafeParcelWriter.writeString(parcel, 3, it, false) }
        SafeParcelWriter.finishObjectHeader(parcel, end)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<zzan> = TypedParcelCreator2(25)
    }
}

/** Settings of an email action link, in SafeParcel field-id order 1 to 11. */
class ActionCodeSettings(
    val url: String?,
    val iOSBundle: String?,
    val androidPackageName: String?,
    val dynamicLinkDomain: String?,
    val androidInstallApp: Boolean,
    val androidMinimumVersion: String?,
    val handleCodeInApp: Boolean,
    val tenantId: String?,
    val requestType: Int,
    val androidInstallIfNotAvailable: String?,
    val linkDomain: String?,
) : AbstractSafeParcelable() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val end = SafeParcelWriter.beginObjectHeader(parcel)
        url?.let { SafeParcelWriter.writeString(parcel, 1, it, false) }
        iOSBundle?.let { SafeParcelWriter.writeString(parcel, 2, it, false) }
        androidPackageName?.let { SafeParcelWriter.writeString(parcel, 3, it, false) }
        dynamicLinkDomain?.let { SafeParcelWriter.writeString(parcel, 4, it, false) }
        SafeParcelWriter.writeBoolean(parcel, 5, androidInstallApp)
        androidMinimumVersion?.let { SafeParcelWriter.writeString(parcel, 6, it, false) }
        SafeParcelWriter.writeBoolean(parcel, 7, handleCodeInApp)
        tenantId?.let { SafeParcelWriter.writeString(parcel, 8, it, false) }
        SafeParcelWriter.writeInt(parcel, 9, requestType)
        androidInstallIfNotAvailable?.let { SafeParcelWriter.writeString(parcel, 10, it, false) }
        linkDomain?.let { SafeParcelWriter.writeString(parcel, 11, it, false) }
        SafeParcelWriter.finishObjectHeader(parcel, end)
    }

    /** Builds the settings of an email action link (the app sets the continue URL and whether the app opens it). */
    class Builder {
        private var url: String? = null
        private var handleCodeInApp = false

        fun setUrl(url: String): Builder = apply { this.url = url }

        fun setHandleCodeInApp(status: Boolean): Builder = apply { handleCodeInApp = status }

        fun build(): ActionCodeSettings {
            requireNotNull(url) { "Cannot build ActionCodeSettings with null URL. Call #setUrl(String) before calling build()" }
            return ActionCodeSettings(url, null, null, null, false, null, handleCodeInApp, null, 0, null, null)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionCodeSettings> = TypedParcelCreator2(19)

        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
