/*
 * A ResultBase outcome that carries the exception behind a failure.
 */
package unnamed

data class Failure3(val cause: Exception) : ResultBase()
