package unnamed

/**
 * What the user did on a tapped toast, as AnalyticsTapToast reports it under "toast_action".
 */
enum class ToastAction {
    NONE,
}
