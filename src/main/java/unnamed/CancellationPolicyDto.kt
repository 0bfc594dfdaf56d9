/*
 * Holds a cancellation policy's category, localized conditions and description as a value type
 * whose equals, hashCode and toString cover all three properties.
 */
package unnamed

class CancellationPolicyDto(
	val policyCategory: String,
	val localizedConditions: List<String>,
	val policyDescription: String,
) {
	/**
	 * Compares localizedConditions first, then the two strings; list equality checks element by
	 * element, in order.
	 */
	override fun equals(other: Any?,): Boolean {
		if (other === this) {
			return true
		}
		if (other !is CancellationPolicyDto) {
			return false
		}
		if (localizedConditions != other.localizedConditions) {
			return false
		}
		if (policyCategory != other.policyCategory) {
			return false
		}
		if (policyDescription != other.policyDescription) {
			return false
		}
		return true
	}

	/**
	 * Mixes the fields in the same order as equals: h = (conditions*31 + category)*31 +
	 * description.
	 */
	override fun hashCode(): Int {
		var mix_constantLower = localizedConditions.hashCode()
		mix_constantLower *= 31
		mix_constantLower += policyCategory.hashCode()
		mix_constantLower *= 31
		mix_constantLower += policyDescription.hashCode()
		return mix_constantLower
	}

	override fun toString(): String {
		// Joins the prefix, each value and each separator in turn, giving
		// CancellationPolicyDto(localizedConditions=..., policyCategory=...,
		// policyDescription=...).
		var mix_additionalValue = "CancellationPolicyDto(localizedConditions="
		var mix_constantLower = mix_additionalValue + localizedConditions
		var mix_seedHigher = ", policyCategory="
		mix_constantLower += mix_seedHigher
		mix_additionalValue = mix_constantLower + policyCategory
		mix_seedHigher = ", policyDescription="
		mix_constantLower = mix_additionalValue + mix_seedHigher
		mix_additionalValue = mix_constantLower + policyDescription
		mix_constantLower = ")"
		return mix_additionalValue + mix_constantLower
	}
}
