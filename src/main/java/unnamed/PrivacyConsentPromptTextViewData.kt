package unnamed

/**
 * Privacy consent prompt view data
 * @param text to show
 * @param show true if text must be shown, otherwise false.
 */
public class PrivacyConsentPromptTextViewData(
    public val text: String?,
    public val show: Boolean
) {
    /**
     * show is compared too, so the same text shown and hidden are different states.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PrivacyConsentPromptTextViewData) {
            return false
        }

        if (this.text != other.text) {
            return false
        }
        if (this.show != other.show) {
            return false
        }

        return true
    }

    public override fun hashCode(): Int {
        // A null text hashes as 0; text null with show true gives 31*0 + 1231 = 1231.
        var result = this.text?.hashCode() ?: 0
        result = 31 * result + this.show.hashCode()

        return result
    }

    public override fun toString(): String {
        return "PrivacyConsentPromptTextViewData(text=${this.text}, show=${this.show})"
    }
}
