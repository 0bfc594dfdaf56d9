package unnamed

/**
 * Common type of the risk SDK's server responses (risk model, signature files, log, customer
 * messages, server instructions, error): each wraps its payload in a `data` field of its own type.
 */
interface RiskModelData
