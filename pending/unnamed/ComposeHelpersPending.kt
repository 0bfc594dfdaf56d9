/*
 * Supplies Compose building blocks for booking, itinerary and pre-chat screens, a debug toggle
 * screen, and a mapper from DetailsState to BookingDetailsModel. Most functions read theme values
 * through composition locals such as LocalAppDimensions, LocalAppTypography, LocalAppColors and
 * appPalette, so they can only be called from composable code. EntryCard and ColoredBox both wrap
 * their content in SurfaceContainer keyed on selected, and defaultColors supplies EntryCard's
 * unselected palette. ItemCard builds on TextBlock. ChoiceListInput keeps its choice in step with
 * the ChoiceListField it receives by writing userInput directly.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import android.text.InputFilter
import android.text.method.TransformationMethod
import android.view.MenuItem
import android.view.inputmethod.ExtractedText
import androidx.compose.animation.Animatable
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.room.RoomDatabase
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValue
import com.velvizo.android.icons.Icon
import com.velvizo.mobile.android.R
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.launch
import kotlin.sequences.generateSequence
import kotlin.sequences.last

// ComposeHelpers' top-level functions whose names are not in the tree yet (the BDE model mapper, itinerary day
// header, entry cards and their colours, the MMB activities section, map preview, item card, text block, the
// pre-chat choice list, the default value provider), moved out unchanged: nothing outside the file calls them, so
// the file's other helpers can enter the build without them.
fun DetailsState.toBdeModel() = BookingDetailsModel(
    tourOptionCode = id,
    sponsoredCodes = items?.map { toSponsoredCode(it.typename) } ?: emptyList()
)

@Composable
fun ItineraryDayHeader(date: String?, modifier: Modifier) {
    Row(modifier = modifier.fillMaxWidth().padding(vertical = LocalAppDimensions.current.spacing.small)) {
        IconView(Icon.CALENDAR, Modifier.size(LocalAppDimensions.current.sizes.icon))
        Spacer(Modifier.width(LocalAppDimensions.current.spacing.medium))
        // With a null date there is no suffix and the header shows the resource text alone;
        // otherwise the date follows an en space, en dash and en space, so date "X" yields the
        // resource text plus " – X". Only the plain text of the annotated string is used.
        val dateSuffix = date?.let {
            buildAnnotatedString {
                append("\u2002\u2013\u2002")
                append(it)
            }
        }
        Text(
            text = stringResource(R.string.itinerary_day_number, 1) + (dateSuffix?.text ?: ""),
            style = LocalAppTypography.current.bodyMedium
        )
    }
}

/**
 * When no state is passed, selected picks brand surfaces and unselected falls back to
 * defaultColors. The default shape keeps both top corners at EntryCornerRadius and moves the small
 * corner with selection: bottom end when selected, bottom start otherwise.
 */
@Composable
fun EntryCard(
    modifier: Modifier = Modifier,
    selected: Boolean,
    entryId: String,
    state: EntryColors = if (selected) {
        val brand = appPalette().surfaces.brand
        val onBrand = appPalette().surfaces.onBrand
        val highlight = appPalette().highlight.fill.brand
        // Brand and onBrand alternate across the first seven slots, with the brand highlight fill
        // in the last slot, the same slot as the highlight in defaultColors.
        EntryColors(brand, onBrand, brand, onBrand, brand, onBrand, brand, highlight)
    } else {
        defaultColors()
    },
    onAction: ((Any?, Any?) -> Unit)? = null,
    padding: PaddingValues = PaddingValues(EntryContentPadding),
    elevation: Dp = EntrySmallSize,
    enabled: Boolean = true,
    layout: Shape = RoundedCornerShape(
        EntryCornerRadius,
        EntryCornerRadius,
        if (selected) EntrySmallSize else EntryCornerRadius,
        if (selected) EntryCornerRadius else EntrySmallSize
    ),
    content: @Composable () -> Unit
) {
    val highlighter = LocalEntryHighlighter.current
    // remember has no keys, so the derived state is built once for the first highlighter and
    // entryId; it re-evaluates when snapshot state read inside isHighlighted changes.
    val isHighlighted = remember { derivedStateOf { highlighter.isHighlighted(entryId) } }
    // Keyed on the flag, so each flip builds a new Animatable: it starts at the highlighted colour
    // when the flag turns true and at the plain background when it turns false.
    val backgroundColor = remember(isHighlighted.value) {
        Animatable(if (isHighlighted.value) state.highlightedBackgroundColor else state.backgroundColor)
    }
    // The target width depends on an exact colour match. Trace: highlight turns on, the Animatable
    // starts at highlightedBackgroundColor and the border aims for the highlighted width; once
    // animateTo below moves the colour off that value, the target drops back to EntryBorderWidth.
    val borderWidth = animateDpAsState(
        if (backgroundColor.value == state.highlightedBackgroundColor) {
            EntryHighlightedBorderWidth
        } else {
            EntryBorderWidth
        }
    )
    SurfaceContainer(selected) {
        EntryBubble(
            modifier,
            state,
            backgroundColor,
            layout,
            borderWidth,
            enabled,
            elevation,
            onAction,
            padding,
            content
        )
    }
    // Keyed on the flag, so a change cancels a running fade. clearHighlight runs only after
    // animateTo returns, and is skipped if the effect is cancelled mid-fade.
    LaunchedEffect(isHighlighted.value) {
        if (isHighlighted.value) {
            backgroundColor.animateTo(state.backgroundColor)
            highlighter.clearHighlight()
        }
    }
}

