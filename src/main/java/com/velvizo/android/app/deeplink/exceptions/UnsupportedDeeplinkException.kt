/*
 * Signals an unsupported deeplink, thrown as an IllegalStateException carrying its message.
 */
package com.velvizo.android.app.deeplink.exceptions

internal class UnsupportedDeeplinkException(override val message: String?) :
    IllegalStateException(message)
