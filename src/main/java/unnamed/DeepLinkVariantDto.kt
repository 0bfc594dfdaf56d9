package unnamed

/**
 * The experiment variant a remote-config deep link requires: the control group, variant A or
 * variant B.
 */
enum class DeepLinkVariantDto {
    CONTROL,
    A,
    B,
}
