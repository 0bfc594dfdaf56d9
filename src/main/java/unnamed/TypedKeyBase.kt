package unnamed

/**
 * Base of the keys that analytics events send as their content type (filters, tags, options):
 * each subclass passes its key string.
 */
abstract class TypedKeyBase(val key: String)
