/*
 * Holds an application id and an optional process name, and compares keys by both values.
 */
package unnamed

import java.io.Serializable

class AppProcessKey(
    processName: String?,
    applicationId: String
) : Serializable {
    /**
     * Empty and null names both become null, so keys built with "" and with null are equal and
     * have the same hash.
     */
    val processName = if (processName.isNullOrEmpty()) null else processName
    val applicationId = applicationId

    // Serialized through a proxy that carries the application id.
    private fun writeReplace(): Any = AppIdSerialProxy(applicationId)

    override fun equals(other: Any?): Boolean = other is AppProcessKey && other.processName == processName && other.applicationId == applicationId

    override fun hashCode(): Int = (processName?.hashCode() ?: 0) xor applicationId.hashCode()
}
