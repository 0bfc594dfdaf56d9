/*
 * A value type for a captioned item with a title, subtitle, image and an optional button and
 * deeplink, compared by all five fields.
 */
package unnamed

class Captioned(
    val title: String,
    val subtitle: String,
    val buttonText: String?,
    val deeplink: String?,
    val imageUrl: String,
) : BookingUiHelpers() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Captioned) return false

        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (buttonText != other.buttonText) return false
        if (deeplink != other.deeplink) return false
        if (imageUrl != other.imageUrl) return false

        return true
    }

    /**
     * A null buttonText or deeplink adds 0, so two instances that both hold null there and match
     * elsewhere hash alike, as equals requires.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + (buttonText?.hashCode() ?: 0)
        result = 31 * result + (deeplink?.hashCode() ?: 0)
        result = 31 * result + imageUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "Captioned(title=$title, subtitle=$subtitle, buttonText=$buttonText, deeplink=$deeplink, imageUrl=$imageUrl)"
    }
}
