package app.base.core.account

/** The account that the debug panel's auth screen sets, which the servers screen clears. */
typealias AccountProvider = core.app.common.account.AccountProvider
