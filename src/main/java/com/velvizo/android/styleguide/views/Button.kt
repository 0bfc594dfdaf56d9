/*
 * A MaterialButton subclass with no extra behaviour. Its constructor needs a non-null
 * AttributeSet, as XML inflation supplies.
 */
package com.velvizo.android.styleguide.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

class Button(context: Context, attrs: AttributeSet) : MaterialButton(context, attrs)
