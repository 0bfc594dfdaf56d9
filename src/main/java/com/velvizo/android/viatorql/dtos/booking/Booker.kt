@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.BookerSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Every field is nullable, so a booker whose name or email comes back null still decodes and
 * parcels.
 */
@Parcelize
@Serializable(with = BookerSerializer::class)
data class Booker(
    val firstName: String?,
    val lastName: String?,
    val email: String?
) : Parcelable
{
    // Used by BookerSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, firstName: String?, lastName: String?, email: String?) : this(
        firstName = kotlin.run { if (0x7 != (seen0 and 0x7)) throwMissingFieldException(seen0, 0x7, BookerSerializer.descriptor); firstName },
        lastName = lastName,
        email = email,
    )
}
