package unnamed

/**
 * Built by ServiceModule.bridgeConfig next to the bridge namespaces and not read there; nothing
 * shows what it holds.
 */
class BridgeVersionsProvider
