package unnamed

/** Whether content wraps or fills its bounds; ContentScaleMapping maps it to its switch cases. */
enum class FillMode {
    Wrap,
    Fill,
}
