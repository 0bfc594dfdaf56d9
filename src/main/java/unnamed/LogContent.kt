package unnamed

/** A part of the product page whose opening is logged as selected content; the constant's name is the content type. */
enum class LogContent {
    TravelerPickerView,
    OperatorProfileView,
}
