/*
 * Gives the message used when the session replay remote config is missing.
 */
package unnamed

private object MissingSessionReplayConfigMessage : () -> String {

  override fun invoke() = "Missing session replay config in remote config"
}
