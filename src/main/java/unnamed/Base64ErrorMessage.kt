/*
 * Supplies a fixed message text for failed base64 bitmap rendering.
 */
package unnamed

private object Base64ErrorMessage : Function0<String> {
  public override fun invoke(): String = "Error getting base64 for bitmap rendering"
}
