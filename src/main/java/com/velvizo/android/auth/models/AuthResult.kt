/*
 * Immutable pair of a token string and a new-user flag, compared by both fields.
 */
package com.velvizo.android.auth.models

data class AuthResult(val token: String, val isNewUser: Boolean)
