package unnamed

/** Which A/B tests AppPreferences.experiments lists; HeaderFactory asks for ANY, every test that has an arm. */
enum class ExperimentFilter {
    ANY,
}
