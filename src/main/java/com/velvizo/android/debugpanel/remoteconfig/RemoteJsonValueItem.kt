/*
 * Wraps one remote JSON feature as a list item; @Keep preserves it.
 */
package com.velvizo.android.debugpanel.remoteconfig

import androidx.annotation.Keep
import unnamed.RemoteJsonFeature

@Keep
data class RemoteJsonValueItem(
	val feature: RemoteJsonFeature
)
