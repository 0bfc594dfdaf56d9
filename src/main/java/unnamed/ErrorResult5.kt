/*
 * A Result3 case that carries an Exception as its error.
 */
package unnamed

public class ErrorResult5(public val error: Exception) : Result3()
