package unnamed

/**
 * Describes whether a dialog is shown, plus optional title and subtitle resource ids, and is
 * hidden by default.
 */
public data class TitleSubtitleDialogState(
  val show: Boolean = false,
  val titleRes: Int? = null,
  val subtitleRes: Int? = null,
)
