// Library copy of Compose ui autofill's rect callback (notifies the platform AutofillManager that a semantics node, by virtual id, was entered, with its bounds); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import android.graphics.Rect
import android.view.autofill.AutofillManager

class AutofillEnteredCallback(
   @JvmField val owner: AutofillOwner,
   @JvmField val virtualId: Int
) : (Int, Int, Int, Int) -> Unit {

   /**
    * This tells the platform AutofillManager that virtual child virtualId was entered, with these
    * bounds.
    */
   override fun invoke(left: Int, top: Int, right: Int, bottom: Int) {
      val autofill = owner.autofill
      val view = owner.view
      val rect = Rect(left, top, right, bottom)
      (autofill.manager as AutofillManager).notifyViewEntered(view, virtualId, rect)
   }

}
