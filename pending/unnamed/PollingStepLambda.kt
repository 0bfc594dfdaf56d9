package unnamed

class PollingStepLambda(
    val target: ScrollState2,
    val variant: Int
) : suspend (Any?) -> Unit {
    // The variant selects which state change is applied to the target.
    override suspend fun invoke(receiver: Any?) {
        when (variant) {
            // Variant 0 toggles, collapsing an expanded target and expanding any other; unlisted
            // variants expand.
            0 -> if (!target.isExpanded) target.expand() else target.collapse()
            1, 3, 11, 13 -> target.show()
            2, 9, 12 -> target.hide()
            4, 7, 14 -> target.collapse()
            else -> target.expand()
        }
    }
}
