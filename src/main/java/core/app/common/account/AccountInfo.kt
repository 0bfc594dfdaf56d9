package core.app.common.account

/** The signed-in account as the debug panel's auth screen sets and shows it: its token and where the token came from. */
data class AccountInfo(val token: String, val source: TokenSource)
