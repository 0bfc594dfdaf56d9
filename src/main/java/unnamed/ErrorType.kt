package unnamed

/** Why the explore feed could not be shown: no network, or the server failed. */
sealed interface ErrorType

data object ServerErrorType : ErrorType

data object ConnectionErrorType : ErrorType
