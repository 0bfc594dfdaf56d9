package com.velvizo.android.uicomponents.primitives.textfields

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The design system's input view: the text fields' stubs inflate it and the debug secret dialog
 * builds it in code. It is the AppCompatEditText that TextFieldView.getEditText() hands out.
 */
open class VtrEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs)
