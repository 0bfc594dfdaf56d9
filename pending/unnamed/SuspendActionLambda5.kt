package unnamed

/**
 * target is read only by variant 0, where it must be a CountTracker.
 */
internal class SuspendActionLambda5(private val variant: Int, private val target: Any? = null) :
    suspend (Any?, Any?) -> Any? {
  public override suspend fun invoke(p1: Any?, p2: Any?): Any? {
    return when (variant) {
      0 -> {
        (target as CountTracker).trackCount()
        Unit
      }
      // The file store is the first argument here, not a captured value
      else -> (p1 as FileStore).readSuspending()
    }
  }
}
