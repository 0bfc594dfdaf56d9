/*
 * Parcelable forgot-password response whose success flag can also be encoded and decoded with
 * kotlinx.serialization.
 */
package com.velvizo.android.login.data.dtos.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ForgotPasswordResponse(
    val success: Boolean,
) : Parcelable
