package unnamed

/** A fresh cache of modifier data; ModifierDataCacheFactory makes a new one on each call. */
class ModifierDataCache
