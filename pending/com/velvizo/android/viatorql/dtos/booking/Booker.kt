package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.BookerSerializer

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
