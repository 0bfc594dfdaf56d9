package unnamed

/**
 * A length rule for the text a user types in the report form; ReportViewModel.canSubmit checks
 * the comment against it.
 */
sealed interface CharacterLimitType
