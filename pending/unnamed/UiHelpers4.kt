/*
 * Gathers helpers shared by several screens: composables that build loading skeletons, lists, a
 * bottom sheet, and login and debug-password screens from shared theme and component pieces, plus
 * non-UI utilities. The utilities turn Firebase auth credentials into a zzajb request, add
 * separator pages and items to paged data, tie a compose view's disposal to a lifecycle, and yield
 * a coroutine back to its dispatcher. The search icon is built on its first read and kept in the
 * shared cachedSearchIcon field, which every later read returns. The composables mostly pass
 * callbacks and view state straight down to child components. selectableItemList is the exception:
 * it coordinates several remembered holders through three effects.
 */
@file:JvmName("UiHelpers4")
package unnamed

import android.content.Context
import android.os.UserManager
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.core.graphics.Insets
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzajb
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FacebookAuthCredential
import com.google.firebase.auth.GithubAuthCredential
import com.google.firebase.auth.GoogleAuthCredential
import com.google.firebase.auth.PlayGamesAuthCredential
import com.google.firebase.auth.TwitterAuthCredential
import com.google.firebase.auth.zze
import com.velvizo.android.icons.Icon
import com.velvizo.android.profile.ui.profilemain.viewdata.ShowDebugPasswordDialogState
import com.velvizo.android.ttd.domain.model.filter.filtertypes.FilterType
import com.velvizo.android.ttd.ui.filter.viewdata.ShowMultiChoiceBottomSheetState
import com.velvizo.mobile.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Holds the search icon once SearchIcon has built it and is null until then. It is a public
 * mutable field, so any writer changes what later reads of SearchIcon return.
 */
@JvmField
var cachedSearchIcon: ImageVector? = null

/**
 * Checks the credential's runtime type in a fixed order and fills only the zzajb constructor slots
 * that type supplies. Each known type gets a fixed provider string in the third slot, and every
 * branch passes tenantId through unchanged.
 */
fun toVerifyAssertionRequest(credential: AuthCredential, tenantId: String?): zzajb {
  // A null credential fails here, before any type check is made.
  Preconditions.checkNotNull(credential)
  if (credential is GoogleAuthCredential) {
    Preconditions.checkNotNull(credential)
    return zzajb(credential.b, credential.c, "google.com", null, null, null, tenantId, null, null)
  }
  if (credential is FacebookAuthCredential) {
    Preconditions.checkNotNull(credential)
    return zzajb(null, credential.b, "facebook.com", null, null, null, tenantId, null, null)
  }
  if (credential is TwitterAuthCredential) {
    Preconditions.checkNotNull(credential)
    return zzajb(null, credential.b, "twitter.com", null, credential.c, null, tenantId, null, null)
  }
  if (credential is GithubAuthCredential) {
    Preconditions.checkNotNull(credential)
    return zzajb(null, credential.b, "github.com", null, null, null, tenantId, null, null)
  }
  if (credential is PlayGamesAuthCredential) {
    Preconditions.checkNotNull(credential)
    return zzajb(null, null, "playgames.google.com", null, null, credential.b, tenantId, null, null)
  }
  // Any type not matched above and not a zze is rejected, so a new credential class needs its own
  // branch before this point.
  if (credential !is zze) {
    throw IllegalArgumentException("Unsupported credential type.")
  }
  Preconditions.checkNotNull(credential)
  // A zze that already carries a prepared request returns it as it is, and tenantId is ignored in
  // that case.
  val cachedRequest = credential.e
  if (cachedRequest != null) {
    return cachedRequest
  }
  // Unlike the branches above, the third slot, which holds a fixed provider string elsewhere,
  // takes a field of the credential here, and the last two slots are filled as well.
  return zzajb(credential.c, credential.d, credential.b, null, credential.g, null, tenantId, credential.f, credential.h)
}

/**
 * Sends each event from viewEvents through ViewEventsEffect to handleNavigationEvent, together
 * with the given NavController.
 */
@Composable
fun observeViewEvents(
  navController: NavController,
  viewEvents: CompareViewEvent
) {
  ViewEventsEffect(
    viewEvent = viewEvents,
    handleEvent = { event -> handleNavigationEvent(navController, event) }
  )
}

/**
 * Draws a placeholder card: a full-width shimmering block at a three-by-two ratio, a small gap,
 * and then five text-like bars at 0.6, 1, 0.8, 0.6 and 0.4 of the width. optionalLoadingContent
 * shows it while its state is null.
 */
@Composable
fun loadingSkeleton(modifier: Modifier) {
  Column(modifier = modifier) {
    SkeletonLine(
      modifier = Modifier
        .aspectRatio(ImageRatio.THREE_BY_TWO.widthByHeightRatio)
        .placeholderShimmer(),
      widthFraction = 1f,
      cornerRadius = LocalDimensions.current.spacing.tiny
    )

    Spacer(modifier = Modifier.padding(bottom = LocalDimensions.current.spacing.extraSmall))

    SkeletonLine(widthFraction = .6f)
    SkeletonLine(widthFraction = 1f)
    SkeletonLine(widthFraction = .8f)
    SkeletonLine(widthFraction = .6f)
    SkeletonLine(widthFraction = .4f)
  }
}

