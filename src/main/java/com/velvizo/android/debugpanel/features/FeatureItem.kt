/*
 * Holds one feature flag together with whether it is on and whether that state is an override;
 * @Keep stops code shrinking from removing or renaming it.
 */
package com.velvizo.android.debugpanel.features

import androidx.annotation.Keep
import unnamed.FeatureFlag

@Keep
data class FeatureItem(
    val feature: FeatureFlag,
    val isEnabled: Boolean,
    val isOverride: Boolean
)
