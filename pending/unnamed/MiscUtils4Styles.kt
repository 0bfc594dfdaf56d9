@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import android.content.Context
import android.util.TypedValue

// MiscUtils4's text-appearance size reader and error-code mapping (getStyleDimensionPixelSize, ErrorCode.mapToField), moved
// out of the companion unchanged: TextAppearanceStyleable and FieldError are in no file yet, and nothing calls these
// (mapToField stays an extension of ErrorCode, now top level, as a companion extension cannot also extend ErrorCode).
// Reads a text size in whole pixels from the text-appearance style [attr]. It returns 0
// when attr is 0, or when neither entry 4 nor entry 2 of TextAppearanceStyleable.ATTRS
// holds a value.
fun MiscUtils4.Companion.getStyleDimensionPixelSize(
    attr: Int,
    context: Context
): Int = if (attr != 0) {
    val attrs = context.obtainStyledAttributes(attr, TextAppearanceStyleable.ATTRS)
    val value = TypedValue()
    var success = attrs.getValue(4, value)
    // Falls back to the second attribute when the first one is not set.
    if (!success) {
        success = attrs.getValue(2, value)
    }
    // The entry has already been copied into value, so the array can be recycled before
    // the conversion below.
    attrs.recycle()
    if (success) {
        // SP values are scaled by density only, ignoring the user's font scale.
        if (value.complexUnit == TypedValue.COMPLEX_UNIT_SP) {
            // For example, 14sp at density 2.0 gives 28 px whatever the font scale.
            Math.round(
                TypedValue.complexToFloat(value.data) *
                        context.resources.displayMetrics.density
            )
        } else {
            // Other units use the display-metrics conversion, which rounds to whole pixels
            // and keeps a non-zero size from becoming 0.
            TypedValue.complexToDimensionPixelSize(
                value.data, context.resources.displayMetrics
            )
        }
    } else 0
} else 0

// The when is exhaustive over ErrorCode, so a new code will not compile until it is mapped
// here. EMAIL_EXISTS shares the email field with INVALID_EMAIL.
fun ErrorCode.mapToField(): FieldError = when (this) {
    ErrorCode.GENERIC_ERROR -> FieldError.GENERAL
    ErrorCode.INVALID_FIRST_NAME -> FieldError.FIRST_NAME
    ErrorCode.INVALID_LAST_NAME -> FieldError.LAST_NAME
    ErrorCode.INVALID_EMAIL, ErrorCode.EMAIL_EXISTS -> FieldError.EMAIL
    ErrorCode.INVALID_PASSWORD -> FieldError.PASSWORD
    ErrorCode.INVALID_COUNTRY_CODE -> FieldError.COUNTRY_CODE
    ErrorCode.INVALID_PHONE_NUMBER -> FieldError.PHONE_NUMBER
    ErrorCode.UNKNOWN_AREA -> FieldError.HOMETOWN
}
