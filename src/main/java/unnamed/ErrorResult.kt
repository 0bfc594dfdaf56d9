package unnamed

/**
 * The registerOrUpdatePushToken mutation's result as its document selects it (`{ error }`): the reason the backend
 * did not keep the token, null when it did.
 */
data class ErrorResult(val error: String?)
