package unnamed

/** The session config object: its __typename and the region/session replay fragment SessionConfigAdapter reads. */
data class SessionConfig(
    val __typename: String,
    val sessionConfig_RegionSessionReplayFragment: NearbyLocationAttributes,
)
