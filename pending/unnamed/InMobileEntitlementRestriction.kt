/*
 * Models a restriction that applies until the remote config's granted entitlements contain this
 * entitlement's key. Until then, isRestricted returns a disclosure-consent pending message that
 * carries this object and its description. Equality and hashing depend only on the entitlement.
 */
package unnamed

data class InMobileEntitlementRestriction(
    private val entitlement: Entitlement,
) : ResultSummary() {
    private val message: String = "InMobile entitlement required: ${entitlement.key}"

    override fun describe(): String = message

    override fun isRestricted(remoteConfigRepo: RemoteConfigStore): PendingMessage? {
        // A null granted set fails the comparison with true, so it counts as not granted and
        // yields a message.
        if (remoteConfigRepo.grantedEntitlements?.contains(entitlement.key) == true) {
            return null
        }

        return PendingMessage(
            category = Category.DISCLOSURE_CONSENT,
            index = this,
            displayText = describe(),
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InMobileEntitlementRestriction) return false

        if (entitlement != other.entitlement) return false

        return true
    }

    override fun hashCode(): Int = entitlement.hashCode()

    override fun toString(): String = describe()
}
