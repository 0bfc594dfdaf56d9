package unnamed

/**
 * Acts as a callback whose kind fixes its effect. Kind 0 starts an email login and returns Unit;
 * any other kind reports whether the email and the input state are both valid.
 */
class EmailCheckFunction(
    val validator: LandingViewModel,
    val kind:Int
) : (String) -> Any? {
    override fun invoke(value: String): Any? {
        return when (kind) {
            0 -> {
                ComposeScreens.loginWithEmail(value, validator)
                Unit
            }
            1 -> ComposeScreens.isValidEmail(value) && validator.inputState.isValid()
            else -> (ComposeScreens.isValidEmail(value) && validator.inputState.isValid())
        }
    }
}
