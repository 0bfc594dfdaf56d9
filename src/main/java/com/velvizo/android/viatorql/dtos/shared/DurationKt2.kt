package com.velvizo.android.viatorql.dtos.shared

import com.velvizo.android.common.Duration

/**
 * Converts the duration to an equivalent amount of minutes. Note that some accuracy may be lost.
 */
public fun Duration.toMinutes(): Int {
    // Each factor converts its unit to minutes. For example, 90 Seconds × 1/60 gives 1.5.
    val durationInMinutes: Double = when (this) {
        is Duration.Nanoseconds -> value * 1.6666666666666667e-11
        is Duration.Microseconds -> value * 1.6666666666666667e-08
        is Duration.Milliseconds -> value * 1.6666666666666667e-05
        is Duration.Seconds -> value * 0.016666666666666666
        is Duration.Minutes -> value.toDouble()
        is Duration.Hours -> value * 60.0
        is Duration.Days -> value * 1440.0
    }
    // toInt truncates toward zero, so 1.5 becomes 1 and 59 seconds becomes 0.
    return durationInMinutes.toInt()
}
