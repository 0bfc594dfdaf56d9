/*
 * Holds a report network provider factory plus outgoing and incoming values, each made by an
 * identical call.
 */
package unnamed

class ReportChannels(val reportNetworkProviderFactory: ContinuationOwner3) {
    val outgoing: voh = woh.b(0, 7, null)
    val incoming: voh = woh.b(0, 7, null)
}
