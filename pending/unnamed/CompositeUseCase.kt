package unnamed

/** A use case over a repository, the helper it maps or checks with, and a third collaborator. */
class CompositeUseCase(val repository: Any, val helper: Any, val collaborator: Any)
