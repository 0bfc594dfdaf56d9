package unnamed

/**
 * Outcome of logging experiment exposures (ExposureRepository.logExperiments/logExposures):
 * whether it succeeded and, when it did not, the failure's message.
 */
data class OperationResult(val success: Boolean, val errorMessage: String?)
