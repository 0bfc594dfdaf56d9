package unnamed

/** The flow { } builder under the name some callers give it: BlockFlow, the build's copy of it. */
typealias ConnectionFactory = BlockFlow
