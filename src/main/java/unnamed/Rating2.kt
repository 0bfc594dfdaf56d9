/*
 * Carries an optional rating range whose toString prints Rating rather than Rating2.
 */
package unnamed

import com.velvizo.android.common.IntRange

data class Rating2(val range: IntRange?) : ShelfComposables() {
    override fun toString(): String = "Rating(range=$range)"
}
