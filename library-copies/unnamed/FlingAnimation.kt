// Library copy of Compose foundation's rememberSnapFlingBehavior (FlingAnimation.rememberFlingState: remembers a FloatAnimationRunner = SnapFlingBehavior copy); nothing calls it, out of the build: the build uses the library itself.
package unnamed

@Composable
fun rememberFlingState(decay: DecayConfig): FloatAnimationRunner {
    val density = LocalDensity.current
    val decayAnimation = rememberDecayAnimation()
    return remember(decay, decayAnimation, density) {
        FloatAnimationRunner(
            decay,
            decayAnimation,
            AnimationFactory.create(
                frameRateDivisor = DEFAULT_DURATION,
            ),
        )
    }
}
