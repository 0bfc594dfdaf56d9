package com.velvizo.android.auth.models

import kotlinx.serialization.Serializable
import unnamed.VerifyEmailRequestSerializer

/**
 * Property names are the serialized keys, so renaming one changes the format.
 */
@Serializable(with = VerifyEmailRequestSerializer::class)
data class VerifyEmailRequest(
    val identifier: String,
    val continueUri: String,
)
