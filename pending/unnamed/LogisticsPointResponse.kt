package unnamed

/** A meeting or pickup point of the PDP response's logistics (PdpResponse.LogisticsPoint): the build's LogisticsPoint2. */
typealias LogisticsPointResponse = LogisticsPoint2
