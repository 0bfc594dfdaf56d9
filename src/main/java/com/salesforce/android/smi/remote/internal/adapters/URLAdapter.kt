/*
 * Maps JSON strings to java.net.URL and back; a string without a known protocol throws
 * MalformedURLException when decoded.
 */
package com.salesforce.android.smi.remote.internal.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.net.MalformedURLException
import java.net.URL

internal class URLAdapter {
    @FromJson
    @Throws(MalformedURLException::class)
    fun fromJson(url: String): URL = URL(url)

    @ToJson
    fun toJson(url: URL): String = url.toString()
}