/**
 * Shows the debug password scaffold, with a confirmation dialog on top of it. The dialog's
 * visibility lives in showResultScreen, which is shared with the content.
 */
@Composable
fun debugPasswordScreen(
    viewState: DebugPasswordViewState,
    actions: DebugPasswordActions,
    modifier: Modifier
) {

    // Edit mode depends only on the login state. Any state other than LOGGED_IN renders the
    // non-edit variant of both the top bar and the content.
    val isEditMode = viewState.loginState == LoginState.LOGGED_IN
    // rememberSaveable keeps the shown flag across configuration changes, so an open dialog is
    // shown again after rotation. The content receives the same holder so that it can open the
    // dialog.
    val showResultScreen = rememberSaveable { mutableStateOf(ShowDebugPasswordDialogState(false)) }

    ScreenVisibilityEffect(
        onShown = actions.onScreenShown,
        onHidden = actions.onScreenHidden
    )

    AppScaffold(
        modifier = modifier.fillMaxSize(),
        topBar = { DebugPasswordTopBar(viewState, isEditMode, actions) },
        content = { DebugPasswordContent(viewState, isEditMode, actions, showResultScreen) }
    )

    // The dialog is composed after the scaffold, so it draws over it. Dismissing replaces the flag
    // with a new hidden state. Confirming goes to confirmDebugPassword, which also receives the
    // holder.
    if (showResultScreen.value.isShown) {
        DebugPasswordDialog(
            onConfirm = { confirmDebugPassword(actions, showResultScreen) },
            onDismiss = { showResultScreen.value = ShowDebugPasswordDialogState(false) }
        )
    }
}

@Composable
fun observeShareEvents(
    navController: NavController,
    navigator: Navigator,
    viewEvents: CompareViewEvent,
    shareLauncher: ShareLauncher,
    onStartLogin: (String) -> Unit
) {
    // The context is read here, during composition, because the event handler runs later outside
    // composition and cannot read composition locals itself.
    val context = LocalContext.current
    ViewEventsEffect(
        viewEvent = viewEvents,
        handleEvent = { event ->
            handleShareEvent(event, navController, context, shareLauncher, onStartLogin, navigator)
        }
    )
}

/**
 * Skeleton for a text block: a header placeholder, a title bar at 75%, three 18dp body lines (two
 * full width, then one at 80%), and two 16dp bars at 30% and 20%.
 */
@Composable
fun textPlaceholder(modifier: Modifier) {
  Column(
    modifier = modifier.padding(
      top = AppTheme.spacing.small,
      bottom = AppTheme.spacing.medium
    )
  ) {
    SkeletonHeader(null, AppTheme.sizes.headerHeight, false)
    Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
    SkeletonLine(
      widthFraction = .75f,
      lineHeight = 18.dp,
      cornerRadius = AppTheme.spacing.tiny
    )
    Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
    repeat(2) {
      SkeletonLine(lineHeight = 18.dp)
    }
    SkeletonLine(
      widthFraction = .8f,
      lineHeight = 18.dp
    )
    Spacer(modifier = Modifier.height(LocalDimensions.current.spacing.medium))
    SkeletonLine(
      widthFraction = .3f,
      lineHeight = 16.dp
    )
    SkeletonLine(
      widthFraction = .2f,
      lineHeight = 16.dp
    )
  }
}

/**
 * Each side goes through requirePositivePx before it is wrapped, width first. A width that the
 * check rejects is therefore reported before the height is looked at.
 */
fun pixelSize(width: Int, height: Int): ImageSize {
  requirePositivePx(width)
  val widthDimension = PixelDimension(width)
  requirePositivePx(height)
  val heightDimension = PixelDimension(height)
  return ImageSize(widthDimension, heightDimension)
}

/**
 * Composes one selection handle, start or end, for a text field. HandleDragObserver and
 * HandleOffsetProvider are keyed on the side and the manager, so they are rebuilt only when one of
 * those changes.
 */
