package unnamed

/**
 * A text field's change handler on the spoof-version form: [part] 0, 1 and 2 replace the major,
 * minor and revision number of [displayNumber] with the typed text and hand the new version to
 * [inputNumber].
 */
class VersionNumberInput(
    val inputNumber: (Any?) -> Unit,
    val displayNumber: VersionNumberDisplay,
    val part: Int,
) : (Any?) -> Unit {
    override fun invoke(text: Any?) {
        val value = text as String
        inputNumber(
            when (part) {
                0 -> displayNumber.copy(major = value)
                1 -> displayNumber.copy(minor = value)
                else -> displayNumber.copy(revision = value)
            }
        )
    }
}
