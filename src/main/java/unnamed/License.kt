/*
 * Holds an entitlements list and a Long expirationDate, and is serialized through
 * LicenseSerializer. Destructuring, copy, equality and hashing are written by hand in the style of
 * a data class.
 */
package unnamed

import kotlinx.serialization.Serializable
@Serializable(with = LicenseSerializer::class)
class License(
    val entitlements: List<Any?>,
    val expirationDate: Long
) {
    operator fun component1() = entitlements

    operator fun component2() = expirationDate

    /**
     * Neither parameter has a default, so every copy must pass both fields again.
     */
    fun copy(entitlements: List<Any?>, expirationDate: Long) = License(entitlements, expirationDate)

    override fun equals(other: Any?) =
        this === other || (other is License
                && entitlements == other.entitlements
                && expirationDate == other.expirationDate)

    /**
     * The entitlements hash times 31 plus the expiration hash keeps hashing consistent with
     * equals.
     */
    override fun hashCode() = entitlements.hashCode() * 31 + expirationDate.hashCode()

    override fun toString() = "License(entitlements=$entitlements, expirationDate=$expirationDate)"
}
