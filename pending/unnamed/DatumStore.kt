package unnamed

/**
 * Holds the [AssessmentResult] collected for each [DataIdentifier].
 */
class DatumStore(evals: List<Pair<DataIdentifier, AssessmentResult>>) {

    /**
     * If the same identifier appears more than once in evals, toMap keeps the last result for it.
     */
    val datums = evals.toMap()

    /**
     * Gets the value of [id], or throws an exception describing why it is unavailable.
     */
    fun getDatum(id: DataIdentifier): Any? {
        // A missing entry and a collected failure throw different exceptions:
        // NoSuchElementException only when nothing was collected, and mostly IllegalStateException
        // from error() otherwise.
        return when (val result = datums[id]) {
            is DatumValue -> result.value
            is PermissionDenied -> error("$id unavailable due to missing permission: ${result.describe()}")
            // Both unsupported reasons give the same message, so callers cannot tell them apart
            // from the text.
            UnsupportedReason.NOT_APPLICABLE, UnsupportedReason.UNSUPPORTED -> throw Exception("Datum $id is not available on this device")
            is InMobileExceptionWrapper -> throw result.exception
            is UnregisteredProvider -> error("No DataProvider found for $id")
            is ErrorMessage -> error("$id unavialable due an error: ${result.message}")
            is ConstraintViolation -> error("$id unavailable due to unsatisfied constraint: ${result.violation.summary}")
            is DisclosureRequired -> error("$id unavailable due to missing disclosure: ${result.disclosure}")
            // The when must stay exhaustive over every result type, or this expression will not
            // compile.
            null -> throw NoSuchElementException("$id was not collected")
        }
    }

    /**
     * Gets the value of the datum at [id], or logs why it is unavailable and returns null.
     *
     * @throws NoSuchElementException if the datum was not collected.
     */
    @Throws(NoSuchElementException::class)
    fun getDatumOrThrow(id: DataIdentifier): Any? {
        // Only a missing entry throws here; every collected failure becomes null.
        return when (val result = datums[id] ?: throw NoSuchElementException("$id was not collected")) {
            is DatumValue -> result.value
            is ErrorMessage -> {
                // ErrorMessage results are logged as errors, while all other failures are logged
                // only as warnings.
                InMobile.logger.logError("Datum $id unavailable due to $result")
                null
            }
            else -> {
                InMobile.logger.logWarning("Datum $id unavailable due to $result")
                null
            }
        }
    }

    /**
     * Gets the value of [id] if it is available, otherwise invokes [fallback] on the result and returns its output.
     */
    fun peekDatum(id: DataIdentifier, fallback: (AssessmentResult) -> Any?): Any? {
        // A missing id throws before fallback is reached, so fallback only ever sees collected
        // failures.
        val result = datums[id] ?: throw NoSuchElementException("$id was not collected")
        if (result is DatumValue) return result.value
        return fallback.invoke(result)
    }

    /**
     * Gets the [AssessmentResult] recorded for [id], or null if none was collected.
     */
    fun getResult(id: DataIdentifier): AssessmentResult? {
        // Unlike the getters, a missing id yields null here instead of throwing.
        return datums[id]
    }
}
