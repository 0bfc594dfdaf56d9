package unnamed

/**
 * The location repository that the PDP, explore and compare data holders take (ServiceHolder,
 * MultiPurposeHolder) is the location resolver that binding 103 builds: the device's address and
 * whether location is on.
 */
typealias LocationRepository = LocationResolver
