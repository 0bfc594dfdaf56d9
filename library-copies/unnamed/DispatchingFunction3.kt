/*
 * Builds a modifier that fills the available width, aligns its content to the bottom start, and
 * then offsets and sizes it. It animates an offset toward tabPosition.a and a width toward
 * tabPosition.b, each over 250 ms with the default easing.
 */
package unnamed

// Library copy of Compose Material 3 (androidx.compose.material3) TabRowDefaults.tabIndicatorOffset (its composed body; DispatchingFunction3 kind 15), out of the build: the build uses the library itself.
        15 -> {
            val tabPosition = target as TabPosition
            val modifier = p1 as Modifier
            val composer = p2 as Composer
            val composerImpl = composer as Composer
            composerImpl.startReplaceGroup(-398757863)
            val width = tabPosition.b
            val easing = Easings.defaultEasing
            val animatedWidth = DpAnimations.animateDpAsState(width, androidx.compose.animation.core.tween(250, easing = easing), composerImpl, 0, 0xC)
            val animatedOffset = DpAnimations.animateDpAsState(tabPosition.a, androidx.compose.animation.core.tween(250, easing = easing), composerImpl, 0, 0xC)
            val wrapped = modifier.fillMaxWidth(1.0F).wrapContentSize(align = Alignment.BottomStart)
            // The offset function is rebuilt only when the animated offset state changes or
            // nothing is remembered yet, so later recompositions reuse the same instance.
            val offsetChanged = composerImpl.changed(animatedOffset)
            var rememberedOffset = composerImpl.rememberedValue()
            if (offsetChanged || rememberedOffset === Composer.Empty) {
                rememberedOffset = IndicatorOffsetFunction(animatedOffset, 6)
                composerImpl.updateRememberedValue(rememberedOffset)
            }
            // The width comes from the animated state's current value, so each new width value
            // shows up in the returned modifier.
            val result = OffsetModifiers.offset(wrapped, rememberedOffset as Function1<*, *>).width(Dp((animatedWidth.value as DpValue).value))
            composerImpl.endReplaceGroup()
            result
        }
