package unnamed

/**
 * True when the whole string is an e-mail address as ValidationPatterns.email defines one (the
 * same check as ComposeScreens' isValidEmail(CharSequence)).
 */
fun String.isValidEmail(): Boolean = ValidationPatterns.email.matches(this)
