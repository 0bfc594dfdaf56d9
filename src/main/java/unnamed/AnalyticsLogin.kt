/*
 * Describes a login analytics event labelled vi_login. Its parameter map carries the provider's
 * analyticsName, which is null when method is null, along with the success flag and the reason.
 * Equality and hash use those three values.
 */
package unnamed

class AnalyticsLogin(
    val method: AuthProvider2?,
    val success: Boolean,
    val reason: String?
) : AnalyticsEvent2() {
    override val label: String
        get() = "vi_login"

    override fun emptyMapFor(
        label: String?,
        context: AnalyticsContext?,
        paramsType: ParamsType
    ): Map<String, Any?> = mapOf(
        "method" to method?.analyticsName,
        "success" to success,
        "reason" to reason,
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnalyticsLogin) return false

        if (method != other.method) return false
        if (success != other.success) return false
        if (reason != other.reason) return false

        return true
    }

    override fun hashCode(): Int {
        var result = method?.hashCode() ?: 0
        // hashBooleanWithSeed receives the method hash already multiplied by 31; the reason's hash
        // is then added, not multiplied in.
        result = MiscUtils3.hashBooleanWithSeed(result * 31, 31, success)
        result += reason?.hashCode() ?: 0
        return result
    }


    override fun toString(): String {
        return "AnalyticsLogin(method=$method, success=$success, reason=$reason)"
    }
}
