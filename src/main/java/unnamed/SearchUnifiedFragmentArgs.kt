/*
 * Carries the search page's navigation arguments and rebuilds them from a Bundle. fromBundle reads
 * initialSearchInput, which becomes an empty string when absent. It then requires a non-null
 * searchData and throws IllegalArgumentException otherwise.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.velvizo.android.search.ui.SearchData
import java.io.Serializable
import androidx.navigation.NavArgs

/** A [NavArgs] containing the arguments passed to the search UI page. */
data class SearchUnifiedFragmentArgs(
  val searchData: SearchData,
  val initialSearchInput: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchUnifiedFragmentArgs {
      var initialSearchInput : String
      // Sets the class loader first so that get can unmarshal the parceled SearchData.
      bundle.setClassLoader(SearchUnifiedFragmentArgs::class.java.classLoader)
      if (bundle.containsKey("initialSearchInput")) {
        // A key that is present but holds null is rejected, while an absent key falls back to an
        // empty string.
        initialSearchInput = bundle.getString("initialSearchInput") ?:
          throw IllegalArgumentException("Argument \"initialSearchInput\" is marked as non-null but was passed a null value.")
      } else {
        initialSearchInput = ""
      }
      if (bundle.containsKey("searchData")) {
        var searchData : SearchData?
        if (Parcelable::class.java.isAssignableFrom(SearchData::class.java) ||
            Serializable::class.java.isAssignableFrom(SearchData::class.java)) {
          searchData = bundle.get("searchData") as SearchData?
        } else {
          throw UnsupportedOperationException(SearchData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (searchData == null) {
          throw IllegalArgumentException("Argument \"searchData\" is marked as non-null but was passed a null value.")
        }
        return SearchUnifiedFragmentArgs(searchData, initialSearchInput)
      } else {
        throw IllegalArgumentException("Required argument \"searchData\" is missing and does not have an android:defaultValue")
      }
    }
  }
}
