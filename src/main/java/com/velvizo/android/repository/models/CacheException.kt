/*
 * Exception holding just a message, which also sets data-class equality.
 */
package com.velvizo.android.repository.models

data class CacheException(override val message: String) : Exception(message)
