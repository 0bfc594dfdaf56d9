package unnamed

/**
 * A validated input value: it keeps the raw text it was built from, and each kind says what it
 * describes and how it is shown (RawValueError, the rejected kind, has neither).
 */
abstract class ValidatedValue(val rawValue: String) {
    abstract val description: String?
    abstract val displayValue: String?
}
