/*
 * Signals a deeplink rejected as invalid, as an IllegalArgumentException with its message.
 */
package com.velvizo.android.app.deeplink.exceptions

internal class InvalidDeeplinkException(override val message: String?) :
  IllegalArgumentException(message)
