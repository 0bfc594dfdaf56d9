/*
 * Renders a rewards takeover screen: a close bar, a title and subtitle carrying the compact
 * formatted amount, a gift box image, the amount itself and two action buttons. On first
 * composition the gift box scale target moves from 0.5 to 1, animated over one second after a
 * half-second delay. When that animation finishes, the shown amount changes from zero to the full
 * value. In inspection mode the scale is not applied and the full amount shows at once. Clicks and
 * resume go to the caller's lambdas, and view events are routed through the nav controller.
 */
package unnamed

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.navigation.NavController
import com.velvizo.android.common.Money
import com.velvizo.mobile.android.R

/**
 * Gift box container side used when isLargeScreen() is false.
 */
val SmallSizeDp = 240.dp

/**
 * Gift box container side used when isLargeScreen() is true.
 */
val LargeSizeDp = 360.dp

@Composable
fun RewardsTakeoverContent(
    money: Money?,
    viewEvent: CompareViewEvent,
    onPrimaryCtaClick: () -> Unit,
    onSecondaryCtaClick: () -> Unit,
    onCloseBtnClick: () -> Unit,
    onResume: () -> Unit,
    navController: NavController,
    modifier: Modifier,
) {
    // With no money nothing is composed: no lifecycle hook, no state and no view event handling.
    if (money == null) return

    // Placed after the null check, so onResume is only wired up when the screen actually renders.
    OnLifecycleEvent(onResume = onResume)

    val isInspectionMode = LocalInspectionMode.current
    // Saveable, so an amount already revealed stays revealed after the state is restored. Outside
    // inspection mode it starts at 0.0 so the reveal waits for the gift box animation.
    var animatedAmount by rememberSaveable {
        mutableDoubleStateOf(if (isInspectionMode) money.amount else 0.0)
    }
    // Holds only a target flag for the scale below; it starts false and is flipped by the
    // LaunchedEffect at the end.
    val giftBoxState = remember { mutableStateOf(MutableTransitionState(false)) }
    // Targets 0.5f until the flag flips, then 1f over 1000 ms after a 500 ms delay. The finish
    // listener is what sets the displayed amount to money.amount.
    val giftBoxScale by animateFloatAsState(
        targetValue = if (giftBoxState.value.targetState) 1f else 0.5f,
        animationSpec = tween(durationMillis = 1000, delayMillis = 500),
        label = "gift box scaling",
        finishedListener = { animatedAmount = money.amount },
    )

    // A null result from the formatter becomes an empty string before it fills the subtitle
    // resource.
    val subtitle =
        PriceFormatter.formatMoneyCompact(money, false)
            .orEmpty()

    // SpaceBetween keeps the top bar at the top and the amount and buttons at the bottom, with the
    // weighted middle column filling the rest.
    Column(
        modifier = modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        NavigationTopBar(
            navigationIcon = { CloseButton(onClick = onCloseBtnClick) },
            modifier = Modifier.fillMaxWidth(),
            backgroundColor = AppTheme.colors.background,
        )
        // weight(1f) gives this column all remaining height, so the title and gift box stay
        // centred between the bar and the amount.
        Column(
            modifier = Modifier
                .horizontalContentPadding()
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.velvizo_rewards_takeover_title),
                    textAlign = TextAlign.Center,
                    style = if (isLargeScreen()) {
                        AppTheme.typography.headlineLarge
                    } else {
                        AppTheme.typography.headlineMedium
                    },
                )
                Text(
                    text = stringResource(R.string.velvizo_rewards_takeover_subtitle, subtitle),
                    color = AppTheme.colors.textSecondary,
                    textAlign = TextAlign.Center,
                    style = if (isLargeScreen()) {
                        AppTheme.typography.bodyLarge
                    } else {
                        AppTheme.typography.bodyMedium
                    },
                )
            }
            Spacer(modifier = Modifier.height(AppTheme.spacing.extraLarge))
            Box(
                modifier = Modifier.thenIf(
                    isLargeScreen(),
                    ifTrue = { size(LargeSizeDp) },
                    ifFalse = { size(SmallSizeDp) },
                ),
            ) {
                AppImage(
                    source = ImageSource.Drawable(R.drawable.img_rewards_gift_box),
                    modifier = Modifier
                        .thenIf(!isInspectionMode, ifTrue = { scale(giftBoxScale) }, ifFalse = null)
                        .zIndex(5f)
                        .align(Alignment.Center),
                    contentScale = ContentScale.Fit,
                )
            }
        }
        // Built from animatedAmount with the original currency, so it shows 0.0 until the gift box
        // animation finishes and money.amount after that.
        MoneyText(
            money = Money(
                amount = animatedAmount,
                currency = money.currency,
            ),
            modifier = Modifier
                .wrapContentHeight()
                .horizontalContentPadding(),
        )
        Spacer(modifier = Modifier.height(AppTheme.spacing.extraLarge))
        Column(
            modifier = Modifier
                .horizontalContentPadding()
                .padding(vertical = AppTheme.spacing.medium)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                PrimaryCtaButton(onClick = onPrimaryCtaClick)
            }
            LinkButton(
                onClick = onSecondaryCtaClick,
                text = stringResource(R.string.velvizo_rewards_takeover_secondary_action_title),
            )
        }
    }

    // Each event delivered here navigates with the given nav controller.
    ViewEventEffect(viewEvent) { event -> event.navigate(navController) }

    // Switches the gift box to its full size once the screen is shown
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once per entry into composition; the change retargets
        // giftBoxScale to 1f, and its finish then reveals the amount.
        giftBoxState.value.targetState = true
    }
}