@Composable
fun textLayoutField(
  isStartHandle: Boolean,
  direction: ResolvedTextDirection,
  manager: FieldSelectionManager,
) {
  val observer = remember(isStartHandle, manager) { HandleDragObserver(manager, isStartHandle) }
  val offsetProvider = remember(isStartHandle, manager) { HandleOffsetProvider(manager, isStartHandle) }
  val handlesCrossed = manager.value.selection.reversed
  // The handle follows the selection's start offset or end offset, depending on which side it is.
  val offset = if (isStartHandle) manager.value.selection.start else manager.value.selection.end

  // Height of the line that holds the handle, 0 when the offset lies outside the laid out text
  var lineHeight = 0f
  val layoutResult = manager.state?.layoutResult?.value
  // The height stays 0 when there is no layout yet or the offset is negative.
  if (layoutResult != null && offset >= 0) {
    val multiParagraph = layoutResult.multiParagraph
    // Empty text skips the line lookup, so the height stays 0.
    if (layoutResult.layoutInput.text.text.isNotEmpty()) {
      val line = minOf(
        multiParagraph.getLineForOffset(offset),
        minOf(multiParagraph.maxLines - 1, multiParagraph.lineCount - 1)
      )
      // The height is kept only when the offset is not past the end of the capped line. An offset
      // in text cut off by maxLines therefore leaves the height at 0.
      if (offset <= multiParagraph.getLineEnd(line, false)) {
        lineHeight = multiParagraph.getLineHeight(line)
      }
    }
  }

  // The pointer handler is remembered per observer, so a drag keeps the same handler across
  // recompositions.
  val pointerHandler = remember(observer) { HandleDragPointerHandler(observer) }
  TextSelectionHandle(
    offsetProvider,
    isStartHandle,
    direction,
    handlesCrossed,
    DpSize.Zero,
    lineHeight,
    Modifier.pointerInput(observer, pointerHandler)
  )
}

/**
 * Turns each preference in the view model's state into a ChoiceItem whose click toggles it through
 * togglePreference with haptic feedback. The items are then shown under the state's title.
 */
@Composable
fun preferencesList(
    viewModel: PreferencesViewModel,
    modifier: Modifier,
    onPreferencesSelected: (List<Any>) -> Unit
) {
    val hapticFeedback = LocalHapticFeedback.current
    // collectAsState makes this composable recompose each time the view model emits a new state.
    val viewState by viewModel.state.collectAsState()
    val items = viewState.preferences.map { preference ->
        val onToggle: (Any?) -> Unit = { togglePreference(hapticFeedback, viewModel, it) }
        ChoiceItem(
            preference.title,
            { onToggle(preference) },
            preference.subtitle,
            preference.isSelected,
            preference.isEnabled,
            IconResource(preference.iconId)
        )
    }
  // This runs during composition, so the callback fires again on every recomposition with the
  // current selection, not only when the selection changes.
  onPreferencesSelected(viewState.selectedPreferences)
  TitledList(
    modifier = modifier,
    title = viewState.title,
    items = items,
  )
}

@Composable
fun multiChoiceBottomSheet(
  scope: CoroutineScope,
  state: ShowMultiChoiceBottomSheetState,
  onOptionSelected: (Any?, Any?) -> Unit,
  onClearAllClick: () -> Unit,
  onShowResultsClick: () -> Unit,
  onDismiss: () -> Unit,
  modifier: Modifier = Modifier
) {
  // Puts MultiChoiceContent in a BottomSheet without a drag handle and forwards all four
  // callbacks. The sheet's accessibility description is chosen by filter type.
  BottomSheet(
    modifier = modifier.wrapContentHeight(),
    title = state.title.resolveComposable(),
    titleContentDescription = when (state.filterType) {
      // Only the category, time of day, duration and languages types get a key string. Every other
      // filter type takes the else branch.
      FilterType.CATEGORY -> "ttd_quick_filter_lbl_title_activity"
      FilterType.TIME_OF_DAY -> "ttd_quick_filter_lbl_title_time_of_day"
      FilterType.DURATION -> "ttd_quick_filter_lbl_title_duration"
      FilterType.LANGUAGES -> "ttd_btn_languages"
      else -> ""
    },
    hasDragHandle = false,
    scope = scope,
    onDismissRequest = onDismiss,
    content = {
      MultiChoiceContent(
        state = state,
        onOptionSelected = onOptionSelected,
        onShowResultsClick = onShowResultsClick,
        onClearAllClick = onClearAllClick
      )
    }
  )
}

