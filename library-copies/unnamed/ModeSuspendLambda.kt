// Library copy of Compose Material 3 (androidx.compose.material3.pulltorefresh) PullToRefreshModifierNode (its state-sync helpers), out of the build: the build uses the library itself.
package unnamed

// Snaps the progress to fully shown or fully hidden.
internal suspend fun OverscrollNode.snapToEnabledState() {
    overscrollController.animatable.snapTo(if (enabled) 1.0f else 0.0f)
}

// Follows the current displacement unless an animation is running.
internal suspend fun OverscrollNode.syncWithDisplacement() {
    // Skipped while an animation runs, so a snap never cuts it short.
    if (!overscrollController.animatable.isRunning()) {
        // Normalizes displacement to a fraction. For example, 30 px of a 120 px maximum gives
        // 0.25.
        overscrollController.animatable.snapTo(displacement.currentValue() / maxOverscrollPx())
    }
}

internal suspend fun OverscrollNode.animateToEnabledState() {
    if (!enabled) {
        animateRelease()
    } else {
        animateReleaseFor()
    }
}
