package unnamed

/** The e-mail check of the magic-link confirmation's login button (SwitchLambda3 kind 14). */
object EmailRules {
    /** True when [email] is an e-mail address (the app's e-mail pattern). */
    fun evaluate(email: String): Boolean = CommonUtils.isValidEmail(email)
}
