/*
 * Parcelable response carrying only whether account deactivation succeeded.
 */
package com.velvizo.android.login.data.dtos.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeactivateAccountResponse(
    val success: Boolean,
) : Parcelable
