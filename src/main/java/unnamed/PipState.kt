package unnamed

/** The picture-in-picture UI state that CompatHelpers.toPipState reads from the platform's PictureInPictureUiState. */
data class PipState(val isStashed: Boolean, val isTransitioningToPip: Boolean)
