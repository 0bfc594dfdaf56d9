package unnamed

/** Binding 165: the repository over the API client holder (binding 166). */
class ApiClientRepository(
    val clientHolder: ApiClientHolder,
)
