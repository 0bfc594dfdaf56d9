package unnamed

// Library copy of Compose UI's API 33 back-callback helpers (register/unregister an OnBackInvokedCallback on a view's
// dispatcher at PRIORITY_OVERLAY) and of Compose Foundation's API 34 CursorAnchorInfo editor-bounds helper, moved
// verbatim out of ContextExtensionsKt.kt, out of the build: nothing in the app calls them; Compose itself does this work.
/**
 * A null callback or a view with no dispatcher makes this a no-op. PRIORITY_OVERLAY puts the
 * callback ahead of callbacks at default priority.
 */
public fun ViewContainer.registerBackCallback(
    callback: BackCallbackAdapter?,
) {
    callback?.let {
        findOnBackInvokedDispatcher()?.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, it)
    }
}

/**
 * Must receive the same instance that was registered; null is ignored.
 */
public fun ViewContainer.unregisterBackCallback(
    callback: BackCallbackAdapter?,
) {
    callback?.let {
        findOnBackInvokedDispatcher()?.unregisterOnBackInvokedCallback(it)
    }
}

/**
 * Handwriting bounds are set to the same rectangle as the editor bounds.
 */
public fun CursorAnchorInfo.Builder.setEditorBoundsInfoCompat(editorBoundsInfo: BoundsRect) {
    this.setEditorBoundsInfo(
        EditorBoundsInfo.Builder()
            .setEditorBounds(editorBoundsInfo.toRectF())
            .setHandwritingBounds(editorBoundsInfo.toRectF())
            .build(),
    )
}

public fun CursorAnchorInfo.Builder.applyEditorBounds(editorBoundsInfo: BoundsRect) {
    this.setEditorBoundsInfo(
        EditorBoundsInfo.Builder()
            .setEditorBounds(editorBoundsInfo.toRectF())
            .setHandwritingBounds(editorBoundsInfo.toRectF())
            .build(),
    )
}