@Composable
fun bookingsList(
  modifier: Modifier = Modifier,
  bookings: ArrayList<Any?>,
  isUserLoggedIn: Boolean,
  onBookingDetailsClicked: (Any?, Any?) -> Unit,
  onPastBookingsCtaClick: () -> Unit,
  onCanceledBookingsCtaClick: () -> Unit,
  ctaDisplayInfo: ScreenState2,
  onProductClicked: (Any?, Any?) -> Unit,
  unreadMessagesCount: Int,
  onMessagingClicked: () -> Unit,
  onItemViewed: (Any?, Any?, Any?) -> Unit,
  onShelfViewed: (Any?, Any?) -> Unit
) {
  // The context is captured here because the LazyColumn content lambda is a list scope, not a
  // composable, so BookingsLazyColumnContent cannot read LocalContext itself.
  val context = LocalContext.current
  val listModifier = modifier.fillMaxSize()
  val verticalArrangement = Arrangement.spacedBy(LocalDimensions.current.spacing.large)
  // The list state is remembered, so the scroll position survives recomposition.
  val listState = rememberLazyListState()
  LazyColumn(
    modifier = listModifier,
    state = listState,
    verticalArrangement = verticalArrangement
  ) {
    BookingsLazyColumnContent(
      bookings = bookings,
      unreadMessagesCount = unreadMessagesCount,
      onMessagingClicked = onMessagingClicked,
      onBookingDetailsClicked = onBookingDetailsClicked,
      onItemViewed = onItemViewed,
      onShelfViewed = onShelfViewed,
      context = context,
      isUserLoggedIn = isUserLoggedIn,
      onProductClicked = onProductClicked,
      ctaDisplayInfo = ctaDisplayInfo,
      onPastBookingsCtaClick = onPastBookingsCtaClick,
      onCanceledBookingsCtaClick = onCanceledBookingsCtaClick
    )
  }
}

/**
 * Shows a horizontal snapping row of items with an optional title. The item that snaps to the
 * start is reported as the selected one, and the row can scroll to a pending or selected index.
 * The list state and small remembered holders are shared by three effects: scrolling to the
 * selected item when items change, scrolling once to a pending index, and notifying onItemClick
 * after a scroll settles.
 */
@Composable
fun selectableItemList(
  items: List<Any?>,
  title: String?,
  modifier: Modifier = Modifier,
  nestedScrollConnection: NestedScrollConnection? = null,
  onItemClick: ((Any?) -> Unit)? = null,
  onItemLongClick: ((Any?) -> Unit)? = null,
  notifyWhileScrolling: Boolean = false,
  scrollOnItemsChange: Boolean = true,
  showTitle: Boolean = true,
  horizontalPadding: Dp = LocalLayoutDimensions.current.horizontalPadding,
  titleStyle: TextStyle = LocalTextStyles.current.sectionTitle,
  initialScrollIndex: Int = 0,
  backgroundColor: Color? = null,
  verticalAlignment: Alignment.Vertical = Alignment.Top,
  titleTestTag: String? = null,
) {
  val listState = rememberLazyListState()
  // Snapping to SnapPosition.Start makes flings settle with an item aligned at the row's start
  // edge. That item is the one treated as selected.
  val snapLayoutInfoProvider = remember(listState) { SnapLayoutInfoProvider(listState, SnapPosition.Start) }
  val flingBehavior = rememberSnapFlingBehavior(snapLayoutInfoProvider)
  // Starts at -1, before any index has been recorded.
  val lastSelectedIndex = remember { mutableIntStateOf(-1) }
  val hasUserScrolled = remember { mutableStateOf(false) }
  // Row height in pixels, written by selectableItemsContent and fed back below as the row's
  // minimum height. At 0 it puts no floor on the height.
  val rowHeightPx = remember { mutableIntStateOf(0) }
  // Both holders are saveable, so a finished initial scroll and a still-pending index survive
  // configuration changes and are not replayed.
  val initialScrollDone = rememberSaveable { mutableStateOf(false) }
  val pendingScrollIndex = rememberSaveable { mutableIntStateOf(initialScrollIndex) }
  val verticalPadding = LocalDimensions.current.spacing.large

  if (scrollOnItemsChange) {
    // Keyed on items, so a list that is not equal to the previous one restarts the scroll to the
    // selected item.
    LaunchedEffect(items) {
      scrollToSelectedItem(items, listState, initialScrollDone, lastSelectedIndex)
    }
  }

  // Only indexes above 0 need a scroll, because the row already starts at index 0. The Unit key
  // runs the effect once each time this branch enters composition.
  if (pendingScrollIndex.intValue > 0) {
    LaunchedEffect(Unit) {
      scrollToPendingIndex(listState, pendingScrollIndex)
    }
  }

  // Notification needs a click callback. After the first user scroll it also needs
  // notifyWhileScrolling. Keying on isScrollInProgress restarts the effect whenever a scroll
  // starts or stops.
  if (onItemClick != null && (notifyWhileScrolling || !hasUserScrolled.value)) {
    LaunchedEffect(listState.isScrollInProgress) {
      notifySnappedItem(listState, items, onItemClick, pendingScrollIndex, lastSelectedIndex, hasUserScrolled)
    }
  } else {
    // Clearing the pending index also switches off the pending-scroll effect above from the next
    // composition on.
    pendingScrollIndex.intValue = 0
  }

  Column(
    modifier = modifier.then(
      if (backgroundColor != null) {
        Modifier
          .background(backgroundColor, RectangleShape)
          .padding(vertical = verticalPadding)
      } else {
        Modifier
      }
    ),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    // The title is shown only when it is non-null, not blank, and showTitle is true.
    val shownTitle = if (title != null && title.isNotBlank() && showTitle) title else null
    if (shownTitle != null) {
      Text(
        text = shownTitle,
        modifier = Modifier
          .testTag(titleTestTag ?: "")
          .padding(
            start = horizontalPadding,
            end = horizontalPadding,
            bottom = LocalDimensions.current.spacing.medium
          )
          .fillMaxWidth(),
        style = titleStyle
      )
    }

    // The stored pixel height is converted to dp with the current density. For example, 300px at
    // density 2 gives a 150dp minimum.
    var rowModifier: Modifier = Modifier
      .fillMaxWidth()
      .heightIn(min = with(LocalDensity.current) { rowHeightPx.intValue.toDp() })
    if (nestedScrollConnection != null) {
      rowModifier = rowModifier.nestedScroll(nestedScrollConnection)
    }
    val horizontalArrangement = Arrangement.spacedBy(LocalLayoutDimensions.current.itemSpacing)
    LazyRow(
      modifier = rowModifier,
      state = listState,
      contentPadding = PaddingValues(horizontal = horizontalPadding),
      horizontalArrangement = horizontalArrangement,
      verticalAlignment = verticalAlignment,
      flingBehavior = flingBehavior
    ) {
      selectableItemsContent(items, onItemLongClick, listState, rowHeightPx)
    }
  }
}

