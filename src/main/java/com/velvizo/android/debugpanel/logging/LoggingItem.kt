/*
 * One log entry: its level, a Long timestamp, a tag and the message body. @Keep protects it from
 * shrinking.
 */
package com.velvizo.android.debugpanel.logging

import androidx.annotation.Keep
import unnamed.LogLevel

@Keep
data class LoggingItem(
    val level: LogLevel,
    val timestamp: Long,
    val tag: String,
    val body: String
)
