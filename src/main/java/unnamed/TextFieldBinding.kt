package unnamed

/**
 * VtrTextFieldPassword's stub binding (edtPassword, edtPasswordLayout, imgIcon): the same
 * edit text, input layout and icon holder as TextFieldViews, which VtrTextFieldTrailingIcon builds.
 */
typealias TextFieldBinding = TextFieldViews
