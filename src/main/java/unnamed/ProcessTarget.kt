package unnamed

/** What a PointProcessor processes a point (x, y) against. */
interface ProcessTarget
