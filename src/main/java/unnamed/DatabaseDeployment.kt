package unnamed

/** A row of the DatabaseDeployment table. */
data class DatabaseDeployment(
    val developerName: String,
    val organizationId: String,
)
