package unnamed

/** The base class that BaseUseCase extends; neither declares members of its own. */
abstract class UseCaseBase
