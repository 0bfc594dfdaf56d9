package unnamed

/** The generated args readers' bundle checks: the same object as BundleChecks. */
typealias BundleArgs = BundleChecks
