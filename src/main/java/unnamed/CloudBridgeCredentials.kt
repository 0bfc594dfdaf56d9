package unnamed

/**
 * CloudBridge credentials required for authentication.
 *
 * @param datasetID The dataset ID.
 * @param cloudBridgeURL The CloudBridge URL.
 * @param accessKey The access key.
 */
public data class CloudBridgeCredentials(
    val datasetID: String,
    val cloudBridgeURL: String,
    val accessKey: String,
)
