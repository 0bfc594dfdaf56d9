package unnamed

/** A use case over one repository, which the singleton component sets after construction. */
class RepositoryUseCase {
    lateinit var repository: Any
}
