package unnamed

/**
 * ForgotPasswordViewModel's call form of CommonUtils.isValidEmail: true when the whole string is an
 * e-mail address as ValidationPatterns.email defines one.
 */
fun String.isValidEmail(): Boolean = CommonUtils.isValidEmail(this)
