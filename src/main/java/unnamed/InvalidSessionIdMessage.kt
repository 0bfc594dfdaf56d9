/*
 * Returns the same fixed warning on each call when a session id is invalid.
 */
package unnamed

public object InvalidSessionIdMessage : () -> String {
  public override fun invoke(): String {
    return "Session is not being recorded due to invalid sessionId. sessionId must be a positive integer, usually Date().time."
  }
}
