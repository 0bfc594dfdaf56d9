package app.core.modules.auth

/** Where a login's token comes from; VELVIZO is the e-mail and password login (reported as "email"). */
enum class TokenSource {
    VELVIZO,
}
