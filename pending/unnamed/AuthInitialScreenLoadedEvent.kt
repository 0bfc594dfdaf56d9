/*
 * Analytics event with the label auth_initial_screen_loaded. emptyMapFor ignores its arguments and
 * returns the platform's analytics name, its version, the visitor ref and the locale, with
 * ip_address always null. toString prints the same fields under another name.
 */
package unnamed

data class AuthInitialScreenLoadedEvent(
  private val platform: Platform?,
  private val platformVersion: String?,
  private val visitorRef: String,
  private val locale: String,
) : ComposeUiUtils2() {

  override val label: String get() = "auth_initial_screen_loaded"

  override fun emptyMapFor(name: String?, context: AnalyticsContext?, paramsType: ParamsType): Map<String, Any?> = mapOf(
    "platform" to platform?.getAnalyticsName(),
    "platform_version" to platformVersion,
    "visitor_ref" to visitorRef,
    "ip_address" to null,
    "locale" to locale,
  )

  override fun toString(): String =
    "AnalyticsAuthInitialScreenLoaded(platform=$platform, platformVersion=$platformVersion, visitorRef=$visitorRef, ipAddress=null, locale=$locale)"
}
