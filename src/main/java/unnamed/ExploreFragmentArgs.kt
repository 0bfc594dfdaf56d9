/*
 * Carries the navigation arguments for the Explore screen. fromBundle reads them from a Bundle,
 * and equals and hashCode compare all three fields by value.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * A Navigation argument holder
 */
class ExploreFragmentArgs(@JvmField val destinationName: String?,
    @JvmField val destinationId: String?, @JvmField val hideBottomMenu: Boolean) : NavArgs {
  override fun equals(`object`: Any?): Boolean {
    if (this === `object`) return true
    if (`object` == null || javaClass != `object`.javaClass) return false
    val that = `object` as ExploreFragmentArgs
    // Two null names count as equal, while a null name and a non-null name do not.
    if (if (destinationName != null) !destinationName.equals(that.destinationName) else that.destinationName != null) return false
    if (if (destinationId != null) !destinationId.equals(that.destinationId) else that.destinationId != null) return false
    return hideBottomMenu == that.hideBottomMenu
  }

  override fun hashCode(): Int {
    // A null string hashes as 0. For example, both strings null with hideBottomMenu false give
    // 1237.
    var result = if (destinationName != null) destinationName.hashCode() else 0
    result = 31 * result + if (destinationId != null) destinationId.hashCode() else 0
    result = 31 * result + hideBottomMenu.hashCode()
    return result
  }

  override fun toString(): String {
    return "ExploreFragmentArgs(" +
        "destinationName=" + destinationName +
        ", destinationId=" + destinationId +
        ", hideBottomMenu=" + hideBottomMenu +
        ")"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ExploreFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(ExploreFragmentArgs::class.java.classLoader)
      val __destinationName: String?
      if (bundle.containsKey("destinationName")) {
        __destinationName = bundle.getString("destinationName")
      } else {
        __destinationName = null
      }
      val __destinationId: String?
      if (bundle.containsKey("destinationId")) {
        __destinationId = bundle.getString("destinationId")
      } else {
        __destinationId = null
      }
      // A missing key leaves hideBottomMenu false, and missing strings become null, so an empty
      // bundle yields (null, null, false).
      var __hideBottomMenu : Boolean = false
      if (bundle.containsKey("hideBottomMenu")) {
        __hideBottomMenu = bundle.getBoolean("hideBottomMenu")
      }
      return ExploreFragmentArgs(__destinationName, __destinationId, __hideBottomMenu)
    }
  }
}
