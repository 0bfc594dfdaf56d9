/*
 * Carries a help link's URL as a request, and toString labels it Help.
 */
package unnamed

data class HelpLink(
  val url: String
) : BaseRequest() {
  override fun toString(): String = "Help(url=$url)"
}
