/*
 * Shows the reviews screen: ReviewsScreen collects the view model's uiState and hands it, with
 * view-model method references, to ReviewsContent, which lays out the search/filter top bar, the
 * search drawer, the paged list and a snackbar. Screen-local state (snackbar data, banner
 * visibility, navigation state) is remembered once in ReviewsScreen. The network state observer
 * drives the banner flag, and a ReviewEventHandler that shares the snackbar state handles
 * filterSortState events. ReviewsContent gives DisplayItems a layout for the loaded, loading,
 * empty and error cases.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import androidx.navigation.NavController
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import unnamed.ReviewListViewState as ViewState

/**
 * Owns every remembered value of the screen; ReviewsContent holds none and only renders what it
 * receives.
 */
@Composable
fun ReviewsScreen(
    viewModel: ReviewListViewModel,
    navController: NavController,
    navigateToSortFilterScreen: (PageKey) -> Unit,
    modifier: Modifier,
) {
    val context = LocalContext.current
    val dialogController = LocalSoftwareKeyboardController.current
    val coroutineScope = rememberCoroutineScope()
    // Remembered so the same controller, bound to this composition's coroutine scope, survives
    // recomposition.
    val snackbarController = remember { SnackbarController(coroutineScope) }
    val snackbarHostState = remember { SnackbarHostState() }
    // Starts as SnackbarData.Loading.EMPTY; ReviewEventHandler gets this holder, and its value is
    // read below as ReviewsContent's data.
    val snackbarData = remember { mutableStateOf<SnackbarData>(SnackbarData.Loading.EMPTY) }
    // False until the network state observer below writes to it.
    val isBannerVisible = remember { mutableStateOf(false) }
    val accentColor = LocalThemeUtils.current.accentColor
    val navigationState = rememberAHNavigationState()

    // Each start of the screen reloads the reviews (ReviewListViewModel.reloadReviews).
    BottomSheetActions(onStart = { viewModel.reloadReviews() })

    // Back presses call viewModel.onBack, the same handler as the top bar's back button.
    HandleBackPress(null) {
        viewModel.onBack()
    }

    // Each new uiState recomposes the screen; collection runs only while the lifecycle is at least
    // STARTED.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // snackbarData and isBannerVisible are read here, so a change to either recomposes
    // ReviewsScreen and passes the new value down.
    ReviewsContent(
        viewState = uiState,
        onBack = viewModel::onBack,
        onFilterClicked = viewModel::onFilterClicked,
        onDisclaimerLinkClicked = viewModel::onDisclaimerLinkClicked,
        onLoadMore = viewModel::onLoadMore,
        onSearchBarClicked = viewModel::onSearchBarClicked,
        onSearchClicked = viewModel::onSearchClicked,
        onSearchTermUpdated = viewModel::onSearchTermUpdated,
        data = snackbarData.value,
        isBannerVisible = isBannerVisible.value,
        onDrawerDismissed = viewModel::onDrawerDismissed,
        snackbarHostState = snackbarHostState,
        navigationState = navigationState,
        modifier = modifier,
    )

    // Writes each emitted value into isBannerVisible, which reaches OptionalSnackbar through
    // ReviewsContent.
    viewModel.networkStateUseCase.observe().ObserveEvents {
        isBannerVisible.value = it
    }

    // Handles the one-off events emitted by the view model
    viewModel.filterSortState.ObserveEvents(
        remember(
            navigateToSortFilterScreen,
            dialogController,
            context,
            viewModel,
            navController,
            accentColor,
            snackbarController,
            coroutineScope,
            navigationState,
        ) {
            // Rebuilt only when a remember key changes; snackbarData and snackbarHostState are not
            // keys, but both are remembered once, so the same instances are always passed.
            ReviewEventHandler(
                snackbarDataController = snackbarData,
                dialogController = dialogController,
                accentColor = accentColor,
                context = context,
                viewModel = viewModel,
                navController = navController,
                snackbarController = snackbarController,
                snackbarHostState = snackbarHostState,
                navigateToSortFilterScreen = navigateToSortFilterScreen,
                coroutineScope = coroutineScope,
                navigationState = navigationState,
            )
        },
    )
}

