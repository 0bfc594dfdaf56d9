/*
 * Exception carrying a required message, thrown unchecked as a RuntimeException.
 */
package com.velvizo.android.onetrust.domain.models

data class OneTrustException(override val message: String) : RuntimeException(message)
