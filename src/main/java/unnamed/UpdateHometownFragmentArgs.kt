/*
 * Navigation arguments that carry one hometown string, written to and read from a Bundle under the
 * key "hometown".
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

data class UpdateHometownFragmentArgs(
  val hometown: String
) : NavArgs {
  fun toBundle(): Bundle = Bundle().apply { putString("hometown", hometown) }

  companion object {
    @SuppressWarnings("CheckResult")
    @JvmStatic
    fun fromBundle(bundle: Bundle): UpdateHometownFragmentArgs {
      bundle.classLoader = UpdateHometownFragmentArgs::class.java.classLoader
      val __hometown : String?
      if (bundle.containsKey("hometown")) {
        __hometown = bundle.getString("hometown")
        if (__hometown == null) {
          throw IllegalArgumentException("Argument \"hometown\" is marked as non-null but was passed a null value.")
        }
      } else {
        __hometown = ""
      }
      return UpdateHometownFragmentArgs(__hometown)
    }
  }
}
