package com.velvizo.android.auth.models

import kotlinx.serialization.Serializable

/**
 * registered has no default, so decoding input that lacks it throws.
 */
@Serializable
data class VerifyEmailResponse(val registered: Boolean)
