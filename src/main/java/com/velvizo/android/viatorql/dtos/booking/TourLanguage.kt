/*
 * Binds a Locale to a TourLanguageOption. TourLanguageSerializer decodes it through the seen0
 * constructor, using the lazily built element serializers kept in the companion, and writeToParcel
 * flattens it for CREATOR.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale
import kotlinx.serialization.Serializable
import unnamed.ParcelableCreator
import unnamed.TourLanguageSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = TourLanguageSerializer::class)
data class TourLanguage(
    val language: Locale,
    val languageOption: TourLanguageOption,
) : Parcelable {
    // Used by TourLanguageSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, language: Locale?, languageOption: TourLanguageOption?) : this(
        language = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, TourLanguageSerializer.descriptor); language!! },
        languageOption = languageOption!!,
    )


    /**
     * PUBLICATION mode lets concurrent first reads each run an initializer while only one result
     * is kept. Element 0 comes from the serializer's own child list and element 1 from the
     * serializer resolved for TourLanguageOption.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TourLanguage> = ParcelableCreator(5)
        // Element serializers in descriptor order, as TourLanguageSerializer reads them (it uses 1).
        @JvmField
        val `$childSerializers`: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { TourLanguageSerializer.childSerializers()[0] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<TourLanguageOption>() as KSerializer<Any> },
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Locale implements java.io.Serializable. languageOption follows inline through its own
        // writeToParcel, with no class name or null marker, since the field is non-null.
        dest.writeSerializable(language)
        languageOption.writeToParcel(dest, flags)
    }
}
