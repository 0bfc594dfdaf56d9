/*
 * An exception whose message is always a non-null string.
 */
package com.velvizo.android.cache.domain.models

public data class CacheException(public override val message: String) : Exception(message)
