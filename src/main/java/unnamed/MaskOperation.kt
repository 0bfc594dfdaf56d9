package unnamed

/** How a mask is applied; MaskOperationMap maps it to its switch cases. */
enum class MaskOperation {
    ADD,
    INVERT,
}
