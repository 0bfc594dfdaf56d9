package unnamed

/** A flow of any values, the same as DataStream (its readers collect it, forward it and merge several of them). */
typealias DataFlow = DataStream
