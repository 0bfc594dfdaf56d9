package unnamed

/*
 * ExposureRepository's readings of one Eppo assignment (Assignment: key, reasonNotAllocated,
 * assignmentValue). The schema's value types (ValueTypeEnum) name no value, so the value's text
 * tells the two kinds apart: "true"/"false" is a boolean flag, any other text a variant.
 */

/**
 * The assignment as an experiment: "Control" is Control and "Variant X" the entry VariantX, as the
 * Eppo evaluation mapping (toExperimentAssignment) reads them; any other text is Control too. An
 * assignment with no value, or a boolean one, gives null.
 */
fun Assignment.toMobileMetricFlagValue(): FlagValue? {
    val text = assignmentValue?.value ?: return null
    if (text.toBooleanStrictOrNull() != null) return null
    val variant = if (Regex("Variant ([A-Z])").matches(text)) {
        runCatching { ExperimentVariant.valueOf("Variant" + text.last()) }.getOrDefault(ExperimentVariant.Control)
    } else {
        ExperimentVariant.Control
    }
    return FlagValue(key, variant)
}

/** The assignment as a boolean flag; null when it has no value or its text is not "true"/"false". */
fun Assignment.toMobileMetricBooleanFlag(): FeatureFlag3? {
    val enabled = assignmentValue?.value?.toBooleanStrictOrNull() ?: return null
    return FeatureFlag3(key, enabled)
}
