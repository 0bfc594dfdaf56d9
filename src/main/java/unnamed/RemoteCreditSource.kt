package unnamed

/** A booked-credit request served by the network; its answer is cached (see CreditSource). */
typealias RemoteCreditSource = NetworkOnlyRequest
