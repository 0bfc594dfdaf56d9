/*
 * Wraps an installation id string. Equality, hash and the printed form all depend on that string
 * alone.
 */
package unnamed

class FirebaseInstallationId(id: String) : InstallationIdBase() {
    val value = id

    override fun toString(): String = "FirebaseInstallationId(id=$value)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FirebaseInstallationId) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int = value.hashCode()
}
