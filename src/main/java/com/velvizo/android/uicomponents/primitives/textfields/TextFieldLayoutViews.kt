package com.velvizo.android.uicomponents.primitives.textfields

import android.view.ViewStub
import com.velvizo.android.uicomponents.primitives.text.VtrTextView
import unnamed.TextFieldLayoutBinding

/*
 * The views of view_text_field.xml under their layout ids. ViewTextFieldBinding.inflate stores the
 * count text as titleView, the error text as root, the helper text as mainView, the label as
 * graphicView and the stub as detailView.
 */
internal val TextFieldLayoutBinding.txtCountText: VtrTextView
    get() = titleView as VtrTextView

internal val TextFieldLayoutBinding.txtErrorText: VtrTextView
    get() = root as VtrTextView

internal val TextFieldLayoutBinding.txtHelperText: VtrTextView
    get() = mainView as VtrTextView

internal val TextFieldLayoutBinding.txtLabel: VtrTextView
    get() = graphicView as VtrTextView

internal val TextFieldLayoutBinding.viewStub: ViewStub
    get() = detailView as ViewStub
