/*
 * Shared date-time parsing helpers: an empty parser node, a lazily built formatter, and a
 * missing-field check that throws DateTimeFormatException.
 */
package unnamed

import kotlinx.datetime.DateTimeFormatException

object DateTimeParsing {
    val EMPTY_PARSER = ParserNode(null, null)

    val formatterLazy = lazy(IndexedLambda(17))

    fun requireFieldPresent(field: Any?, name: String) {
        if (field == null) throw DateTimeFormatException("Can not create a $name from the given input: the field $name is missing")
    }
}
