/*
 * Wraps a single registered flag; the annotation routes encoding and decoding through
 * VerifyEmailResponseSerializer.
 */
package com.velvizo.android.auth.models

import kotlinx.serialization.Serializable
import unnamed.VerifyEmailResponseSerializer

@Serializable(with = VerifyEmailResponseSerializer::class)
data class VerifyEmailResponse(val registered: Boolean)
