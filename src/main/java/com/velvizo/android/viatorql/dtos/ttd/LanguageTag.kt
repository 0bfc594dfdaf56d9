/*
 * LanguageTag wraps a java.util.Locale. LanguageTagSerializer handles the serialized form, and the
 * locale is marked @Contextual, so its serializer comes from the serialization context. For Parcel
 * transport, the Locale is written with writeSerializable and restored by casting
 * readSerializable.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.ttd

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.util.Locale
import unnamed.LanguageTagSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = LanguageTagSerializer::class)
public data class LanguageTag(
    @Contextual
    val locale: Locale,
) : Parcelable {
    // Used by LanguageTagSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, locale: Locale?) : this(
        locale = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, LanguageTagSerializer.descriptor); locale!! },
    )

    /**
     * A null value or a non-Locale value at this point makes the cast fail.
     */
    public constructor(parcel: Parcel) : this(
        parcel.readSerializable() as Locale,
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Locale implements java.io.Serializable, so it is written in Java serialization form,
        // which the parcel constructor reads back.
        dest.writeSerializable(locale)
    }

    override fun describeContents(): Int {
        return 0
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<LanguageTag> =
            object : Parcelable.Creator<LanguageTag> {
                override fun createFromParcel(parcel: Parcel): LanguageTag {
                    return LanguageTag(parcel)
                }

                override fun newArray(size: Int): Array<LanguageTag?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
