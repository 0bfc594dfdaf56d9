package unnamed

/**
 * The transform ServiceModule.bridgeConfig applies to each bridge namespace before joining them
 * with "-" into the user agent's js_bridge field.
 */
class StringTransforms(val kind: Int) : (String) -> CharSequence {
    // chosen: not shown in the code (the namespace is written as it is)
    override fun invoke(namespace: String): CharSequence = namespace
}