/**
 * Uses the same SurfaceContainer wrapper as EntryCard, filled with the primary accent when
 * selected and the secondary one otherwise.
 */
@Composable
internal fun ColoredBox(
    selected: Boolean,
    width: Dp,
    height: Dp
) {
    val color = if (selected) {
        appPalette().accent.primary
    } else {
        appPalette().accent.secondary
    }
    SurfaceContainer(selected) {
        Box(Modifier.size(width, height).background(color))
    }
}

@Composable
fun MmbActivitiesSection(
    modifier: Modifier,
    viewData: MmbHubActivitiesViewData,
    onPickupClick: ((Unit) -> Unit)?,
    onTourGradeClick: ((Unit) -> Unit)?
) {
    // Emitted before the Column, in the caller's layout, so it sits outside the modifier passed
    // for the section.
    Spacer(Modifier.size(LocalAppDimensions.current.spacing.medium))
    Column(modifier = modifier) {
        Text(
            text = stringResource(R.string.velvizo_native_bookings_mmbHub_activities_title),
            modifier = Modifier.screenHorizontalPadding(),
            style = LocalAppTypography.current.titleLarge
        )
        Column(modifier = Modifier.padding(start = LocalAppDimensions.current.spacing.small)) {
            // No action exists when onTourGradeClick is null; when present, its enabled state
            // follows isOnline and it forwards Unit to the callback.
            val tourGradeAction = onTourGradeClick?.let { onClick ->
                ListItemAction(
                    onClick = { onClick(Unit) },
                    testTag = "mmb_hub_activity_btn_tourgrade",
                    enabled = viewData.isOnline
                )
            }
            ActionListItem(
                ListItemData(
                    icon = Icon.TICKET,
                    title = viewData.tourGradeName,
                    subtitle = ListItemSubtitle(AnnotatedString(viewData.tourGradeTravelTime)),
                    action = tourGradeAction
                ),
                Modifier.fillMaxWidth(),
                true
            )
            // The pickup row shows if a pickup location is selected, editable or already set.
            val showPickupPoint =
                viewData.pickupLocationSelected || viewData.editPickupPointAllowed || viewData.pickupPoint.isNotEmpty()
            // An empty pickupPoint is shown as the select prompt: with pickupLocationSelected true
            // and pickupPoint "", the row appears with the prompt text.
            val pickupPoint = viewData.pickupPoint.ifEmpty {
                stringResource(R.string.velvizo_native_bookings_mmbHub_activities_selectPickupPoint_v2)
            }
            if (showPickupPoint) {
                val pickupAction = onPickupClick?.let { onClick ->
                    ListItemAction(
                        onClick = { onClick(Unit) },
                        testTag = "mmb_hub_activity_btn_pickup_point",
                        enabled = viewData.isOnline
                    )
                }
                // The action appears only when editPickupPointAllowed is true and onPickupClick is
                // non-null; the row and its action carry the same test tag.
                ActionListItem(
                    ListItemData(
                        icon = Icon.LOCATION,
                        title = stringResource(R.string.velvizo_native_bookings_mmbHub_activities_pickupPoint_v2),
                        subtitle = ListItemSubtitle(AnnotatedString(pickupPoint)),
                        action = if (viewData.editPickupPointAllowed) pickupAction else null
                    ),
                    Modifier.fillMaxWidth().testTag("mmb_hub_activity_btn_pickup_point"),
                    true
                )
            }
        }
    }
}

