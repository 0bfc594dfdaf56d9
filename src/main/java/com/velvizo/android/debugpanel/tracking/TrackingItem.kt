/*
 * Holds one tracking record, and @Keep stops code shrinking from removing or renaming it.
 */
package com.velvizo.android.debugpanel.tracking

import androidx.annotation.Keep
import unnamed.TrackingType

@Keep
data class TrackingItem(
    val timestamp: Long,
    val type: TrackingType,
    val body: String
)
