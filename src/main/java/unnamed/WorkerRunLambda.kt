package unnamed

/**
 * Resets the given DensityWrapper by forwarding straight to its reset method.
 */
internal suspend fun workerRunLambda(value: DensityWrapper) {
    value.reset()
}
