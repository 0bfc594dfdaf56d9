package unnamed

/**
 * Returns a lambda that fetches Datum data from the given DatumStore
 */
internal fun datumLookup(datumStore: DatumStore): suspend () -> DatumData = {
    datumStore.getDatumOrThrow(StringPool.decode(77051))
}
