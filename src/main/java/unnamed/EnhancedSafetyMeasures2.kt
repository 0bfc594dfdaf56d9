/*
 * Pairs a mutable list of safety measures with optional operator notes; toString prints
 * EnhancedSafetyMeasures.
 */
package unnamed

data class EnhancedSafetyMeasures2(
    val safetyMeasures: ArrayList<SafetyMeasure>,
    val tourOperatorNotes: String?,
) {
    override fun toString(): String =
        "EnhancedSafetyMeasures(safetyMeasures=$safetyMeasures, tourOperatorNotes=$tourOperatorNotes)"
}
