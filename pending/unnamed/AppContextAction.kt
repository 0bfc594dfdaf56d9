/*
 * Runs device-info collection against the held application context inside the given recorder,
 * unless a selector derived from the current feature flags routes the call to the inherited
 * dispatch instead.
 */
package unnamed

import android.content.Context
import integrity.FeatureFlags
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class AppContextAction(val appContext: Context, evaluator: ConstraintResolver) :
  AbstractLogIdEvaluator(PropertyKeys.key(21857), evaluator) {

  override suspend fun evaluate(recorder: ScriptRecorder): Any? {
    // Selectors other than 1 are handed to the base class dispatcher.
    val selector = 31051 % (FeatureFlags.current() xor 0x8ee9e2a7.toInt())
    if (selector != 1) {
      // Hands over the continuation so dispatch can finish now or resume the caller later.
      return suspendCoroutineUninterceptedOrReturn { continuation ->
        dispatch(selector, arrayOf(recorder, continuation))
      }
    }
    recorder.execute {
      DeviceInfo.collect(appContext)
    }
    return Unit
  }

  companion object {
    @JvmStatic
    fun appContextOf(action: AppContextAction): Context? {
      // Any value other than 4 yields null.
      if (113854 % (FeatureFlags.current() xor 0x8ee9e2a7.toInt()) != 4) {
        return null
      }
      return action.appContext
    }
  }
}
