package com.velvizo.android.auth.models

import kotlinx.serialization.Serializable

/**
 * Property names are the serialized keys, so renaming one changes the format.
 */
@Serializable
data class VerifyEmailRequest(
    val identifier: String,
    val continueUri: String,
)
