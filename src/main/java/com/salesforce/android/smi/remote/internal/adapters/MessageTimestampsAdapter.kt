/*
 * Converts qualified timestamps between JSON strings and Long, so "42" becomes 42L; non-numeric
 * text throws NumberFormatException.
 */
package com.salesforce.android.smi.remote.internal.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal class MessageTimestampsAdapter {
    @FromJson
    @MessageServerTimestamp
    fun fromJson(timestamp: String): Long = timestamp.toLong()

    @ToJson
    fun toJson(@MessageServerTimestamp timestamp: Long): String = "$timestamp"
}
