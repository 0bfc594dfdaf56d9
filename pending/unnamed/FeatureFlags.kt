package unnamed

/**
 * The runtime key of the shipped device-integrity code's dispatch tables. Each table picks its
 * case as `code % (key xor 0x8ee9e2a7)`, and every code its callers pass (and every guard that
 * compares such a remainder) agrees on one modulus, 1150. The copies name the key under many
 * member names; all return the same value.
 */
object FeatureFlags {
    private const val KEY: Int = 1150 xor 0x8ee9e2a7.toInt()

    @JvmStatic fun dispatchKey(): Int = KEY
    @JvmStatic fun dispatchSeed(): Int = KEY
    @JvmStatic fun key(): Int = KEY
    @JvmStatic fun seed(): Int = KEY
    @JvmStatic fun value(): Int = KEY
    @JvmStatic fun current(): Int = KEY
    @JvmStatic fun mask(): Int = KEY
    @JvmStatic fun switchKey(): Int = KEY
    @JvmStatic fun moduloKey(): Int = KEY
    @JvmStatic fun modulusSeed(): Int = KEY
    @JvmStatic fun selector(): Int = KEY
    @JvmStatic fun selectorBase(): Int = KEY
    @JvmStatic fun guardValue(): Int = KEY
    @JvmStatic fun currentValue(): Int = KEY
    @JvmStatic fun currentKey(): Int = KEY
    @JvmStatic fun keyValue(): Int = KEY
    @JvmStatic fun obfuscatedKey(): Int = KEY
    @JvmStatic fun flags(): Int = KEY
    @JvmStatic fun flagValue(): Int = KEY
    @JvmStatic fun computeKey(): Int = KEY
    @JvmStatic fun code(): Int = KEY
    @JvmStatic fun base(): Int = KEY
}

/** The same key under the names other copies of that code give it. */
typealias DispatchKey = FeatureFlags
typealias DispatchGuard = FeatureFlags
typealias DispatchSeed = FeatureFlags
typealias FlowGuard = FeatureFlags
typealias OpaqueValues = FeatureFlags
typealias OpaqueConstants = FeatureFlags
typealias ObfuscationKeys = FeatureFlags
typealias CallKeys = FeatureFlags
typealias ArithmeticHelper = FeatureFlags
typealias RuntimeKeys = FeatureFlags
