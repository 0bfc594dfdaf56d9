// Library copy of kotlinx-datetime (kotlinx.datetime) LocalTime (JVM), out of the build: the build uses the library itself.
package unnamed

import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.io.Serializable
import java.time.LocalTime

import kotlinx.serialization.Serializable as KSerializable

/**
 * Wraps a java.time.LocalTime. Ordering, equality, hashing and text all delegate to value, so two
 * wrappers of equal times compare as 0, are equal and share a hash code.
 */
@KSerializable(with = LocalTimeSerializer2::class)
class SerializableLocalTime(@JvmField
val value: LocalTime) : Comparable<SerializableLocalTime>, Serializable {
    override fun compareTo(other: SerializableLocalTime): Int {
        return value.compareTo(other.value)
    }

    override fun equals(other: Any?): Boolean {
        return (this === other) || (other is SerializableLocalTime) && (value == other.value)
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return value.toString()
    }

    /**
     * Java deserialization of this class itself always throws. The stream must hold the object
     * that writeReplace substitutes.
     */
    @Throws(InvalidObjectException::class)
    private fun readObject(stream: ObjectInputStream): Unit = throw InvalidObjectException("kotlinx.datetime.LocalTime must be deserialized via kotlinx.datetime.Ser")

    /**
     * Java serialization writes SerializedForm(3, this) in place of this object, which is why
     * readObject can refuse direct reads.
     */
    private fun writeReplace(): Any {
        return SerializedForm(3, this)
    }

    companion object {
        /**
         * Builds and discards wrappers of LocalTime.MIN and LocalTime.MAX when the companion is
         * initialized.
         */
        init {
            SerializableLocalTime(LocalTime.MIN)
            SerializableLocalTime(LocalTime.MAX)
        }
    }
}
