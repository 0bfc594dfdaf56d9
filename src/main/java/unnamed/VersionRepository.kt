package unnamed

/** The version repository (binding 119): the dispatchers its reads run on. */
class VersionRepository(
    val dispatchers: DispatchersProvider,
)
