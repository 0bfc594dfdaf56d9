/*
 * Two location settings levels, with @Keep preserving the names during code shrinking.
 */
package com.velvizo.android.location.ui

import androidx.annotation.Keep

@Keep
enum class LocationSettingsLevel {
    SYSTEM,
    APP,
}
