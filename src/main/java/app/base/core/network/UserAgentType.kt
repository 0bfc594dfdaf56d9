package app.base.core.network

/** Which client a user agent is for (API or WEB): the app's ApiType. */
typealias UserAgentType = unnamed.ApiType
