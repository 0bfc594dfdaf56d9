package unnamed

/** Holds the source of a repository: given at construction or set afterwards. */
class RepositoryHolder() {
    lateinit var source: Any

    constructor(source: Any) : this() {
        this.source = source
    }
}
