package unnamed

/** Owns a load that invokeSuspend7 suspends on with a null argument. */
interface LoadOwner {
    suspend fun load(arg: Any?): Any?
}
