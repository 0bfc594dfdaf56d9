package unnamed

/** Supertype of the UI state models (BaseUiState); nothing calls a member of it. */
abstract class StateModel
