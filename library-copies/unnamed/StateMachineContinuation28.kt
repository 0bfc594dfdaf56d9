// Library copy of Compose UI text AsyncFontListLoader.load continuation; nothing in the app names it, out of the build: the build uses the library itself.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation of [ValueStateCollector.collect], holding its state between suspensions. */
class StateMachineContinuation28(
  val collector: ValueStateCollector<*>,
  completion: ContinuationImpl
) : ContinuationImpl(completion) {

  var items: List<*>? = null

  var transformOnState: StateEntry? = null

  var i: Int = 0

  var min: Int = 0

  var result: Result<Any?> = Result.success(null)

  var label: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // The sign bit marks this call to collect as a resumption. The lower bits still hold the
    // suspension point.
    label = label or Int.MIN_VALUE

    return collector.collect(this)
  }
}
