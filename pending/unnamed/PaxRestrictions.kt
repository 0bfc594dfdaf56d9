package unnamed

/**
 * equals compares all four fields. bandRestrictions is compared by map contents, so insertion
 * order does not matter.
 */
class PaxRestrictions(
    @JvmField val maxTravelers: Int,
    @JvmField val minTravelers: Int,
    @JvmField val adultRequired: Boolean,
    @JvmField val bandRestrictions: LinkedHashMap<*, *>
) {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is PaxRestrictions) {
                if (maxTravelers == other.maxTravelers && minTravelers == other.minTravelers &&
                    adultRequired == other.adultRequired && bandRestrictions == other.bandRestrictions
                ) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val result = maxTravelers.hashCode() * 31
        val combined = HashHelpers.combineBoolean(StaticHelpers.hashMix(minTravelers, result, 31), 31, adultRequired)
        // The map's hash is added last, without a further multiplication by 31.
        return bandRestrictions.hashCode() + combined
    }

    override fun toString(): String {
        return "PaxRestrictions(maxTravelers=" + maxTravelers + ", minTravelers=" + minTravelers +
            ", adultRequired=" + adultRequired + ", bandRestrictions=" + bandRestrictions + ")"
    }
}
