/*
 * A ShelfComposables variant holding an optional IntRange, compared by value.
 */
package unnamed

import com.velvizo.android.common.IntRange

data class PriceRange(val range: IntRange?) : ShelfComposables()
