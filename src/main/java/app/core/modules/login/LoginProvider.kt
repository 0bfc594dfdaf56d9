package app.core.modules.login

/** The older login screens' name for the login use case (performLogin, getLoginState). */
typealias LoginProvider = unnamed.LoginUseCase
