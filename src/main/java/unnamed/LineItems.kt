package unnamed

/** A fixed option's cancellation policy (text + CancellationPolicyType2), the shape of CancellationPolicy. */
typealias LineItems = CancellationPolicy
