/*
 * Thrown when an action needs a signed-in user; the message is always the same.
 */
package com.velvizo.android.login.domain.models

class NotLoggedInException : IllegalStateException("User not logged in")
