package unnamed

/** A use case over one repository, given at construction or set by the singleton component after it. */
class RepositoryUseCase() {
    lateinit var repository: Any

    constructor(repository: Any) : this() {
        this.repository = repository
    }
}
