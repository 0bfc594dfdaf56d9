package unnamed

/**
 * A use case over several dependencies, kept in the order the singleton component hands them in
 * (ServiceModule builds it for sharing, checkout, bookings and content).
 */
class MultiDependencyUseCase(vararg dependencies: Any) {
    val dependencies: List<Any> = dependencies.toList()
}
