package unnamed

/** PdpOptionAdapter's name for a fixed option's `cancellationPolicy { text type }`: CancellationPolicy. */
typealias CancellationPolicy10 = CancellationPolicy
