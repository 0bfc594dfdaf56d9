/*
 * Optional user and device settings, each null by default; User2 names the same class.
 */
package unnamed

data class User(
  val memberReference: String? = null,
  val deviceId: String? = null,
  val isDarkMode: Boolean? = null,
  val isPushNotificationsPermissionGranted: Boolean? = null,
  val isLocationPermissionGranted: Boolean? = null
)
typealias User2 = User
