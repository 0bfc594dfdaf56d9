package com.velvizo.android.uicomponents.primitives.text.expandable

/** Whether an expandable text shows all of its text; saved by ordinal (VtrExpandableView.SavedState). */
enum class ExpandableViewState {
    COLLAPSED,
    EXPANDED,
}
