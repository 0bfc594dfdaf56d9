package unnamed

/**
 * Only audienceAttributes and targetPlatforms come from the caller. The other six fields are
 * always NoOpSerializer.
 */
class VelaAssignmentsInput(
    val audienceAttributes: ArgumentValue,
    val targetPlatforms: ArgumentValue
) {
    val skipBucketingLog: ArgumentValue = NoOpSerializer
    val experimentOverrides: ArgumentValue = NoOpSerializer
    val featureOverrides: ArgumentValue = NoOpSerializer
    val variantBucketingOverrides: ArgumentValue = NoOpSerializer
    val holdoutBucketingOverrides: ArgumentValue = NoOpSerializer
    val excludeFromHoldout: ArgumentValue = NoOpSerializer

    /**
     * Only audienceAttributes and targetPlatforms can differ between two instances, because every
     * instance holds NoOpSerializer in the other six fields.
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

        val g = NoOpSerializer
        if (g != g) {
            return false
        }

        val g2 = NoOpSerializer
        if (g2 != g2) {
            return false
        }

        val g3 = NoOpSerializer
        if (g3 != g3) {
            return false
        }

        val g4 = NoOpSerializer
        if (g4 != g4) {
            return false
        }

        val g5 = NoOpSerializer
        if (g5 != g5) {
            return false
        }

        val g6 = NoOpSerializer
        if (g6 != g6) {
            return false
        }

        if (targetPlatforms != that.targetPlatforms) {
            return false
        }

        return true
    }

    /**
     * Folds NoOpSerializer six times into the audienceAttributes hash with a 31 multiplier, then
     * adds the targetPlatforms hash. Equal inputs therefore hash equally.
     */
    override fun hashCode(): Int {
        val i = audienceAttributes.hashCode() * 31
        val g = NoOpSerializer
        val c = PayloadUtils.hashMixCacheKey(g, PayloadUtils.hashMixCacheKey(g, PayloadUtils.hashMixCacheKey(
            g, PayloadUtils.hashMixCacheKey(g, PayloadUtils.hashMixCacheKey(g, PayloadUtils.hashMixCacheKey(
            g, i, 31), 31), 31), 31), 31), 31)
        return targetPlatforms.hashCode() + c
    }

    override fun toString(): String {
        val s = audienceAttributes.toString()
        val g = NoOpSerializer
        val g2 = NoOpSerializer
        val g3 = NoOpSerializer
        val g4 = NoOpSerializer
        val g5 = NoOpSerializer
        val g6 = NoOpSerializer
        return "VelaAssignmentsInput(audienceAttributes=$s, skipBucketingLog=$g, experimentOverrides=$g2, featureOverrides=$g3, variantBucketingOverrides=$g4, holdoutBucketingOverrides=$g5, excludeFromHoldout=$g6, targetPlatforms=$targetPlatforms)"
    }
}