/**
 * Draws the clear and apply buttons on the surface background and leaves layout to
 * ApplyClearButtonsContent. That component receives three remembered holders: an expanded flag
 * starting at true, a measured layout starting at null, and a button height starting at 0dp.
 */
@Composable
fun applyClearButtons(
  clearBtnText: String,
  applyBtnText: String,
  enabled: Boolean,
  isLoading: Boolean,
  onApplyBtnClick: () -> Unit,
  onClearBtnClick: () -> Unit,
  modifier: Modifier,
  applyBtnContentDescription: String?,
  contentDescription: String?,
  isComposeBtnRow: Boolean = false,
  composition: Dp = LocalLayoutDimensions.current.horizontalPadding
) {
  val density = LocalDensity.current
  val isExpanded = remember { mutableStateOf(true) }
  val measuredLayout = remember { mutableStateOf<Any?>(null) }
  val buttonHeight = remember { mutableStateOf(0.dp) }
  Box(
    modifier = modifier
      .background(LocalSurfaceColors.current.background, RectangleShape)
      .padding()
  ) {
    ApplyClearButtonsContent(
      isExpanded,
      composition,
      contentDescription,
      onClearBtnClick,
      clearBtnText,
      enabled,
      isComposeBtnRow,
      density,
      applyBtnContentDescription,
      onApplyBtnClick,
      applyBtnText,
      isLoading,
      buttonHeight,
      measuredLayout
    )
  }
}

@Composable
fun optionalLoadingContent(
  viewState: LoadedViewState?,
  modifier: Modifier = Modifier,
  selectedIndex: Int = 0
) {
  // A null state means the content is still loading, so the skeleton is shown. Any loaded state
  // renders the item at selectedIndex. Both get full width.
  if (viewState == null) {
    loadingSkeleton(modifier.fillMaxWidth())
  } else {
    optionalLoadingContentItem(viewState, modifier.fillMaxWidth(), selectedIndex)
  }
}

/**
 * Renders each SelectionData as a full-width row tagged with its automationId. Tapping a row
 * reports its index. The item's own content sits at one end and a SelectionDivider driven by
 * isSelected sits at the other.
 */
