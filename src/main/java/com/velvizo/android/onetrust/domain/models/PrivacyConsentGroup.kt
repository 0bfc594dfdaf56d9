/*
 * Consent group model decoded through a custom serializer and writable to a Parcel. The secondary
 * constructor takes nullable decoded values plus a seen0 bitmask, rejects incomplete input, and
 * then delegates to the primary constructor. With six elements the mask is 0x3f, so a seen0 of
 * 0x1f (the cookies bit is unset) fails the check and throws. The companion's lazily built
 * serializers array supplies the per-element serializers in descriptor order. writeToParcel writes
 * the scalar fields, then the cookie list as a count followed by each cookie's own parcel layout.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.onetrust.domain.models

import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.PrivacyConsentGroupSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = PrivacyConsentGroupSerializer::class)
data class PrivacyConsentGroup(
    val description: String,
    val name: String,
    val showSDKListLink: Boolean,
    val status: String,
    val order: String,
    val cookies: List<PrivacyConsentCookie>,
) : Parcelable {
    // Used by PrivacyConsentGroupSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("UNCHECKED_CAST")
    constructor(description: String?, name: String?, status: String?, order: String?, showSDKListLink: Boolean?, seen0: Int, cookies: List<*>?) : this(
        description = kotlin.run { if (0x3f != (seen0 and 0x3f)) throwMissingFieldException(seen0, 0x3f, PrivacyConsentGroupSerializer.descriptor); description!! },
        name = name!!,
        showSDKListLink = showSDKListLink!!,
        status = status!!,
        order = order!!,
        cookies = cookies as List<PrivacyConsentCookie>,
    )

    /**
     * With PUBLICATION mode, concurrent first accesses may each build a serializer, but every
     * caller ends up seeing the one instance that was published.
     */
    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<PrivacyConsentGroup> = unnamed.ParcelableTypeSwitch(0)
        // Element serializers in descriptor order, as PrivacyConsentGroupSerializer reads them (it uses 5).
        @JvmField
        val serializers: Array<Lazy<KSerializer<Any?>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any?> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any?> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Boolean>() as KSerializer<Any?> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any?> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any?> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<PrivacyConsentCookie>>() as KSerializer<Any?> },
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: android.os.Parcel,
        flags: Int,
    ) {
        dest.writeString(description)
        dest.writeString(name)
        // showSDKListLink is non-null, so the == true comparison just maps it to 1 or 0.
        dest.writeInt(if (showSDKListLink == true) 1 else 0)
        dest.writeString(status)
        dest.writeString(order)
        // list size first, then each cookie
        dest.writeInt(cookies.size)
        // Each cookie writes its three strings inline with no per-item marker, so only the
        // preceding size tells a reader how many cookies to read.
        val iterator = cookies.iterator()
        while (iterator.hasNext()) iterator.next().writeToParcel(dest, flags)
    }
}
