/*
 * Maps a share target's package name to the ShareApp that analytics reports, using substring tests
 * tried in a fixed order. The first match wins, and a name that matches none of them gives null.
 */
package unnamed

// Its callers are the share events (PdpEventHandler, WishlistActionHandler,
// ReservationShareIntentHandler, which call it resolveMessagingApp).
fun String.toShareApp(): ShareApp? {
  // Order decides overlaps: a name holding both "mail" and "facebook" reads as EMAIL. The tests
  // are case-sensitive.
  if (contains("google.android.gm") || contains("mail")) {
    return ShareApp.EMAIL
  }
  // "sms" matches any name that holds those three letters anywhere, not just a whole segment.
  if (contains("messaging") || contains("sms")) {
    return ShareApp.MESSAGES
  }
  if (contains("telegram")) {
    return ShareApp.TELEGRAM
  }
  if (contains("viber")) {
    return ShareApp.VIBER
  }
  if (contains("instagram")) {
    return ShareApp.INSTAGRAM
  }
  if (contains("whatsapp")) {
    return ShareApp.WHATSAPP
  }
  if (contains("facebook")) {
    return ShareApp.FACEBOOK
  }
  if (contains("snapchat")) {
    return ShareApp.SNAPCHAT
  }
  if (contains("google.android.talk")) {
    return ShareApp.HANGOUTS
  }
  if (contains("skype")) {
    return ShareApp.SKYPE
  }
  return null
}
