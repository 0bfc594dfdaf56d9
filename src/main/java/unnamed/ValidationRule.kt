package unnamed

/**
 * One check of a sign-up form value (ValidFirstNameLengthRule and the other name rules):
 * isValid tells whether the value passes.
 */
interface ValidationRule<in T> {
    fun isValid(value: T): Boolean
}
