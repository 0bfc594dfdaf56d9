package unnamed

/** The map SDK that draws MapSnapshotModel's snapshot; the app names only Google's. */
enum class MapProvider {
    GOOGLE,
}
