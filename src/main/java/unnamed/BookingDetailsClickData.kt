/*
 * Holds what a clickable booking details row needs: an icon that defaults to a right chevron, a
 * click handler, a test id and optional talkback text. Equality compares these four values, and
 * onClick is compared with its own equals, so two different lambdas are unequal.
 */
package unnamed

import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponentscompose.util.UiText

class BookingDetailsClickData(
    val icon: Icon = Icon.CHEVRON_RIGHT,
    val onClick: () -> Unit,
    val testId: String = "",
    val talkback: UiText? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is BookingDetailsClickData) {
                val that = other
                // The null == null terms always hold, so only the four stored fields decide
                // equality.
                if (icon == that.icon && null == null && null == null && onClick == that.onClick
                    && testId == that.testId && talkback == that.talkback
                ) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // 29791 is 31^3: the always-null icon size and tint add nothing to the hash.
        val hash = StaticHelpers.hashMix(
            testId,
            (onClick.hashCode() + icon.hashCode() * 29791) * 31,
            31
        )
        val talkbackHash = talkback
        // A null talkback adds 0 to the hash.
        return hash + (talkbackHash?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // iconSize and iconTint always print as null because the class stores no size or tint.
        return "BookingDetailsClickData(icon=$icon, iconSize=null, iconTint=null, onClick=$onClick, testId=$testId, talkback=$talkback)"
    }
}
