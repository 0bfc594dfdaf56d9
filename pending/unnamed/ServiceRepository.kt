package unnamed

/** A repository over one service or request factory. */
class ServiceRepository(val service: Any)
