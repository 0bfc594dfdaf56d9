/*
 * Holds an error result's type, printed as Error(errorType=...) by toString.
 */
package unnamed

data class ErrorResult8(val errorType: ErrorType2) {
    override fun toString(): String = "Error(errorType=$errorType)"
}
