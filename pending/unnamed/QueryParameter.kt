package unnamed

/**
 * One query parameter of a session replay upload (SessionReplayUploader lists device, session,
 * sequence and translation). ServiceHolder's HTTP call appends each as name=value, unencoded.
 */
data class QueryParameter(val name: String, val value: String)
