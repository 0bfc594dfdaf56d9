package unnamed

import com.apollographql.apollo.api.Optional

/**
 * Only audienceAttributes and targetPlatforms come from the caller. The other six fields are
 * always Optional.Absent.
 */
class VelaAssignmentsInput(
    val audienceAttributes: Optional<*>,
    val targetPlatforms: Optional<*>
) {
    val skipBucketingLog: Optional<*> = Optional.Absent
    val experimentOverrides: Optional<*> = Optional.Absent
    val featureOverrides: Optional<*> = Optional.Absent
    val variantBucketingOverrides: Optional<*> = Optional.Absent
    val holdoutBucketingOverrides: Optional<*> = Optional.Absent
    val excludeFromHoldout: Optional<*> = Optional.Absent

    /**
     * Only audienceAttributes and targetPlatforms can differ between two instances, because every
     * instance holds Optional.Absent in the other six fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is VelaAssignmentsInput) {
            return false
        }

        val that = other
        if (audienceAttributes != that.audienceAttributes) {
            return false
        }

        val g = Optional.Absent
        if (g != g) {
            return false
        }

        val g2 = Optional.Absent
        if (g2 != g2) {
            return false
        }

        val g3 = Optional.Absent
        if (g3 != g3) {
            return false
        }

        val g4 = Optional.Absent
        if (g4 != g4) {
            return false
        }

        val g5 = Optional.Absent
        if (g5 != g5) {
            return false
        }

        val g6 = Optional.Absent
        if (g6 != g6) {
            return false
        }

        if (targetPlatforms != that.targetPlatforms) {
            return false
        }

        return true
    }

    /**
     * Folds Optional.Absent six times into the audienceAttributes hash with a 31 multiplier, then
     * adds the targetPlatforms hash. Equal inputs therefore hash equally.
     */
    override fun hashCode(): Int {
        val i = audienceAttributes.hashCode() * 31
        val g = Optional.Absent
        val c = PayloadUtils.hashMixCacheKey(g, PayloadUtils.hashMixCacheKey(g, PayloadUtils.hashMixCacheKey(
            g, PayloadUtils.hashMixCacheKey(g, PayloadUtils.hashMixCacheKey(g, PayloadUtils.hashMixCacheKey(
            g, i, 31), 31), 31), 31), 31), 31)
        return targetPlatforms.hashCode() + c
    }

    override fun toString(): String {
        val s = audienceAttributes.toString()
        val g = Optional.Absent
        val g2 = Optional.Absent
        val g3 = Optional.Absent
        val g4 = Optional.Absent
        val g5 = Optional.Absent
        val g6 = Optional.Absent
        return "VelaAssignmentsInput(audienceAttributes=$s, skipBucketingLog=$g, experimentOverrides=$g2, featureOverrides=$g3, variantBucketingOverrides=$g4, holdoutBucketingOverrides=$g5, excludeFromHoldout=$g6, targetPlatforms=$targetPlatforms)"
    }
}
