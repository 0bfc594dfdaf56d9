package unnamed

/**
 * The variant an experiment assignment gives ("com.velvizo.android.assignments.models.Variant").
 * An assignment's text "Variant X" maps to the entry named VariantX.
 */
enum class ExperimentVariant {
    Control,
    VariantA,
    VariantB,
}

/** Callers name the same enum under this name too. */
typealias AssignmentVariant = ExperimentVariant
