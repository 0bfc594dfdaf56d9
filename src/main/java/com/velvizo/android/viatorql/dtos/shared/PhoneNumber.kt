@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.shared

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.PhoneNumberSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The dialling code and ISO country code are kept apart from the number.
 */
@Serializable(with = PhoneNumberSerializer::class)
@Parcelize
data class PhoneNumber(val diallingCode: String, val phoneNumber: String, val isoCountryCode: String) : Parcelable
{
    // Used by PhoneNumberSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, diallingCode: String?, phoneNumber: String?, isoCountryCode: String?) : this(
        diallingCode = kotlin.run { if (0x7 != (seen0 and 0x7)) throwMissingFieldException(seen0, 0x7, PhoneNumberSerializer.descriptor); diallingCode!! },
        phoneNumber = phoneNumber!!,
        isoCountryCode = isoCountryCode!!,
    )
}
