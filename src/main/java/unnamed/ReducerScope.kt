package unnamed

/** The scope TransformCollectLambda reduces in: it reads the current state and sends the resulting Action. */
interface ReducerScope {
    val state: Any?

    suspend fun send(action: Action)
}
