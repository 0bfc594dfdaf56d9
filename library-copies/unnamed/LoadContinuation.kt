// Library copy of the InMobile device-security SDK's continuation of a RemoteConfigFetcher suspend call (marks the resumption and re-enters its dataManager; which the SDK's Koin module ModuleInitLambda registers), under its shrunk names; nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import flags.FeatureFlags
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadContinuation(
  val owner: RemoteConfigFetcher,
  completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

  var result: Any? = null

  var label: Int = 0

  var pending: ScriptRecorder? = null

  override fun invokeSuspend(result: Result<Any?>): Any? {
    // check against the runtime key; any other key stops without resuming
    if (75902 % (FeatureFlags.currentKey() xor 0x8ee9e2a7.toInt()) != 2) {
      return null
    }
    // The result is stored before re-entering so dataManager can read it at its saved label.
    this.result = result
    // The top bit marks this as a resume, so dataManager continues its saved state.
    label = label or Int.MIN_VALUE
    return owner.dataManager(null, this)
  }
}
