package unnamed

/** A use case over one repository or service. */
class SingleServiceUseCase(val service: Any)
