package unnamed

/** A row of the DatabaseFormOptionItemSelectionCrossRef table: option [optionId] selected in input value [id]. */
data class DatabaseFormOptionItemSelectionCrossRef(
    val id: Long,
    val optionId: String,
)
