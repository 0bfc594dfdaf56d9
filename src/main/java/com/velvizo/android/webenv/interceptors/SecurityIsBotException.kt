package com.velvizo.android.webenv.interceptors

/**
 * Thrown when a security check has identified the request as coming from a bot.
 */
data class SecurityIsBotException(override val message: String) : Exception(message)
