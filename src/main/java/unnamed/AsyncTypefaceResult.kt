/*
 * Value holder for one untyped result, with data-class equals, hashCode and toString.
 */
package unnamed

data class AsyncTypefaceResult(val result: Any?)
