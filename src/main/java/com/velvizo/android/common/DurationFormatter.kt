package com.velvizo.android.common

import android.content.res.Resources
import com.velvizo.android.common.Duration.Days
import com.velvizo.android.common.Duration.Hours
import com.velvizo.android.common.Duration.Minutes
import com.velvizo.mobile.android.R

/**
 * Returns an int duration (amount) paired with a label (unit) translation,
 * or an empty string for non-positive amounts and other units.
 * @see Duration
 */
fun Duration.formatDuration(resources: Resources): String {
    // Zero and negative amounts return "" before the unit is checked, e.g. Days(0).
    if (this.value < 1) return ""

    return when (this) {
        is Days -> {
            // The amount is passed twice: once to choose the plural form, once as the format
            // argument.
            resources.getQuantityString(R.plurals.orion_pdp_days_mobile, this.value, this.value)
        }

        is Hours -> {
            resources.getQuantityString(R.plurals.orion_pdp_hours_mobile, this.value, this.value)
        }

        is Minutes -> {
            resources.getQuantityString(R.plurals.orion_pdp_minutes_mobile, this.value, this.value)
        }

        else -> ""
    }
}

/**
 * Keep in step with formatDuration: only a positive Days, Hours or Minutes passes.
 */
val Duration.isQuantifiable: Boolean
    get() = this.value > 0 && (this is Days || this is Hours || this is Minutes)
