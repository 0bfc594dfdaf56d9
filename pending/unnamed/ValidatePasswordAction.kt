package unnamed

/** Checks the password typed into the debug menu's dialog. */
typealias ValidatePasswordAction = (String) -> Unit
