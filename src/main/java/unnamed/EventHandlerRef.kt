package unnamed

import com.velvizo.android.profile.ui.profilemain.OldProfileFragment
import com.velvizo.android.profile.ui.profilemain.OldProfileViewEvent
import com.velvizo.android.profile.ui.profilemain.OldProfileViewState
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Each id fixes the receiver type and the argument type that invoke casts to. A receiver or
 * argument of another type throws ClassCastException.
 */
public class EventHandlerRef : FunctionReferenceImpl, (Any?) -> Any? {
   // Selects which bound function reference this instance stands for.
   @JvmField
   public val id: Int

   public constructor(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, id: Int) :
      super(arity, receiver, owner, name, signature, flags) {
      this.id = id
   }

   /**
    * Ids 16 and 17 are OldProfileFragment's references to its renderState and handleEvent (its state and
    * one-shot events). The other ids, and the forms built from the id alone, are in EventHandlerRefPending.kt.
    */
   override fun invoke(argument: Any?): Any? {
      when (id) {
         16 -> (this.receiver as OldProfileFragment).renderState(argument as OldProfileViewState)
         17 -> (this.receiver as OldProfileFragment).handleEvent(argument as OldProfileViewEvent)
         else -> error("EventHandlerRef id $id is in EventHandlerRefPending.kt")
      }
      return Unit
   }
}
