package unnamed

/** The compressor the cache's disk entries go through; the kind says which (25: the cache DAO's). */
class Compressor(
    val kind: Int,
)
