package unnamed

/** A use case over one dependency, which the singleton component sets after construction. */
class SingleDependencyUseCase {
    lateinit var dependency: Any
}
