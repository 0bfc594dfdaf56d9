/*
 * Sends one of four consent events on the view model's channel, chosen by index.
 */
package unnamed

/**
 * Any index other than 0, 1 or 2, including a negative one, sends the fourth event.
 */
suspend fun PrivacyConsentViewModel2.dispatchEvent(idx: Int) = when (idx) {
  0 -> eventChannel.send(FirstConsentEvent)
  1 -> eventChannel.send(SecondConsentEvent)
  2 -> eventChannel.send(ThirdConsentEvent)
  else -> eventChannel.send(FourthConsentEvent)
}