@Composable
fun selectionRowList(
  modifier: Modifier = Modifier,
  contentPadding: PaddingValues = PaddingValues(
    horizontal = LocalLayoutDimensions.current.horizontalPadding,
    vertical = LocalDimensions.current.spacing.extraSmall
  ),
  contentChoiceRowList: List<SelectionData>,
  showDividerBetweenItems: Boolean = false,
  selection: (Int) -> Unit,
) {
  Column(modifier = modifier) {
    // clickable comes before padding in the chain, so the whole padded row is the touch target.
    contentChoiceRowList.forEachIndexed { currentIndex, contentChoiceRowListItem ->
      Row(
        modifier = Modifier
          .testTag(contentChoiceRowListItem.automationId)
          .fillMaxWidth()
          .clickable(onClick = {
            selection(currentIndex)
          })
          .padding(contentPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
      ) {
        contentChoiceRowListItem.content()

        SelectionDivider(
          Modifier.padding(LocalDimensions.current.spacing.medium),
          contentChoiceRowListItem.isSelected
        )
      }
      // Dividers go only between rows and never after the last one. For example, three rows get
      // two dividers.
      if (showDividerBetweenItems && currentIndex != contentChoiceRowList.lastIndex) {
        ListDivider(
          Modifier
            .fillMaxWidth()
            .dividerInset()
        )
      }
    }
  }
}

/**
 * A scrollable login screen that offers a one-time email link. It shows a back chevron, the email
 * view, a welcome title, an explanation, the email-me button and, when set, an inline error.
 */
@Composable
fun magicLinkLoginScreen(
  modifier: Modifier,
  onEmailMeClicked: () -> Unit,
  onBackButtonClicked: () -> Unit,
  email: String,
  isEmailMeLoading: Boolean,
  errorMessage: String?
) {
  val focusManager = LocalFocusManager.current
  Column(
    modifier = modifier
      .verticalScroll(rememberScrollState())
      .pointerInput(Unit) {
        // A tap on the screen area clears focus from any focused field.
        detectTapGestures(
          onTap = { focusManager.clearFocus() }
        )
      }
  ) {
    AppIcon(
      Icon.CHEVRON_LEFT_FILLED,
      Modifier
        .align(Alignment.Start)
        .padding(top = AppTheme.spacing.huge)
        .clickable(onClick = { onBackButtonClicked() })
        .testTag(AuthTestTag.BTN_BACK.id)
    )

    Spacer(modifier = Modifier.size(AppTheme.spacing.large))

    // MagicLinkView also gets the back callback, so going back is possible from there as well as
    // from the chevron.
    MagicLinkView(email = email, onBackClickListener = onBackButtonClicked)

    Spacer(modifier = Modifier.size(AppTheme.spacing.large))

    Text(
      text = stringResource(R.string.velvizo_authentication_onboarding_bookers_welcome),
      modifier = Modifier.testTag("login_title"),
      color = AppTheme.colors.textPrimary,
      style = AppTheme.typography.headline
    )

    Spacer(modifier = Modifier.size(AppTheme.spacing.large))

    Text(
      text = stringResource(R.string.velvizo_native_magic_link_email_one_time_login),
      color = AppTheme.colors.textPrimary,
      style = AppTheme.typography.body
    )

    Spacer(modifier = Modifier.size(AppTheme.spacing.large))

    ActionButton(
      onClick = { onEmailMeClicked() },
      text = stringResource(R.string.velvizo_native_login_magicLink_cta),
      modifier = Modifier
        .fillMaxWidth()
        .testTag("login_btn_email_magic_link"),
      style = ButtonStyle.PRIMARY,
      size = ButtonSize.LARGE,
      isLoading = isEmailMeLoading
    )

    // The error and the spacer above it appear only when errorMessage is non-null.
    if (errorMessage != null) {
      Spacer(modifier = Modifier.size(AppTheme.spacing.small))
      InlineError(errorMessage)
    }

    Spacer(modifier = Modifier.size(AppTheme.spacing.extraLarge))
  }
}

/**
 * Disposes the view's composition when the lifecycle emits ON_DESTROY. The returned function
 * removes the observer, so a caller can cancel this before destruction.
 */
fun disposeCompositionOnDestroy(view: AbstractComposeView, lifecycle: Lifecycle): () -> Unit {
  // DESTROYED is the lowest lifecycle state, so this throws only for a lifecycle that is already
  // destroyed, where ON_DESTROY would never arrive.
  if (lifecycle.currentState <= Lifecycle.State.DESTROYED) {
    throw IllegalStateException(
      "Cannot configure $view to disposeComposition at Lifecycle ON_DESTROY: ${lifecycle}is already destroyed"
    )
  }
  val observer = LifecycleEventObserver { _, event ->
    if (event == Lifecycle.Event.ON_DESTROY) {
      view.disposeComposition()
    }
  }
  lifecycle.addObserver(observer)
  return { lifecycle.removeObserver(observer) }
}

/**
 * Appends a one-item page that holds the separator and sits between two pages. Its
 * originalPageOffsets merge those of its neighbours, so it belongs to every page it borders.
 */
fun <T : Any> MutableList<TransformedPage<T>>.addSeparatorPage(
  separator: T?,
  pageBefore: TransformedPage<*>?,
  pageAfter: TransformedPage<*>?,
  hintOriginalPageOffset: Int,
  hintOriginalIndex: Int
) {
  val offsetsBefore = pageBefore?.originalPageOffsets
  val offsetsAfter = pageAfter?.originalPageOffsets
  val originalPageOffsets = when {
    // For example, offsets [1, 2] before and [2, 3] after give [1, 2, 3].
    offsetsBefore != null && offsetsAfter != null ->
      (offsetsBefore + offsetsAfter).distinct().sorted().toIntArray()
    offsetsBefore == null && offsetsAfter != null -> offsetsAfter
    offsetsBefore != null && offsetsAfter == null -> offsetsBefore
    else -> throw IllegalArgumentException(
      "Separator page expected adjacentPageBefore or adjacentPageAfter, but both were null."
    )
  }
  // The neighbour check runs first, so missing both neighbours throws even when there is no
  // separator to add.
  if (separator == null) {
    return
  }
  // The single hint index applies to the separator, which is the page's only item.
  add(TransformedPage(originalPageOffsets, listOf(separator), hintOriginalPageOffset, listOf(hintOriginalIndex)))
}

/**
 * Reads each palette slot from a color resource in constructor order, so the argument order must
 * match AppColorPalette's parameters. It must run in composition because colorResource is
 * composable.
 */
@Composable
fun themeColorsFromResources(): AppColorPalette {
  return AppColorPalette(
    colorResource(R.color.smi_color_primary),
    colorResource(R.color.smi_color_primary_variant),
    colorResource(R.color.smi_color_on_primary),
    colorResource(R.color.smi_color_secondary),
    colorResource(R.color.smi_color_on_secondary_variant),
    colorResource(R.color.smi_color_on_secondary),
    colorResource(R.color.smi_color_secondary_active),
    colorResource(R.color.smi_color_secondary_highlight),
    colorResource(R.color.smi_color_on_secondary_transparent),
    colorResource(R.color.smi_color_on_secondary_semi_transparent),
    colorResource(R.color.smi_color_surface),
    colorResource(R.color.smi_color_surface_variant),
    colorResource(R.color.smi_color_surface_secondary),
    colorResource(R.color.smi_color_surface_secondary_variant),
    colorResource(R.color.smi_color_surface_highlight),
    colorResource(R.color.smi_color_on_surface),
    colorResource(R.color.smi_color_on_surface_variant),
    colorResource(R.color.smi_color_background),
    colorResource(R.color.smi_color_on_background),
    colorResource(R.color.smi_color_on_background_semi_transparent),
    colorResource(R.color.smi_color_error),
    colorResource(R.color.smi_color_warning),
    colorResource(R.color.smi_color_success),
    colorResource(R.color.smi_color_tertiary),
    colorResource(R.color.smi_color_highlight)
  )
}

/**
 * Fills the same 25 slots from fixed DefaultColors constants and needs no Context or composition.
 * Several constants fill more than one slot.
 */
fun defaultColorPalette(): AppColorPalette {
  return AppColorPalette(
    DefaultColors.Primary,
    DefaultColors.PrimaryVariant,
    DefaultColors.OnPrimary,
    DefaultColors.Secondary,
    DefaultColors.PrimaryVariant,
    DefaultColors.OnSecondary,
    DefaultColors.SecondaryActive,
    DefaultColors.SecondaryHighlight,
    DefaultColors.OnSecondary,
    DefaultColors.OnSecondary,
    DefaultColors.Primary,
    DefaultColors.SurfaceVariant,
    DefaultColors.SurfaceSecondary,
    DefaultColors.SurfaceSecondaryVariant,
    DefaultColors.SurfaceHighlight,
    DefaultColors.OnPrimary,
    DefaultColors.Secondary,
    DefaultColors.Background,
    DefaultColors.PrimaryVariant,
    DefaultColors.OnBackgroundSemiTransparent,
    DefaultColors.Error,
    DefaultColors.Warning,
    DefaultColors.Success,
    DefaultColors.Tertiary,
    DefaultColors.Highlight
  )
}

/**
 * Builds the icon's vector on first read and stores it in cachedSearchIcon. Later reads return
 * that stored instance.
 */
val SearchIcon: ImageVector
  get() {
    // The field is copied to a local so that the null check and the return see the same value.
    val cached = cachedSearchIcon
    if (cached != null) {
      return cached
    }
    // The path is built from two subpaths, each ended by close().
    return materialIcon(name = "Filled.Search") {
      materialPath {
        moveTo(15.5f, 14.0f)
        horizontalLineToRelative(-0.79f)
        lineToRelative(-0.28f, -0.27f)
        curveTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f)
        curveTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f)
        reflectiveCurveTo(3.0f, 5.91f, 3.0f, 9.5f)
        reflectiveCurveTo(5.91f, 16.0f, 9.5f, 16.0f)
        curveToRelative(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f)
        lineToRelative(0.27f, 0.28f)
        verticalLineToRelative(0.79f)
        lineToRelative(5.0f, 4.99f)
        lineTo(20.49f, 19.0f)
        lineToRelative(-4.99f, -5.0f)
        close()
        moveTo(9.5f, 14.0f)
        curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f)
        reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f)
        reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f)
        reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f)
        close()
      }
    }.also { cachedSearchIcon = it }
  }

