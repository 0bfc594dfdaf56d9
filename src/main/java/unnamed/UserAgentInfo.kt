package unnamed

/** The application id and version that the HTTP clients identify the app by. */
data class UserAgentInfo(val applicationId: String, val versionName: String)
