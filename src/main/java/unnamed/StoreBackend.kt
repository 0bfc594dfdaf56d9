package unnamed

/** The backing store that ContextStore keeps beside its in-memory cache; nothing calls a member of it. */
interface StoreBackend
