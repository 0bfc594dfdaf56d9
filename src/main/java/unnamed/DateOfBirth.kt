/*
 * Wraps a possibly null birth date; toString labels it DOB.
 */
package unnamed

import java.time.LocalDate

data class DateOfBirth(
    val value: LocalDate?
) {
    override fun toString(): String = "DOB(value=$value)"
}