/**
 * Holds no state of its own; everything it shows comes from viewState and the other parameters.
 */
@Composable
@Suppress("FunctionParameterNaming")
fun ReviewsContent(
    onBack: () -> Unit,
    onFilterClicked: () -> Unit,
    onDisclaimerLinkClicked: () -> Unit,
    onLoadMore: () -> Unit,
    onSearchBarClicked: () -> Unit,
    onSearchClicked: () -> Unit,
    onSearchTermUpdated: (String) -> Unit,
    onDrawerDismissed: () -> Unit,
    isBannerVisible: Boolean,
    data: SnackbarData,
    snackbarHostState: SnackbarHostState,
    viewState: ViewState,
    navigationState: AHNavigationState,
    modifier: Modifier,
) {
    // SheetContent gives the body two modifiers: contentModifier goes only to the review list and
    // snackbarModifier only to the snackbar, while the other screens, header and footer use the
    // outer modifier.
    SheetContent(
        topBar = {
            SearchFilterTopBar(
                filterText = viewState.filterText,
                sortText = viewState.sortText,
                sortFilterContentDescriptions = viewState.sortFilterContentDescriptions,
                onBackClicked = onBack,
                onFilterClicked = onFilterClicked,
                sortCount = viewState.sortCount,
                filterCount = viewState.filterCount,
            )
        },
        modifier = modifier,
    ) { contentModifier, snackbarModifier ->
        val disclaimerClickDescription = viewState.disclaimerContentDescription
        val pageState: Pageable<ReviewUiState> = viewState.reviewListPagedData

        SearchDrawer(
            searchPlaceholderText = viewState.searchBarPlaceholderText,
            onSearchBarClicked = onSearchBarClicked,
            onSearchClicked = onSearchClicked,
            onSearchTermUpdated = onSearchTermUpdated,
            onDrawerDismissed = onDrawerDismissed,
        )
        // A report's result or the translation note over the reviews, until it is closed.
        ReviewDrawer(viewState.drawerData, onDrawerDismissed)

        // onRetry reuses onLoadMore, so a retry calls the same view-model method as loading more.
        pageState.DisplayItems(
            onRetry = onLoadMore,
            onLoadState = {
                if (viewState.shouldScrollToTop) {
                    // While shouldScrollToTop is set, the list is not composed at all and
                    // OnFilterSortSectionsChanged shows instead.
                    OnFilterSortSectionsChanged()
                } else {
                    // Each item renders itself through displayReview; null header and footer texts
                    // fall back to an empty string.
                    ReviewList(
                        state = navigationState,
                        contentItem = { reviews ->
                            reviews.displayReview()
                        },
                        header = {
                            ReviewListHeader(
                                text = viewState.listHeaderText.orEmpty(),
                                modifier = modifier,
                            )
                        },
                        footer = {
                            if (viewState.showAttribution) {
                                // Composed only when showAttribution is true, so otherwise the
                                // footer slot stays empty.
                                ReviewListFooter(
                                    text = viewState.listFooterText.orEmpty(),
                                    disclaimerText = viewState.listFooterDisclaimerText,
                                    disclaimerClickDescription = disclaimerClickDescription,
                                    onDisclaimerLinkClicked = onDisclaimerLinkClicked,
                                    modifier = modifier,
                                )
                            }
                        },
                        modifier = contentModifier,
                    )
                }
            },
            loadingScreen = {
                ReviewsLoadingScreen(
                    modifier = modifier,
                )
            },
            emptyScreen = {
                ReviewsEmptyScreen(
                    title = viewState.emptyTitle,
                    subtitle = viewState.emptySubtitle,
                    modifier = modifier,
                )
            },
            errorScreen = {
                ReviewsErrorScreen(
                    title = viewState.errorTitle,
                    subtitle = viewState.errorSubtitle,
                    buttonText = viewState.errorButtonText,
                    modifier = modifier,
                )
            },
        )

        // Gets the banner flag as well as the snackbar data, and snackbarModifier rather than the
        // outer modifier.
        OptionalSnackbar(
            data = data,
            snackbarHostState = snackbarHostState,
            isBannerVisible = isBannerVisible,
            modifier = snackbarModifier,
        )
    }
}
