package unnamed

/**
 * The signup form's fields as the password analytics events name them (field_name). Only the
 * password field is reported; its name is chosen: not shown in the code.
 */
enum class SignupField(val value: String) {
    CREATE_PASSWORD("create_password"),
}

/** SignupValidationCallback names the same field names AnalyticsFieldName. */
typealias AnalyticsFieldName = SignupField
