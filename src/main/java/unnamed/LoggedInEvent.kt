package unnamed

/**
 * Sent on the old personal-info screen's events when it is shown to a signed-in user;
 * showEmailAction: whether the email row can be edited (the account is no social sign-in).
 */
data class LoggedInEvent(val showEmailAction: Boolean)