@Composable
internal fun MapPreview(
    data: MultiStartSingleEndPointData, onMapClick: ActionRef) {
    TitledSection(title = data.title.resolve()) { MapPreviewContent(data, onMapClick) }
}

@Composable
fun ItemCard(
    data: ListItemClickData, modifier: Modifier = Modifier
) {
    // Modifier order matters here. The caller's background spans the full width, and the
    // horizontal screen padding comes next. TextBlock then adds its own background and top and
    // bottom padding inside that inset.
    TextBlock(
        modifier.fillMaxWidth().contentBackground().screenHorizontalPadding()
    ) {
        ItemCardContent(data)
    }
}

/**
 * Every text slot defaults to null, and both paddings default to extraLarge, read from
 * LocalAppDimensions when the defaults are evaluated.
 */
@Composable
fun TextBlock(
    modifier: Modifier,
    text: String? = null,
    primaryText: String? = null,
    secondaryText: String? = null,
    tertiaryText: String? = null,
    topPadding: Dp = LocalAppDimensions.current.spacing.extraLarge,
    bottomPadding: Dp = LocalAppDimensions.current.spacing.extraLarge,
    content: @Composable () -> Unit
) {
    val typography = LocalAppTypography.current
    val titleStyle = typography.titleMedium
    // Subtitle and caption share textSecondary and differ only in their base style.
    val subtitleStyle = typography.bodyMedium.copy(color = LocalAppColors.current.textSecondary)
    val captionStyle = typography.bodySmall.copy(color = LocalAppColors.current.textSecondary)
    // SectionLayout takes these arguments by position, so this order, with the fixed null, 0, 0.dp
    // and false, must follow its signature; texts or styles of the same type would swap silently.
    SectionLayout(
        modifier.fillMaxWidth().contentBackground().padding(top = topPadding, bottom = bottomPadding),
        text,
        null,
        0,
        secondaryText,
        0.dp,
        tertiaryText,
        titleStyle,
        primaryText,
        subtitleStyle,
        null,
        captionStyle,
        false,
        content
    )
}

@Composable
internal fun ChoiceListInput(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    preChatField: ChoiceListField,
    required: Boolean,
    imeOptions: ImeOptions
) {
    // Keyed on required, so toggling it re-reads errorType from the field and drops any value set
    // by a selection.
    val errorType = remember(required) { mutableStateOf(preChatField.errorType) }
    // Given order -1, so after sorting it comes ahead of every value whose order is higher.
    val noneValue = ChoiceListValue(-1, "", "", true, stringResource(R.string.smi_pre_chat_choice_list_none))
    // rememberSaveable keeps this flag across configuration changes, while the other states here
    // use remember and are rebuilt.
    val hasUserSelection = rememberSaveable { mutableStateOf(false) }
    // sortedWith is stable, so values with equal order keep their original list positions.
    val choiceListValues = remember {
        mutableStateOf(
            preChatField.choiceList.choiceListValues.plus(noneValue).sortedWith(compareBy { it.order })
        )
    }
    // Enabled fields start from the value whose name matches userInput, and disabled ones from the
    // last value flagged as default; either is null when nothing matches.
    val selectedValue = remember {
        mutableStateOf(
            if (enabled) {
                choiceListValues.value.firstOrNull { it.choiceListValueName == preChatField.userInput }
            } else {
                choiceListValues.value.lastOrNull { it.isDefaultValue }
            }
        )
    }
    // Until the user picks a value, the field keeps the preselected one
    if (!hasUserSelection.value) {
        // Runs during every composition until the user picks, pushing the preselected name into
        // userInput; a null selection leaves userInput unchanged.
        selectedValue.value?.choiceListValueName?.let { preChatField.userInput = it }
    }
    // Computed after that write, so it points at the preselected value; indexOfFirst gives -1 when
    // no name matches. Later it changes only through the selection callback.
    val selectedIndex = remember {
        mutableIntStateOf(
            choiceListValues.value.indexOfFirst { it.choiceListValueName == preChatField.userInput }
        )
    }
    val label = preChatFieldLabel(preChatField)
    val description = preChatFieldDescription(preChatField)
    // The second argument is isEditable combined with the negation of enabled, passed as given.
    ChoiceListDropdown(
        modifier.fillMaxWidth().semantics { contentDescription = description },
        preChatField.isEditable && !enabled,
        label,
        choiceListValues.value,
        errorType.value,
        { ChoiceListSupportingText(required, preChatField, errorType.value) },
        selectedIndex.intValue,
        imeOptions
    ) { index: Int, value: ChoiceListValue ->
        selectedIndex.intValue = index
        selectedValue.value = value
        // Setting this flag stops the preselection write above from overriding the user's choice
        // on later compositions.
        hasUserSelection.value = true
        preChatField.userInput = value.choiceListValueName
        // Read after userInput is set, so the error reflects the newly chosen value.
        errorType.value = preChatField.errorType
    }
}

