/*
 * Keeps one PdpDataProvider, set once at construction.
 */
package unnamed

class PdpDataHolder(val pdpDataProvider: PdpDataProvider)
