/*
 * Holds the hometown navigation argument and rebuilds it from a Bundle.
 */
package unnamed

import android.os.Bundle
import kotlin.jvm.JvmStatic

data class OldUpdateHometownFragmentArgs(
  val hometown: String
) : NavigationArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OldUpdateHometownFragmentArgs {
      bundle.classLoader = OldUpdateHometownFragmentArgs::class.java.getClassLoader();
      val __hometown: kotlin.String;
      if (bundle.containsKey("hometown")) {
        // A key that is present with a null value is rejected, not defaulted.
        __hometown = bundle.getString("hometown") ?: throw IllegalArgumentException("Argument \"hometown\" is marked as non-null but was passed a null value.");
      } else {
        // A missing key is not an error and gets the default value.
        __hometown = "";
      }
      return OldUpdateHometownFragmentArgs(hometown = __hometown)
    }
  }
}