@Composable
fun materialString(string: Int): String {
  // Reading the configuration subscribes this call to configuration changes, so the strings are
  // looked up again after a change such as a new locale.
  LocalConfiguration.current
  val resources = LocalContext.current.resources
  // Codes 0 to 7 each select one resource. Any other code takes the else branch.
  return when (string) {
    0 -> resources.getString(R.string.navigation_menu)
    1 -> resources.getString(R.string.close_drawer)
    2 -> resources.getString(R.string.close_sheet)
    3 -> resources.getString(R.string.default_error_message)
    4 -> resources.getString(R.string.dropdown_menu)
    5 -> resources.getString(R.string.range_start)
    6 -> resources.getString(R.string.range_end)
    7 -> resources.getString(R.string.mc2_snackbar_pane_title)
    else -> ""
  }
}

/**
 * Asks the generator for a separator between each adjacent pair of items, in order, and puts any
 * non-null result between the pair. If nothing was added, the receiver itself is returned.
 */
suspend fun <T : Any> TransformedPage<T>.insertSeparatorsBetweenItems(
  generator: suspend (T, T) -> T?
): TransformedPage<T> {
  // An empty page is returned unchanged, and the generator is never called for it.
  if (data.isEmpty()) {
    return this
  }
  // The capacity leaves room for four separators beyond the item count before the lists grow.
  val initialCapacity = data.size + 4
  val outputList = ArrayList<T>(initialCapacity)
  val outputIndices = ArrayList<Int>(initialCapacity)
  outputList.add(data.first())
  // The first item keeps its hint index, or 0 when the page has no hint indices.
  outputIndices.add(hintOriginalIndices?.first() ?: 0)
  val count = data.size
  for (index in 1 until count) {
    val item = data[index]
    val separator = generator(data[index - 1], item)
    // A separator takes the same index as the item after it. For example, items [a, b] with
    // separator s give [a, s, b] with indices [first hint, 1, 1].
    if (separator != null) {
      outputList.add(separator)
      outputIndices.add(index)
    }
    outputList.add(item)
    outputIndices.add(index)
  }
  // An output the same size as the input means no separator was added, so the original page is
  // returned.
  return if (outputList.size == data.size) {
    this
  } else {
    TransformedPage(originalPageOffsets, outputList, hintOriginalPageOffset, outputIndices)
  }
}

