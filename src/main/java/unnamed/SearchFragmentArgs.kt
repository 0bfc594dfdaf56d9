/*
 * Reads the search screen's navigation argument from a Bundle, using the default value when the
 * key is absent.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

data class SearchFragmentArgs(
  val initialSearchInput: String = ""
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchFragmentArgs {
      bundle.setClassLoader(SearchFragmentArgs::class.java.classLoader)
      val __initialSearchInput : String?
      if (bundle.containsKey("initialSearchInput")) {
        __initialSearchInput = bundle.getString("initialSearchInput")
        // A key that is present but holds null is rejected rather than defaulted, because the
        // field is non-null.
        if (__initialSearchInput == null) {
          throw IllegalArgumentException("Argument \"initialSearchInput\" is marked as non-null but was passed a null value.")
        }
      } else {
        __initialSearchInput = ""
      }
      return SearchFragmentArgs(__initialSearchInput)
    }
  }
}
