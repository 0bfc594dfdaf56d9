package unnamed

import android.view.View

/*
 * The view-visibility helpers in the form the views call them, as extensions; ByteCodec's companion
 * holds them as statics.
 */
fun View.showView() = ByteCodec.showView(this)

fun View.hideView() = ByteCodec.hideView(this)

fun View.setViewVisible(visible: Boolean) = ByteCodec.setViewVisible(this, visible)

fun View.show() = ByteCodec.showView(this)

fun View.hide() = ByteCodec.hideView(this)

fun View.showIf(visible: Boolean) = ByteCodec.setViewVisible(this, visible)
