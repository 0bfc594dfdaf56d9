package unnamed

// Passes each value to the predicate and aborts collection once it returns false.
internal class SuspendCheckGuard internal constructor(
  val predicate: SuspendPredicate,
  val delegate: ValueCollector,
) : ValueCollector {
  public override suspend fun check(t: Any?) {
    // A false result throws FlowAbortException carrying this guard. A true result lets collection
    // continue.
    if (!predicate.invoke(delegate, t)) throw FlowAbortException(this)
  }
}
