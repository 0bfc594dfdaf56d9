/*
 * Holds three unrelated static helpers: an integer product over an array, building a Typeface from
 * a family, weight and style, and parsing a dotted version string into an AppVersion.
 */
package unnamed

import android.graphics.Typeface

object TypefaceUtils {
    @JvmStatic
    fun product(values: IntArray): Int {
        var product: Int
        if (values.isEmpty()) {
            // An empty array throws instead of giving 1. The product wraps on Int overflow; for
            // example, [65536, 65536] yields 0.
            throw UnsupportedOperationException("Empty array can't be reduced.")
        }
        product = values[0]
        val lastIndex = values.lastIndex
        if (1 <= lastIndex) {
            var index = 1
            while (true) {
                product *= values[index]
                if (index == lastIndex) {
                    break
                }
                index++
            }
        }
        return product
    }

    @JvmStatic
    fun createTypeface(familyName: String?, weight: FontWeight, style: Int): Typeface {
        // The shortcut applies only when style is 0, the weight is Normal and the family is null
        // or empty. An empty family with another style still goes to Typeface.create with the
        // empty name.
        if (style == 0 && weight == FontWeight.Normal && (familyName == null || familyName.length == 0)) {
            return Typeface.DEFAULT!!
        }
        val base: Typeface = if (familyName == null) {
            Typeface.DEFAULT!!
        } else {
            Typeface.create(familyName, 0)
        }
        // Only style 1 sets italic; every other style value gives upright text.
        return Typeface.create(base, weight.weight, style == 1)
    }

    @JvmStatic
    fun parseVersion(version: String?): AppVersion? = try {
        version?.let {
            val (major, minor, patch) = it.split(".")
            AppVersion(
                major = major.toInt().toString(),
                minor = minor.toInt().toString(),
                revision = patch.toInt().toString()
            )
        } ?: throw IllegalArgumentException("empty input")

    } catch (ex: Exception) {
        // Null input, fewer than three parts and non-numeric parts all end here with null.
        null
    }
}
