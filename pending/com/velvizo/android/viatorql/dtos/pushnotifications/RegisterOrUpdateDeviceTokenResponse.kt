package com.velvizo.android.viatorql.dtos.pushnotifications

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.RegisterOrUpdateDeviceTokenError

@Parcelize
data class RegisterOrUpdateDeviceTokenResponse(
    val error: RegisterOrUpdateDeviceTokenError?,
) : Parcelable
