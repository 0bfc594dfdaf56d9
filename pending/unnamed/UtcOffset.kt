package unnamed

import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.time.ZoneOffset
import kotlinx.serialization.Serializable

@Serializable(with = UtcOffsetSerializer::class)
public class UtcOffset(
    /**
     * The underlying [java.time.ZoneOffset].
     */
    public val zoneOffset: ZoneOffset
) : java.io.Serializable {

    /**
     * Direct deserialization is always rejected, so a stream that bypasses the Ser proxy cannot
     * build an instance.
     */
    @Throws(InvalidObjectException::class)
    @Suppress("UNUSED_PARAMETER")
    private fun readObject(stream: ObjectInputStream): Unit =
        throw InvalidObjectException("kotlinx.datetime.UtcOffset must be deserialized via kotlinx.datetime.Ser")

    /**
     * Serialization writes a Ser proxy in place of this object, which pairs with the readObject
     * refusal above.
     */
    private fun writeReplace(): Any = Ser(10, this)

    /**
     * Returns `true` if the two offsets represent the same UTC offset.
     */
    override fun equals(other: Any?): Boolean = other is UtcOffset && zoneOffset == other.zoneOffset

    /**
     * This agrees with equals, because both delegate to zoneOffset.
     */
    override fun hashCode(): Int = zoneOffset.hashCode()

    /**
     * Returns the string representation of the offset.
     */
    override fun toString(): String = zoneOffset.toString()

    public companion object {
        /**
         * The zero UTC offset.
         */
        public val UTC: UtcOffset = UtcOffset(ZoneOffset.UTC)
    }
}