/**
 * Neutral surfaces fill the outer slots, onNeutral appears twice, and the last slot takes the
 * neutral highlight fill.
 */
@Composable
fun defaultColors(): EntryColors {
    val neutral = appPalette().surfaces.neutral
    val onNeutral = appPalette().surfaces.onNeutral
    val subtle = appPalette().base.subtle
    val muted = appPalette().base.muted
    val neutralVariant = appPalette().surfaces.neutralVariant
    val highlight = appPalette().highlight.fill.neutral
    return EntryColors(neutral, onNeutral, subtle, muted, neutralVariant, onNeutral, neutralVariant, highlight)
}

/**
 * Gives callers DefaultValueProvider typed as ValueProvider.
 */
internal fun defaultValueProvider(): ValueProvider {
    return DefaultValueProvider
}

// DebugFeaturesScreen and CalendarIcon, moved the same way: outside the file only their own restart lambdas
// (DeferredInvoker variant 3, IndexedComposableAdapter index 14) call them, and nothing constructs those variants;
// the debug screen's parts (NavigationBackButton, DebugFeaturesActions, DescriptionText, DebugMenuItemList,
// RestartAppButton/Message, CollectViewEvents) and the icon's IconView composable and Modifier.center exist nowhere.
@Composable
fun DebugFeaturesScreen(
    viewState: FeatureTogglesViewState,
    viewEvent: CompareViewEvent,
    onBackBtnClick: () -> Unit,
    onLockBtnClick: () -> Unit,
    onRefreshBtnClick: () -> Unit,
    onRestartAppDialogDismissed: () -> Unit,
    onFeatureValueChanged: (String, Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Supplies the top bar title and is handed to the restart button.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val snackbarState = remember { SnackbarStateHolder() }

    // While loading, only the indicator is shown, but the snackbar host and event collection below
    // run in both branches.
    if (viewState.isLoading) {
        Box(modifier = modifier) {
            LoadingIndicator(Modifier.align(Alignment.Center))
        }
    } else {
        Column(
            modifier = modifier.fillMaxSize().contentBackground().safeContentPadding()
        ) {
            TopNavBarContent(
                { NavigationBackButton(onBackBtnClick) },
                Modifier.fillMaxWidth(),
                context.getString(R.string.debug_features_screen),
                actions = listOf<@Composable () -> Unit>({ DebugFeaturesActions(onLockBtnClick, onRefreshBtnClick) })
            )

            DescriptionText(
                viewState.description,
                Modifier.padding(vertical = LocalAppDimensions.current.spacing.large).screenHorizontalPadding()
            )

            // Builds a sorted copy on each composition; the state's own list keeps its order.
            val sortedFeatures = viewState.features.sortedWith(compareBy { it.name })

            DebugMenuItemList(
                sortedFeatures,
                { key, value -> onFeatureValueChanged(key, value) },
                Modifier.screenHorizontalPadding()
            )

            // Dismissal only calls the callback, so the dialog stays until the state's
            // showAppRestartDialog turns false.
            if (viewState.showAppRestartDialog) {
                val colors = LocalAppColors.current
                ConfirmDialog(
                    onDismiss = { onRestartAppDialogDismissed() },
                    confirmButton = { RestartAppButton(context) },
                    text = { RestartAppMessage() },
                    background = colors.surface,
                    contentColor = colors.onSurface
                )
            }
        }
    }

    // Sits outside the if/else, so messages can appear over the loading indicator too.
    SnackbarHost(
        viewState.snackbarMessage,
        snackbarState,
        Modifier.padding(bottom = LocalAppDimensions.current.spacing.medium)
    )
    // Each event launches its own coroutine in the composition's scope, so pending shows are
    // cancelled when the screen leaves composition.
    CollectViewEvents(viewEvent) { event ->
        scope.launch { snackbarState.show(event) }
    }
}

@Composable
fun CalendarIcon(modifier: Modifier) {
    val color = LocalAppColors.current.iconBackground
    // The circular background goes on the caller's modifier before the icon is centred at 0.5f,
    // 0.5f.
    val fill = modifier.background(color, CircleShape)
    IconView(Icon.CALENDAR, fill.center(0.5f, 0.5f))
}
