package unnamed

/**
 * The arm of an A/B test that a feature's remote config string (or its debug override) names.
 * The debug panel offers one choice per constant.
 * The value strings are a guess (the code does not show them); "control" matches the backend stand-in's data.
 */
enum class AbTestingValue(val value: String) {
    CONTROL("control"),
    A("a"),
    B("b");

    companion object {
        /** The strings that put a user in the experiment arm (deep links' variant A). */
        val EXPERIMENT_VALUES: Set<String> = setOf(A.value)

        /** The constant whose value is [value], or null for null or an unknown string. */
        fun fromValue(value: String?): AbTestingValue? = entries.firstOrNull { it.value == value }
    }
}
