/*
 * Unchecked exception carrying a message and an optional underlying cause.
 */
package com.velvizo.android.features.domain.models

data class FeaturesException(
    override val message: String?,
    override val cause: Throwable?
) : RuntimeException(message)
