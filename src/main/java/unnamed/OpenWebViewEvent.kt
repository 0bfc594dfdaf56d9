/*
 * A BookingAction2 that asks to open a URL in a web view under a title string resource. Equality
 * uses only url and titleResId.
 */
package unnamed

public class OpenWebViewEvent(public val url: String, public open val titleResId: Int) :
    BookingAction2() {

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is OpenWebViewEvent
                && url == other.url
                && titleResId == other.titleResId
    }

    public override fun hashCode(): Int {
        val urlHash = url.hashCode()
        // fixedSize is a constant false, so it adds the same amount (1237, Boolean false's hash)
        // to every hash and never changes equality.
        val fixedSize = false
        var result = MiscUtils2.hashCombine(titleResId, urlHash.times(31), 31)
        result = result.plus(fixedSize.hashCode())
        return result
    }

    public override fun toString(): String {
        val sb = StringBuilder("OpenWebView(url=")
        sb.append(url)
        sb.append(", titleResId=")
        return sb.append(titleResId).append(", fixedSize=false)").toString()
    }
}
