package app.base.core.network.useragent

import app.base.core.network.UserAgentType
import unnamed.WishlistRepository

/** The user agents that the debug panel's servers screen shows, from the app's (WishlistRepository.getUserAgent). */
class UserAgentProvider(private val userAgents: WishlistRepository) {
    fun userAgent(type: UserAgentType): String = userAgents.getUserAgent(type)
}
