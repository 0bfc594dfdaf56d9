/*
 * Web-view contact action whose identity is its url alone: equals compares only url. hashCode
 * mixes url's hash with the fixed title resource and a false flag, and toString prints fixed
 * titleRes and fixedSize text.
 */
package unnamed

import com.velvizo.mobile.android.R

/**
 * Opens a web page; its title resource and fixed size are constant.
 */
class OpenTourOperatorWebView(val url: String) : TicketContactAction() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is OpenTourOperatorWebView) {
            if (url == other.url) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        val seed = MixedOutlines.hashIntStep(R.string.orion_ticket_contact_tour_operator, url.hashCode() * 31, 31)
        return false.hashCode() + seed
    }

    override fun toString(): String {
        val builder = StringBuilder("OpenWebView(url=")
        return TextOutlines.appendPair(url, ", titleRes=2132017901, fixedSize=false)", builder)
    }
}
