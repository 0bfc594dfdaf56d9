/*
 * Helpers for the price filter. Both look only at digit characters, so "1,234.50" parses as
 * 123450.0 and counts 6 digits.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

// The price filter (PriceFilterLambda) calls parseDigitsToDouble and hasMoreThanSevenDigits.

fun String.parseDigitsToDouble(): Double {
    return try {
        val digitsOnly = this.filter { it.isDigit() }
        digitsOnly.toDouble()
    } catch (e: Exception) {
        0.0 // Return 0.0 if parsing fails
    }
}

fun String.hasMoreThanSevenDigits(): Boolean {
    var count = 0
    for (element in this) {
        if (element.isDigit()) {
            count++
        }
    }
    return count > 7
}
