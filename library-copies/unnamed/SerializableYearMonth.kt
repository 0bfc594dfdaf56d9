// Library copy of kotlinx-datetime's JVM YearMonth (a serializable, comparable wrapper of java.time.YearMonth); nothing in the app names it (only YearMonthSerializer and DualModeAdapter, copies too), out of the build: the build uses the library itself.
package unnamed

import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.io.Serializable
import java.time.DateTimeException
import java.time.YearMonth
import java.time.format.DateTimeFormatter

/**
 * Comparable, serializable wrapper for YearMonth. Ordering and equality follow the wrapped value.
 */
@SerializableWith(with = YearMonthSerializer::class)
class SerializableYearMonth(
    @JvmField val yearMonth: YearMonth,
) : Comparable<SerializableYearMonth>, Serializable {

    companion object {}

    /**
     * An out-of-range month, such as 13, makes YearMonth.of throw DateTimeException. It is
     * rethrown as IllegalArgumentException, keeping the original as cause.
     */
    constructor(year: Int, month: Int) : this(
        try {
            YearMonth.of(year, month)
        } catch (e: DateTimeException) {
            throw IllegalArgumentException(e)
        },
    )

    override fun compareTo(other: SerializableYearMonth): Int =
        this.yearMonth.compareTo(other.yearMonth)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SerializableYearMonth) return false
        return this.yearMonth.equals(other.yearMonth)
    }

    override fun hashCode(): Int = yearMonth.hashCode()

    override fun toString(): String = (YearMonthFormatting.isoFormatter.value as DateTimeFormatter).format(yearMonth)

    /**
     * Java serialization writes SerializationProxy in place of this object.
     */
    private fun writeReplace(): Any = SerializationProxy(11, this)

    @Suppress("unused")
    @Throws(InvalidObjectException::class)
    private fun readObject(stream: ObjectInputStream) {
        throw InvalidObjectException("kotlinx.datetime.YearMonth must be deserialized via kotlinx.datetime.Ser")
    }
}
