package com.velvizo.android.viatorql.dtos.shared

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.PhoneNumberSerializer

/**
 * The dialling code and ISO country code are kept apart from the number.
 */
@Serializable(with = PhoneNumberSerializer::class)
@Parcelize
data class PhoneNumber(val diallingCode: String, val phoneNumber: String, val isoCountryCode: String) : Parcelable
