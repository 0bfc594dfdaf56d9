/*
 * Copies a ColorValue argument's packed Long into the shared target LongRef.
 */
package unnamed

import kotlin.jvm.internal.Ref

class LongRefUpdater(val target: Ref.LongRef) : Function1<Any?, Unit> {
  override fun invoke(o: Any?) {
    val l = (o as ColorValue).packed
    target.element = l
  }
}
