package core.app.common.account

/** Where an account's token comes from (the older login screen's TokenSource). */
typealias TokenSource = app.core.modules.auth.TokenSource
