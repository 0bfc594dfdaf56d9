package unnamed

data class DialogCtaData(
    val ctaText: String,
    val testResId: String?,
    val onCtaClicked: () -> Unit,
) {
    // Hashing and printing follow the order ctaText, onCtaClicked, testResId.
    override fun hashCode(): Int {
        var result = ctaText.hashCode()
        // A lambda usually hashes by identity, so equal text with different lambda objects gives
        // different hashes.
        result = 31 * result + onCtaClicked.hashCode()
        return 31 * result + (testResId?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "DialogCtaData(ctaText=$ctaText, onCtaClicked=$onCtaClicked, testResId=$testResId)"
    }

    companion object {
        /** A dialog button under the names the change card dialog (ChangeCardDialog) gives: its text, test tag and click. */
        operator fun invoke(text: String, testTag: String?, onClick: () -> Unit) = DialogCtaData(ctaText = text, testResId = testTag, onCtaClicked = onClick)
    }
}
