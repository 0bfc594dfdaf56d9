// Library copy of Compose UI's PopupLayout lambdas (window bounds, popup content size, run on the view's looper); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import android.os.Looper
import android.view.View
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ViewActionLambda(public val target: tje, public val id: Int) :
  Lambda<Any?>(arity = 1), Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any {
    // id 0 forwards window bounds, 1 stores the popup size, any other value runs a callback.
    when(id) {
      0 -> {
        val coordinates: lma = p1 as lma
        val boundsInWindow: lma = coordinates.Z()
        target.h(boundsInWindow)
        return Unit
      }      1 -> {
        val maxSize: yy9 = p1 as yy9
        target.popupContentSize = maxSize
        target.i()
        return Unit
      }      else -> {
        val r: Function0<Unit> = p1 as Function0<Unit>
        val inputManager: View = target
        // Runs inline on the handler's looper, otherwise posts. With no handler, it runs only on a
        // thread without a looper.
        if (inputManager.getHandler()?.getLooper() === Looper.myLooper()) {
          r.invoke()
        }
        else {
          inputManager.getHandler()?.post(r)
        }

        return Unit
      }
    }
  }
}
