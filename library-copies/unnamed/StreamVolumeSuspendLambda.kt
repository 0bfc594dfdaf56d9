// Library copy of the InMobile device-security SDK's device-info collector for the ring stream volume, a suspend lambda (context from its AppContextAction, which the SDK's Koin module ModuleInitLambda registers); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.media.AudioManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class StreamVolumeSuspendLambda(
  val action: AppContextAction,
  continuation: Continuation<Any?>?
) : SuspendLambda(1, continuation), Function1<Continuation<*>, Any?> {
  /**
   * The result argument is ignored. With no suspension point, the volume (or null) is returned
   * directly.
   */
  override fun invokeSuspend(result: Result<Any?>): Any? {
    // null when the audio service is not available
    return this.action.getAppContext().getSystemService(AudioManager::class.java)?.getStreamVolume(
      2
    )
  }

  /**
   * Builds a fresh instance bound to completion, carrying the same action.
   */
  @Suppress("UNCHECKED_CAST")
  override fun create(completion: Continuation<*>): Continuation<Unit> {
    return StreamVolumeSuspendLambda(this.action, completion as Continuation<Any?>) as Continuation<Unit>
  }

  /**
   * Each call builds a new instance, so the lambda can be invoked more than once. It starts with a
   * Unit result.
   */
  override fun invoke(completion: Continuation<*>): Any? {
    return (this.create(completion) as StreamVolumeSuspendLambda)
      .invokeSuspend(Result.success(Unit))
  }
}
