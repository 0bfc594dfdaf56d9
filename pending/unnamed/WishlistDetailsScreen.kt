/*
 * Builds Compose screen pieces from remembered callback holders, and the wishlist details screen
 * that connects them. The screen hooks its callbacks to resume and to an action runner, reads the
 * view state, and draws a test-tagged gradient surface. View events go to a handler that shares
 * the snackbar state and host with the screen. On each recomposition the screen reads that state,
 * adds a dismiss action bound to the coroutine scope, and passes the result to the snackbar host.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.navigation.NavController
import com.velvizo.android.uicomponentscompose.bars.SnackbarData

@Composable
fun ToolbarContainer(modifier: Modifier, navController: NavController, content: ScaffoldContent) {
    // The modifier and content go straight to SheetContent; only the top bar is built here, from
    // the nav controller.
    SheetContent(
        modifier = modifier,
        topBar = TopBarContent(navController, 6),
        content = content
    )
}

@Composable
fun ActionButton(title: String, subtitle: String, onClick: () -> Unit, onAction: (String, String) -> Unit) {
    RenameCollectionDialog(
        remember(title, subtitle, onClick, onAction) {
            WishlistRepositoryImpl(19, onClick, onAction, title, subtitle)
        },
        remember(onClick) {
            ViewModelCompanion(9, onClick)
        }
    )
}

@Composable
fun EditableTextField(label: String, onClick: () -> Unit, onTextChange: (String) -> Unit) {
    TextFieldInput(
        remember(onClick, onTextChange) {
            WishlistEvent(onClick, onTextChange)
        },
        remember(onClick) {
            ViewModelCompanion(8, onClick)
        },
        label,
        ActionType.EDIT,
    )
}

@Composable
fun BackButton(modifier: Modifier, onBackBtnClick: () -> Unit, showBackground: Boolean = true, includeStatusBarSize: Boolean = true) {
    // The bar always wraps its content height; the passed modifier is not applied.
    WishlistItemContent(
        navigationIcon = NavBarContentLambda(16, onBackBtnClick),
        appBarWrapperModifier = Modifier.wrapContentHeight(),
        colors = MainTextStyle(if (showBackground) 1f else 0f, colorsLocal.current.backgroundColor),
        includeStatusBarSize = includeStatusBarSize
    )
}

@Composable
fun WishlistDetailsScreen(viewState: StateFlowHolder, viewEvent: ViewEventFlow, callbacks: WishlistDetailsCallbacks, navigator: AppNavigator, navController: NavController, modifier: Modifier) {
    LifecycleObserverEffect(
        onResume = remember(callbacks) {
            WishlistCallbackAction(callbacks, 0)
        }
    )
    ActionRunner(
        remember(callbacks) {
            WishlistCallbackHandler(callbacks, 0)
        }
    )
    // Read as Compose state, so each new view state recomposes the surface content that receives
    // it.
    val wishlistState = viewState.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()
    // The host and the snackbar state are remembered without keys, so each keeps one instance for
    // the life of the screen. Both are shared with the view event handler, which writes the
    // snackbar to show. The state starts as Loading.
    val snackbarHostState = remember { SnackbarHostController() }
    val snackbarData = remember { mutableStateOf<SnackbarData>(SnackbarData.Loading) }
    val context = LocalContext.current
    GradientSurface(
        modifier = modifier
            .testTag(tag = "wishlist_details"),
        content = ComposableContentLambda5(callbacks, navigator, navController, wishlistState, 11)
    )
    // The handler is rebuilt only when one of these keys changes. The two shared snackbar objects
    // are not keys, but they never change identity.
    val wishlistViewEventHandler = remember(navigator, navController, scope, callbacks, context) {
        ViewEventHandler(navigator, navController, snackbarData, scope, snackbarHostState, callbacks, context)
    }
    LifecycleEffect(viewEvent, wishlistViewEventHandler)
    // Attach a dismiss action to the snackbar currently shown
    when (val result = snackbarData.value) {
        is SnackbarData.Error -> {
            // Each branch calls remember at its own place in the code, so each snackbar variant
            // keeps its own dismiss action across recompositions.
            val onDismiss = remember(scope) {
                UnitCallbackAction(scope, 3)
            }
            // Rebuilt field by field with only onDismiss replaced. For example, an Error with a
            // CTA keeps its title, CTA and automation ids, but dismissing it runs the remembered
            // scope action.
            SnackbarData.Error(
                result.title,
                result.description,
                result.icon,
                result.ctaText,
                result.onCtaClick,
                result.ctaResourceId,
                onDismiss,
                result.automationId,
                result.titleAutomationId,
                result.descriptionAutomationId
            )
        }
        is SnackbarData.Generic -> {
            val onDismiss = remember(scope) {
                UnitCallbackAction(scope, 4)
            }
            // copy keeps every other field and replaces only onDismiss.
            result.copy(
                onDismiss = onDismiss
            )
        }
        is SnackbarData.Success -> {
            val onDismiss = remember(scope) {
                UnitCallbackAction(scope, 5)
            }
            SnackbarData.Success(
                result.title,
                result.description,
                result.icon,
                result.ctaText,
                result.onCtaClick,
                result.ctaResourceId,
                onDismiss,
                result.automationId,
                result.titleAutomationId,
                result.descriptionAutomationId
            )
        }
        is SnackbarData.Warning -> {
            val onDismiss = remember(scope) {
                UnitCallbackAction(scope, 6)
            }
            SnackbarData.Warning(
                result.title,
                result.description,
                result.icon,
                result.ctaText,
                result.onCtaClick,
                result.ctaResourceId,
                onDismiss,
                result.automationId,
                result.titleAutomationId,
                result.descriptionAutomationId
            )
        }
        is SnackbarData.Info -> {
            val onDismiss = remember(scope) {
                UnitCallbackAction(scope, 7)
            }
            SnackbarData.Info(
                result.title,
                result.description,
                result.icon,
                result.ctaText,
                result.onCtaClick,
                result.ctaResourceId,
                onDismiss,
                result.automationId,
                result.titleAutomationId,
                result.descriptionAutomationId
            )
        }
        is SnackbarData.Loading -> result
    }.let {
        // Loading reaches this call unchanged, with no dismiss action added. Every value goes here
        // together with the host state.
        snackbarHostWithDefault(it, snackbarHostState)
    }
}
