package unnamed

/** What ConfigurationChangeView runs on every configuration change. */
fun interface ConfigurationChangeCallback {
    fun run()
}
