package com.velvizo.android.debugpanel.tracking

import androidx.annotation.Keep
import unnamed.TrackingEventType

@Keep
data class TrackingItem(
    val timestamp: Long,
    val type: TrackingEventType,
    val body: String
)
