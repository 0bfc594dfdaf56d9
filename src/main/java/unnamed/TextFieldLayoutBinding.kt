package unnamed

/**
 * The text fields' shared frame (res/layout/view_text_field.xml): ViewTextFieldBinding.inflate
 * merges it into the field and holds its views under the merged holder's names (see
 * TextFieldLayoutViews.kt in uicomponents.primitives.textfields for the layout's names).
 */
typealias TextFieldLayoutBinding = ViewTextFieldBinding
