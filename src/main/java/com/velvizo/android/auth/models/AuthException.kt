/*
 * A sealed hierarchy of authentication errors, so a when over its cases can be exhaustive. Each
 * case is a data class with an error code, a message and a cause. UserCollision also carries the
 * email involved, which may be null.
 */
package com.velvizo.android.auth.models

sealed class AuthException(
    open val errorCode: String?,
    override val message: String?,
    override val cause: Exception?
) : Exception(message, cause) {

    /**
     * Every subclass overrides errorCode, message and cause. Reading them therefore returns the
     * subclass's own constructor values, not the ones passed to the base constructor.
     */
    data class Unknown(
        override val errorCode: String = "",
        override val message: String?,
        override val cause: Exception?
    ) : AuthException(errorCode = "", message = message, cause = cause)

    data class Email(
        override val errorCode: String,
        override val message: String?,
        override val cause: Exception?
    ) : AuthException(errorCode = errorCode, message = null, cause = cause)

    data class Expired(
        override val errorCode: String,
        override val message: String?,
        override val cause: Exception?
    ) : AuthException(errorCode = errorCode, message = null, cause = cause)

    data class InvalidCredentials(
        override val errorCode: String,
        override val message: String?,
        override val cause: Exception?
    ) : AuthException(errorCode = errorCode, message = null, cause = cause)

    data class InvalidUser(
        override val errorCode: String,
        override val message: String?,
        override val cause: Exception?
    ) : AuthException(errorCode = errorCode, message = null, cause = cause)

    /**
     * The only case with an extra field. Data-class equality and copy include the email.
     */
    data class UserCollision(
        val email: String?,
        override val errorCode: String,
        override val message: String?,
        override val cause: Exception?
    ) : AuthException(errorCode = errorCode, message = null, cause = cause)
}
