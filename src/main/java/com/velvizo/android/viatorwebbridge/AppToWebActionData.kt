/*
 * Sealed base type for payloads the app sends into the web page.
 */
package com.velvizo.android.viatorwebbridge

import androidx.annotation.Keep

@Keep
sealed class AppToWebActionData {}
