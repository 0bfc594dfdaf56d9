/*
 * Extends ProductSelection with the given code, keeping readException for callers.
 */
package unnamed

class ResponseReadException(
    code: Int,
    val readException: Throwable,
) : ProductSelection(code)
