/*
 * Navigation action carrying the id of the product to open.
 */
package unnamed

public data class OpenPDP(
  public val productId: String,
) : NavigationAction()
