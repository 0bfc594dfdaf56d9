/*
 * Request value carrying a single URL, printed as Accessibility(url=...).
 */
package unnamed

data class AccessibilityInfo(val url: String) : BaseRequest() {
  override fun toString(): String = "Accessibility(url=$url)"
}
