package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import com.velvizo.android.common.Money
import com.velvizo.android.credits.ui.views.takeover.RewardsTakeoverFragment
import com.velvizo.mobile.android.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance

/**
 * RewardsTakeoverFragment's actions, by [kind]: 0 about rewards, 1 how rewards work, 2 the rewards
 * terms, 3 dismiss; each is its view model's action.
 */
class RewardsTakeoverAction(private val fragment: RewardsTakeoverFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        when (kind) {
            0 -> viewModel.onAboutRewardsClicked()
            1 -> viewModel.onHowRewardsWorkClicked()
            2 -> viewModel.onTermsAndConditionsClicked()
            else -> viewModel.onDismissClicked()
        }
    }
}

/**
 * RewardsTakeoverFragment's form of the takeover: the balance, the view model's events and the
 * fragment's actions onto the takeover's screen: "See my rewards" is about rewards, "Maybe later" and
 * the close button dismiss. The screen has no control for how rewards work or the terms, so those
 * two actions stay unbound here. (Its events are the view model's MutableSharedFlow, which sets this
 * form apart from the screen's own on the JVM.)
 */
@Composable
fun RewardsTakeoverContent(
    rewardBalance: Money?,
    events: MutableSharedFlow<Any?>,
    onAboutRewardsClicked: () -> Unit,
    onHowRewardsWorkClicked: () -> Unit,
    onTermsAndConditionsClick: () -> Unit,
    onDismissClicked: () -> Unit,
    navController: NavController,
    modifier: Modifier,
) = RewardsTakeoverContent(
    money = rewardBalance,
    viewEvent = events,
    onPrimaryCtaClick = onAboutRewardsClicked,
    onSecondaryCtaClick = onDismissClicked,
    onCloseBtnClick = onDismissClicked,
    onResume = {},
    navController = navController,
    modifier = modifier,
)

/** A top bar with only its navigation icon, on [backgroundColor]. */
@Composable
fun NavigationTopBar(navigationIcon: @Composable () -> Unit, modifier: Modifier = Modifier, backgroundColor: Color = AppTheme.colors.background) {
    Row(modifier.background(backgroundColor).padding(AppTheme.spacing.small), verticalAlignment = Alignment.CenterVertically) {
        navigationIcon()
    }
}

/** The close (cross) icon button. */
@Composable
fun CloseButton(onClick: () -> Unit) {
    ActionIcon(NavIconType.CLOSE, onClick, Modifier.testTag("btn_close"))
}

/** The screen content's side margins. */
@Composable
fun Modifier.horizontalContentPadding(): Modifier = padding(horizontal = AppTheme.spacing.medium)

/**
 * Whether the screen counts as large (tablets). chosen: not shown in the code (600 dp, the usual
 * smallest width of a tablet)
 */
@Composable
fun isLargeScreen(): Boolean = LocalConfiguration.current.smallestScreenWidthDp >= 600

/** The takeover's primary button ("See my rewards"). */
@Composable
fun PrimaryCtaButton(onClick: () -> Unit) {
    ActionButton(
        onClick, stringResource(R.string.velvizo_rewards_takeover_primary_action_title),
        Modifier.fillMaxWidth().testTag("rewards_takeover_btn_primary"), ButtonStyle.PRIMARY
    )
}

/** A text-only button. */
@Composable
fun LinkButton(onClick: () -> Unit, text: String) {
    ActionButton(onClick, text, style = ButtonStyle.TERTIARY)
}

/** Hands each of the takeover's events in [viewEvent] to [onEvent] while the screen is started. */
@Composable
fun ViewEventEffect(viewEvent: Flow<Any?>, onEvent: (RewardsTakeoverEvent) -> Unit) {
    LifecycleEffect(viewEvent.filterIsInstance<RewardsTakeoverEvent>(), onEvent)
}

/** Calls [onResume] each time the screen's lifecycle resumes. */
@Composable
fun OnLifecycleEvent(onResume: () -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val currentOnResume by rememberUpdatedState(onResume)
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_RESUME) currentOnResume() }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}

/** A formatted amount, as the Compose screens call it (the lowered MoneyText is SharedHelpers'). */
@Composable
@JvmName("MoneyTextOf")
fun MoneyText(money: Money, modifier: Modifier = Modifier) {
    val text = money.formatMoney(false, 7) ?: return
    Text(text, modifier, style = AppTheme.typography.headlineLarge)
}

/** The price formatting that the takeover calls as PriceFormatter.formatMoneyCompact. */
object PriceFormatter {
    /** The amount without its fraction digits unless [showDecimals], with the currency. */
    fun formatMoneyCompact(money: Money, showDecimals: Boolean): String? = money.formatMoney(!showDecimals, 6)
}

/**
 * RewardsTakeoverFragment's Hilt base: the component's view-model factory as the default one
 * (RewardsTakeoverViewModel is built by it, ViewModelHolder id 115). The fragment has no injected fields.
 */
abstract class RewardsTakeoverFragmentBase : InjectedComposeFragmentBase() {

    override fun injectMembers() {}
}
