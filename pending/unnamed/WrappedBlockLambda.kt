/*
 * Invoking it runs the block with a new ScopedContext built from the held scope and the caller's
 * coroutine context.
 */
package unnamed

class WrappedBlockLambda(
  private val kind: Int,
  private val block: suspend ScopedContext.() -> Any?,
  private val scope: ValueHolder
) {
  suspend operator fun invoke(coroutineScope: TValue) {
    ScopedContext(scope, coroutineScope.coroutineContext).block()
  }
}
