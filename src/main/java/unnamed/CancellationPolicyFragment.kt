/*
 * Holds a cancellation policy's category, optional localized conditions and description, with
 * hand-written value equality over all three fields.
 */
package unnamed

class CancellationPolicyFragment constructor(policyCategory: String, localizedConditions: List<*>?, policyDescription: String) : FragmentKey {
    public val policyCategory: String = policyCategory

    public val localizedConditions: List<*>? = localizedConditions

    public val policyDescription: String = policyDescription

    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CancellationPolicyFragment) return false
        if (localizedConditions != other.localizedConditions) return false
        if (policyCategory != other.policyCategory) return false
        if (policyDescription != other.policyDescription) return false
        return true
    }

    override fun hashCode(): Int {
        // A null localizedConditions hashes to 0 through Kotlin's nullable hashCode extension, so
        // equal objects with null conditions still hash alike.
        var result = localizedConditions.hashCode()
        // Fields combine with the usual multiply-by-31 scheme, in the order conditions, category,
        // description.
        result = 31 * result + policyCategory.hashCode()
        result = 31 * result + policyDescription.hashCode()
        return result
    }

    override fun toString(): String {
        return "CancellationPolicyFragment(localizedConditions=$localizedConditions, policyCategory=$policyCategory, policyDescription=$policyDescription)"
    }
}
