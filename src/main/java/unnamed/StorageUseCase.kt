package unnamed

/** The storage use case: the storage facade's use case and the holder of its cached request. */
class StorageUseCase(
    val storage: RepositoryUseCase,
    val fetcher: RepositoryHolder,
)
