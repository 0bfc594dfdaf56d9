/*
 * Runs the function the shared ref holds at each call.
 */
package unnamed

import kotlin.jvm.internal.Ref

class RefInvokeFunction(val ref: Ref.ObjectRef<Function0<Unit>>) : Function0<Unit> {
  override fun invoke() {
    ref.element.invoke()
  }
}
