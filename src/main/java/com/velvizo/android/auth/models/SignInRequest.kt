/*
 * Closed set of four variants: two carry one token, two carry an email plus a second string, so a
 * when over them can be exhaustive.
 */
package com.velvizo.android.auth.models

sealed class SignInRequest {
    /**
     * These are plain classes, not data classes, so two instances with the same values compare
     * unequal.
     */
    class Google(val token: String) : SignInRequest()
    class Facebook(val token: String) : SignInRequest()
    class Email(val email: String, val password: String) : SignInRequest()
    class EmailLink(val email: String, val link: String) : SignInRequest()
}
