package com.velvizo.android.viatorql.dtos.shared

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The dialling code and ISO country code are kept apart from the number.
 */
@Serializable
@Parcelize
data class PhoneNumber(val diallingCode: String, val phoneNumber: String, val isoCountryCode: String) : Parcelable
