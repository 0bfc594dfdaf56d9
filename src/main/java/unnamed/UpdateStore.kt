/*
 * Opens the private "update" SharedPreferences file when constructed and records whether the build
 * type is DEBUG.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

internal class UpdateStore(
  context: Context,
  environment: AppBuildInfo,
  private val dateProvider: StoreSerializer,
) {
  private val isDebug = environment.buildType == BuildVariant.DEBUG

  val preferences: SharedPreferences =
    context.getSharedPreferences("update", Context.MODE_PRIVATE)
}
