/*
 * Failed validated value that keeps its raw input and error message and shows no description or
 * display value.
 */
package unnamed

class RawValueError(rawValue: String, val errorMessage: String) :
    ValidatedValue(rawValue) {
    override val description: String?
        get() = null
    override val displayValue: String?
        get() = null
}
