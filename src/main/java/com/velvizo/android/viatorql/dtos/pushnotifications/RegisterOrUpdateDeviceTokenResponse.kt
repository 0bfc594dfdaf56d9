/*
 * Parcelable response carrying a nullable DeviceTokenError, without the kotlinx Serializable
 * annotation its neighbouring response types have.
 */
package com.velvizo.android.viatorql.dtos.pushnotifications

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.DeviceTokenError

@Parcelize
data class RegisterOrUpdateDeviceTokenResponse(
    val error: DeviceTokenError?,
) : Parcelable
