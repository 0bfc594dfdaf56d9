@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.filter

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.serializers.LocaleSerializer
import java.util.Locale
import unnamed.LanguageTagCreator
import kotlinx.serialization.Serializable
import unnamed.LanguageTagSerializer2
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Class structure for language filter tags
 *
 * @param locale locale of the tag's language
 */
@Serializable(with = LanguageTagSerializer2::class)
data class LanguageTag(@Serializable(LocaleSerializer::class) public val locale: Locale): Parcelable {
    // Used by LanguageTagSerializer2: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, locale: Locale?) : this(
        locale = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, LanguageTagSerializer2.descriptor); locale!! },
    )


    /**
     * {@inheritDoc}
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The parcel form uses Java serialization of the Locale. The LocaleSerializer on the field
        // is not used here.
        dest.writeSerializable(locale)
    }

    /**
     * {@inheritDoc}
     */
    override fun describeContents(): Int {
        return 0
    }

    public companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<LanguageTag> = LanguageTagCreator(1)
    }
}
