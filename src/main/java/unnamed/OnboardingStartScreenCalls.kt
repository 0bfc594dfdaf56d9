package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavController
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

/** The onboarding start screen (the lowered OnboardingStartScreen) called from Compose code. */
@Composable
fun showOnboardingStart(state: OnboardingStartViewData, navController: NavController, modifier: Modifier) {
    OnboardingStartScreen(state, navController, modifier, currentComposer, 0)
}

/**
 * The start screen's callbacks without arguments, one per kind: 0 start, 1 resume (the lifecycle
 * observer's), 2 and 4 get started, 3 and 5 I have a booking (the landscape and portrait buttons).
 */
class OnboardingStartCallback(private val data: OnboardingStartViewData, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> data.onStart()
            1 -> data.onResume()
            2, 4 -> data.onGetStartedClick()
            else -> data.onHaveBookingClick()
        }
    }
}

/**
 * The start screen's animation box content: the wide animation in landscape or on a wide window,
 * else the narrow one, played in a loop.
 */
class OnboardingAnimationLambda(
    private val isLandscape: Boolean,
    private val isWide: Boolean,
    private val narrowAnimation: Int,
    private val wideAnimation: Int,
) : (BoxScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        val animation = if (isLandscape || isWide) wideAnimation else narrowAnimation
        composer.call {
            AndroidView(
                factory = { context ->
                    LottieAnimationView(context).apply {
                        repeatCount = LottieDrawable.INFINITE
                    }
                },
                modifier = Modifier.fillMaxSize(),
                update = { view ->
                    view.setAnimation(animation)
                    view.playAnimation()
                },
            )
        }
    }
}
