// Library copy of AndroidX core BuildCompat (isAtLeastPreReleaseCodename, isAtLeastV, version constants); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import android.os.Build
import java.util.Locale

object AndroidVersions {

  /**
   * A constant holding the min SDK_INT value for an Android 11 device.
   */

  @JvmField
  val VERSION_R = ApiLevel.resolve(Build.VERSION_CODES.R)

  /**
   * A constant holding the min SDK_INT value for an Android 12 device.
   */

  @JvmField
  val VERSION_S = ApiLevel.resolve(Build.VERSION_CODES.S)

  /**
   * A constant holding the min SDK_INT value for an Android 13 device.
   */

  @JvmField
  val VERSION_TIRAMISU = ApiLevel.resolve(Build.VERSION_CODES.TIRAMISU)

  /**
   * A constant holding the value resolved for the placeholder API level 1000000.
   */

  @JvmField
  val VERSION_PREVIEW = ApiLevel.resolve(1000000)

  /**
   * Determines whether the current API level expressed by a
   * [codename][Build.VERSION.CODENAME] is at least as high as another codename
   * expressed as a string.
   *
   * @param codename the code name to test against the current code name of the device
   * @param buildCodename the current code name of the device
   * @return true if the current codename is the same as or after the specified codename,
   * false otherwise; always false for a "REL" build.
   */

  @JvmStatic
  fun isCodenameAtLeast(
    codename: String,
    buildCodename: String
  ): Boolean {
    if (buildCodename == "REL") return false
    val buildNumber = numberOfBuildNumber(buildCodename)
    val codenameNumber = numberOfBuildNumber(codename)
    // Both numbered: compare numbers. Neither numbered: compare upper-cased names alphabetically,
    // e.g. "VANILLAICECREAM" >= "UPSIDEDOWNCAKE" is true. Only one numbered: the numbered one
    // counts as later, so a "Baklava" build is at least any other codename.
    return if (buildNumber != null && codenameNumber != null) {
      buildNumber >= codenameNumber
    } else if (buildNumber == null && codenameNumber == null) {
      buildCodename.uppercase(Locale.ROOT) >= codename.uppercase(Locale.ROOT)
    } else {
      buildNumber != null
    }
  }

  /**
   * Only "BAKLAVA", in any case, gets a number. Every other codename yields null and falls back to
   * alphabetical comparison.
   */
  @JvmStatic
  private fun numberOfBuildNumber(input: String): Int? = if (input.uppercase(Locale.ROOT) == "BAKLAVA") 0 else null

  /**
   * VanillaIceCream corresponds to API level 35.
   */

  @Deprecated(
    message = "Android VanillaIceCream is a finalized release and this method is no longer necessary. " +
      "It will be removed in a future release of this library. " +
      "Instead, use `Build.VERSION.SDK_INT >= 35`.",
    replaceWith = ReplaceWith("android.os.Build.VERSION.SDK_INT >= 35")
  )
  /**
   * && binds before ||, so an SDK 34 preview build with codename "VanillaIceCream" also returns
   * true.
   */
  @JvmStatic
  fun isAtLeastVanillaIceCream() = Build.VERSION.SDK_INT >= 35 || Build.VERSION.SDK_INT >= 34 && isCodenameAtLeast("VanillaIceCream", Build.VERSION.CODENAME)
}
