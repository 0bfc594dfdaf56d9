package unnamed

/**
 * The schema's experiment variant a deep link config names (control group, variant A or B, as
 * DeepLinkVariantDto). A raw value the app doesn't know reads as UNKNOWN__.
 */
enum class Variant(val rawValue: String) {
    CONTROL("CONTROL"),
    A("A"),
    B("B"),
    UNKNOWN__("UNKNOWN__"),
}
