package unnamed

/**
 * The pax-mix item writer that ValueAdapter kind 4 names: a pax mix item is an age band and its
 * count, which ScalarAdapter kind 3 writes (CartPaxInput: ageBand by raw value, count).
 */
object PaxMixItemAdapter {
    @JvmField
    val shared: ScalarAdapter = ScalarAdapter.ADAPTER_3
}