fun isUserUnlocked(context: Context): Boolean {
  // Queries the UserManager system service for whether the calling user is unlocked.
  return context.getSystemService(UserManager::class.java).isUserUnlocked
}

fun Insets.toInsetValues(): InsetValues {
  // Copies the four sides into InsetValues in left, top, right, bottom order.
  return InsetValues(left, top, right, bottom)
}

/**
 * Lets other work queued on the caller's dispatcher run before the caller resumes with Unit. If
 * the continuation is not a DispatchedCoroutineContinuation, it returns at once without
 * suspending.
 */
suspend fun yieldCoroutine(): Unit = suspendCoroutineUninterceptedOrReturn { continuation ->
  val context = continuation.context
  // A cancelled job throws here before anything is dispatched, so each call also checks for
  // cancellation.
  context.ensureActive()
  val dispatched = continuation.intercepted() as? DispatchedCoroutineContinuation
    ?: return@suspendCoroutineUninterceptedOrReturn Unit
  val dispatcher = dispatched.dispatcher
  // When the dispatcher needs dispatching, the continuation is set to resume with Unit and is
  // queued again, and the caller suspends until it runs.
  if (isDispatchNeededSafely(dispatcher, context)) {
    dispatched.state = Unit
    dispatched.resumeMode = 1
    dispatcher.dispatch(context, dispatched)
    return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
  }
  // The marker tells whether the dispatcher turned out to be unconfined
  val yieldContext = YieldMarkerContext()
  dispatched.state = Unit
  dispatched.resumeMode = 1
  // Dispatching with the marker in the context lets the dispatcher record whether it was
  // unconfined.
  dispatcher.dispatch(context + yieldContext, dispatched)
  // Any other dispatcher has already queued the continuation, so the caller suspends.
  if (!yieldContext.dispatcherWasUnconfined) {
    return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
  }
  val eventLoop = currentEventLoop()
  val unconfinedQueue = eventLoop.unconfinedQueue
  // When nothing waits in the unconfined queue, there is nothing to yield to, so the call returns
  // without suspending.
  if (unconfinedQueue == null || unconfinedQueue.isEmpty()) {
    return@suspendCoroutineUninterceptedOrReturn Unit
  }
  // At or above this use count, the continuation is handed to the event loop's unconfined queue
  // instead of being run here.
  if (eventLoop.useCount >= 4294967296L) {
    dispatched.state = Unit
    dispatched.resumeMode = 1
    eventLoop.dispatchUnconfined(dispatched)
    COROUTINE_SUSPENDED
  } else {
    // Otherwise the continuation runs on this thread now, followed by every queued unconfined
    // event. The use count is raised for this span and lowered in the finally block, even if
    // something throws.
    eventLoop.incrementUseCount(true)
    try {
      dispatched.run()
      while (eventLoop.processUnconfinedEvent()) {
      }
    } catch (e: Throwable) {
      // A throwable from this run goes to the continuation's fatal-exception handler instead of
      // being thrown to the caller.
      dispatched.handleFatalException(e)
    } finally {
      eventLoop.decrementUseCount(true)
    }
    Unit
  }
}
