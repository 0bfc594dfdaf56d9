// Library copy of kotlinx-datetime's LocalDate (JVM, over java.time.LocalDate, "kotlinx.datetime.LocalDate must be deserialized via kotlinx.datetime.Ser"); only other copies name it, out of the build: the build uses the library itself.
package unnamed

import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.io.Serializable
import java.time.DateTimeException
import java.time.LocalDate

/**
 * Wraps a java.time LocalDate as a comparable, serializable date whose ordering, equality, hash
 * and text all come straight from the wrapped value. Java serialization writes the object returned
 * by ehh in its place, and kotlinx serialization uses LocalDateSerializer2.
 */
@kotlinx.serialization.Serializable(with = LocalDateSerializer2::class)
public class LocalDateWrapper(
    @get:JvmName("value") public val value: LocalDate
) : Comparable<LocalDateWrapper>, Serializable {

    @Throws(InvalidObjectException::class)
    private fun readObject(`in`: ObjectInputStream) {
        // Java deserialization of this class itself is always rejected; a stream can only bring it
        // back through the replacement written by writeReplace.
        throw java.io.InvalidObjectException("kotlinx.datetime.LocalDate must be deserialized via kotlinx.datetime.Ser")
    }

    private fun writeReplace(): Any {
        return ehh(2, this)
    }

    /**
     * DayOfWeek values run from 1 (Monday) to 7 (Sunday), so subtracting one gives an index from 0
     * to 6; Sunday maps to entries[6].
     */
    @get:JvmName("isoDayOfWeek")
    public val isoDayOfWeek: IsoDayOfWeek
        get() = IsoDayOfWeek.entries[value.dayOfWeek.value - 1]

    public constructor(year: Int, month: Int, day:Int) : this(
            try {
                LocalDate.of(year, month, day)
            } catch (e: DateTimeException) {
                // An impossible date such as year 2023, month 2, day 30 comes out as an
                // IllegalArgumentException that wraps the DateTimeException.
                throw IllegalArgumentException(e)
            }
    )

    public override fun compareTo(other: LocalDateWrapper): Int =
        value.compareTo(other.value)

    public override fun equals(other: Any?): Boolean =
        this === other || other is LocalDateWrapper && value == other.value

    public override fun hashCode(): Int = value.hashCode()

    public override fun toString(): String = value.toString()

    public companion object {
        init {
            LocalDateWrapper(LocalDate.MIN)
            LocalDateWrapper(LocalDate.MAX)
        }
    }
}
