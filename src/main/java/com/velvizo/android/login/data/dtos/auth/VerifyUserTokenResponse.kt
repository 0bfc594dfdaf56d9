/*
 * Parcelable token-verification result in which the user id, visitor reference and error may each
 * be null.
 */
package com.velvizo.android.login.data.dtos.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.UserTokenType

@Parcelize
data class VerifyUserTokenResponse(
    val userId: String?,
    val visitorRef: String?,
    val error: UserTokenType?,
) : Parcelable
