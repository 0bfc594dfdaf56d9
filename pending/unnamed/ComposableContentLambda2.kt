/*
 * Renders one of ten Compose content blocks, chosen by an integer tag fixed at construction (tags
 * 0 to 8, plus a fallback for any other tag), from two captured values and the scope, Composer and
 * change-flag int that the caller passes to invoke. Most blocks follow the same pattern: read the
 * change flags, skip to the group end when the inputs are known to be unchanged and the Composer
 * is skipping, and otherwise emit UI through shared widget helpers. Callbacks handed to widgets
 * are cached in the Composer's remembered slots inside matching startReplaceGroup/endReplaceGroup
 * pairs, so start and end calls must stay balanced in every branch. Tag 2 differs from the rest by
 * returning a Modifier instead of Unit.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package unnamed
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text

import android.content.Context
import com.velvizo.android.availability.ui.travellerSelection.TravellerData
import com.velvizo.android.debugpanel.tracking.TrackingActivity
import com.velvizo.android.login.ui.signup.SignupViewState
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import okhttp3.Cache
import androidx.compose.material3.ColorScheme
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll

/**
 * A tag-dispatched three-argument lambda: _dispatch picks the branch in invoke and never changes.
 * Each branch casts firstCapture and secondCapture to its own types, so a capture of the wrong
 * type for its tag fails with ClassCastException when invoked, not when constructed.
 */
class ComposableContentLambda2(
    @JvmField val _dispatch: Int,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?
) : Function3<Any?, Any?, Any?, Any?> {
    // Each variant renders a different composable block from the two captured values.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // An identity sentinel: every remember step below compares the Composer's rememberedValue
        // to this object with === and builds a new value only on a match or when its keys changed.
        val parameterMap = BooleanAdapter.empty
        val companionModifier = Modifier
        // The bit reported for p1 when Composer.changed says it differs. It is used in tags 5 and
        // 7 and in the fallback, while tags 0 and 4 write the literal 4.
        val changedBit = 4
        // The names cross over: parameterMap2 holds secondCapture and parameterMap3 holds
        // firstCapture, so check which capture a branch reads before changing a constructor call
        // site.
        val parameterMap2 = secondCapture
        val parameterMap3 = firstCapture
        // Any _dispatch outside 0..8 falls to the else branch, which renders the allowed-URLs
        // screen; no tag is rejected.
        when (_dispatch) {
            0 -> {
                // Tag 0 lays out an item row sized to the available width, with firstCapture as
                // the List of items and secondCapture supplying ReviewCardData.content.
                val boxWithConstraintsScope = p1 as BoxWithConstraintsScopeImpl
                val composer = p2 as Composer
                val dirty = (p3 as Number).toInt()
                // When bits 1 and 2 of dirty are both clear, the caller has not said whether p1
                // changed, so the Composer is asked: it reports 4 if p1 changed and 2 if it did
                // not. Example: dirty 16 with an unchanged scope gives 18.
                val dirty2 = if ((dirty and 6) == 0) {
                    dirty or (if ((composer as Composer).changed(boxWithConstraintsScope)) 4 else 2)
                } else {
                    dirty
                }
                // The block skips only when the p1 bits read 2 (unchanged), bit 16 is set, bit 1
                // is clear and the Composer is skipping. Example: 18 and 0x13 is 18, so it skips;
                // 20 (scope changed) and 0x13 is 16, so it recomposes.
                if ((dirty2 and 0x13) == 18 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val spacingLocal = ThemeLocals.TextStyle3Local
                    // The top padding is the itemGap spacing of the TextStyles value read from the
                    // TextStyle3Local composition local, so it follows that local when it changes.
                    val topPadding = ((composer as Composer).consume(spacingLocal) as TextStyles).spacing.itemGap
                    // The width passed is maxWidth of the BoxWithConstraintsScope, so the row is
                    // sized to the constraints its parent measured.
                    ComposeWidgets.ItemRow(
                        Modifier.padding(top = Dp(topPadding)),
                        boxWithConstraintsScope.maxWidth(), 0.0f, parameterMap3 as List<*>,
                        (parameterMap2 as ReviewCardData).content, composer, 0
                    )
                }
                return Unit
            }
            1 -> {
                // Tag 1 shows the title of the InfoDrawerData2 in firstCapture as body text, with
                // secondCapture as the base Modifier.
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                val dirty = (p3 as Number).toInt()
                // Unlike tags 0 and 4, this block does not compare p1; it skips when bit 16 is
                // set, bit 1 is clear and the Composer is skipping. Example: dirty 16 skips, while
                // dirty 17 runs.
                if ((dirty and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val title: UiText = (parameterMap3 as InfoDrawerData2).title
                    // The UiText title is resolved to a string during composition through the
                    // Composer, so the text is read again on every recomposition that reaches this
                    // branch.
                    val text = title.resolveComposable(composer)
                    val typographyLocal = ThemeLocals.LocalTypography
                    val style = ((composer as Composer).consume(typographyLocal) as TypographyStyles).bodyStyle
                    // The text fills the full width of the secondCapture modifier and is then
                    // padded by the current inset value from InsetPaddings.
                    composer.call { Text(text, ((parameterMap2 as Modifier).fillMaxWidth(1.0f)).padding(Dp(InsetPaddings.current(composer))), style = style) }
                }
                return Unit
            }
            2 -> {
                // Tag 2 is a modifier-building body: it adds a press-to-shrink effect and a click
                // handler to the incoming Modifier and returns the new Modifier rather than Unit.
                // It has no skip check, and its change-flag int is read but not used.
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val composerImpl = composer as Composer
                // The outer replace group is closed only after the clickable modifier is built at
                // the end of the branch. The inner group wraps the remember step alone.
                composerImpl.startReplaceGroup(-1745406361)
                composerImpl.startReplaceGroup(1849434622)
                val rememberedValue = composerImpl.rememberedValue()
                // On the first pass the slot holds the sentinel, so a new interaction source is
                // created through InteractionSources.rememberNew; later passes reuse the value
                // from the slot. The same source goes to both the press detector and clickable,
                // and that shared source is what ties the scale to presses.
                val interactionSource = (if (rememberedValue === parameterMap) {
                    InteractionSources.rememberNew(composerImpl)
                } else {
                    rememberedValue
                }) as Cache
                composerImpl.endReplaceGroup()
                // The target scale is 0.98 while pressed and 1.0 otherwise, and animateAsState
                // moves between them under the label innerPressScale, with firstCapture passed as
                // its ScopeHolder argument. Example: a press moves the scale from 1.0 toward 0.98,
                // and releasing moves it back.
                val scale = (FloatAnimations.animateAsState(
                    if (ComposeWidgets.collectIsPressed(interactionSource, composerImpl).value as Boolean) 0.98f else 1.0f,
                    parameterMap3 as ScopeHolder, "innerPressScale", null, composerImpl, 3072, 20
                ).value as Number).toFloat()
                // The scale is applied on both axes before clickable, and secondCapture is the
                // onClick function. A null indication means clickable draws no indication of its
                // own, so the scale is the only press feedback.
                val returnVal = ScaleModifiers.scale(modifier, scale, scale).clickable(interactionSource, null, onClick = parameterMap2 as Function0<Unit> as () -> Unit)
                composerImpl.endReplaceGroup()
                return returnVal
            }
            3 -> {
                // Tag 3 is a debug-list row for the SearchDebugMapper in firstCapture. It uses the
                // Context in secondCapture for its tap and long-press actions.
                val lazyItemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val dirty = (p3 as Number).toInt()
                val mapper = parameterMap3 as SearchDebugMapper
                val context = parameterMap2 as Context
                if ((dirty and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val label = mapper.label
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(5004770)
                    val contextChanged = composerImpl.changedInstance(context)
                    var rememberedValue = composerImpl.rememberedValue()
                    // The tap action is rebuilt when the Context instance changed or when the slot
                    // still holds the sentinel, as it does on the first composition.
                    // changedInstance compares by identity, so a new but equal Context still
                    // counts as a change.
                    if (contextChanged || rememberedValue === parameterMap) {
                        rememberedValue = ContextLambda(12, context)
                        composerImpl.updateRememberedValue(rememberedValue)
                    }
                    val onClick = rememberedValue as Function0<Unit>
                    composerImpl.endReplaceGroup()
                    composerImpl.startReplaceGroup(-1633490746)
                    // The long-press action depends on both the Context and the mapper. The
                    // non-short-circuit or makes both changedInstance calls run on every pass,
                    // which keeps the Composer's slot reads in the same order each time.
                    val changed = composerImpl.changedInstance(context) or composerImpl.changedInstance(mapper)
                    var rememberedValue2 = composerImpl.rememberedValue()
                    if (changed || rememberedValue2 === parameterMap) {
                        rememberedValue2 = MapperLambda(13, context, mapper)
                        composerImpl.updateRememberedValue(rememberedValue2)
                    }
                    val onLongClick = rememberedValue2 as Function0<Unit>
                    composerImpl.endReplaceGroup()
                    // DebugRow receives the label and the two remembered callbacks, and the
                    // trailing 0 passes it no change information.
                    DebugRows.DebugRow(label, onClick, onLongClick, null, composerImpl, 0)
                }
                return Unit
            }
            4 -> {
                // Tag 4 is the push-notification settings screen. firstCapture is the
                // NotificationSettingsState and secondCapture is the NotificationSettingsActions
                // passed to every toggle callback.
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                val dirty = (p3 as Number).toInt()
                val settings = parameterMap3 as NotificationSettingsState
                val dirty2 = if ((dirty and 6) == 0) {
                    dirty or (if ((composer as Composer).changed(paddingValues)) 4 else 2)
                } else {
                    dirty
                }
                if ((dirty2 and 0x13) == 18 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The column modifier applies padding from the scaffold, then full size, then
                    // vertical scroll with a remembered scroll state, so the scroll position
                    // survives recomposition.
                    val rowModifier = companionModifier.padding(paddingValues).fillMaxSize(1.0f).verticalScroll(
                        composer.callValue { rememberScrollState() }
                    )
                    val actions = parameterMap2 as NotificationSettingsActions
                    // The column layout is emitted by hand: the measure policy, composite key
                    // hash, composition locals and materialized modifier are gathered first and
                    // then written into the node between startNode and endNode.
                    val measurePolicy = composer.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                    val composerImpl = composer as Composer
                    val hashCode = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier = composer.materialize(rowModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    // On first composition (inserting), a new layout node is created from
                    // nodeFactory. On later passes the existing node is reused, and only the
                    // Updater calls below refresh it.
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    // Updater.set writes a value and applies it to the node only when inserting or
                    // when the value differs from the one stored on the last pass, so an unchanged
                    // policy, set of locals or modifier causes no node update.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(localMap, setLocalMap)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    Updater<ComposeUiNode>(composer).set(hashCode, setHash)
                    val attach = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    // reconcile runs its block on the node on every pass, unlike set, which
                    // compares first.
                    Updater<ComposeUiNode>(composer).reconcile(attach)
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(materializedModifier, setModifier)
                    // The header text is tagged, marked as a heading and given bottom padding
                    // equal to the theme's medium spacing.
                    val header = composer.callValue { stringResource(R.string.velvizo_manage_push_notifications_screen_header) }
                    val titleStyle = AppTheme.typography(composer).titleStyle
                    composer.call { Text(header, ModifierExtras.tagged(ModifierExtras.heading(companionModifier)).padding(bottom = Dp(AppTheme.spacing(composer).medium)), style = titleStyle) }

                    // All seven toggles repeat this pattern. Each remembers a SettingToggleLambda
                    // over the actions object with a per-row index from 0 to 6, in this order:
                    // booking, tour, reviews, nearby, promotions, inspiration, all off. The lambda
                    // is rebuilt only when actions changes by equality (changed, not
                    // changedInstance).
                    composerImpl.startReplaceGroup(5004770)
                    val bookingChanged = composerImpl.changed(actions)
                    var bookingToggle = composerImpl.rememberedValue()
                    if (bookingChanged || bookingToggle === parameterMap) {
                        bookingToggle = SettingToggleLambda(actions, 0)
                        composerImpl.updateRememberedValue(bookingToggle)
                    }
                    val onBookingUpdatesChange = bookingToggle as Function1<Any?, Unit>
                    composerImpl.endReplaceGroup()
                    val bookingUpdates = settings.bookingUpdates
                    val isLoading = settings.isLoading
                    // All switches share one enabled flag, so every toggle is disabled while
                    // settings load, on the same passes that show the loading overlay.
                    val enabled = !isLoading
                    // SwitchData takes the callback, the current value, the enabled flag and a
                    // trailing 1 that is the same for all seven rows.
                    val bookingSwitch = SwitchData(onBookingUpdatesChange, bookingUpdates, enabled, 1)
                    val bookingTitle = composer.callValue { stringResource(R.string.velvizo_manage_push_notifications_booking_updates) }
                    val bookingDescription = composer.callValue { stringResource(R.string.velvizo_manage_push_notifications_booking_updates_description) }
                    // The booking row passes false and 120 in SwitchRowData and has no horizontal
                    // padding. The next five rows pass true and 88 and are padded by the theme's
                    // horizontal dimension.
                    SwitchRows.SwitchRow(
                        SwitchRowData(bookingSwitch, bookingTitle, bookingDescription, null, null, false, null, 120),
                        ModifierExtras.tagged(companionModifier), composer, 0, 0
                    )

                    composerImpl.startReplaceGroup(5004770)
                    val tourChanged = composerImpl.changed(actions)
                    var tourToggle = composerImpl.rememberedValue()
                    if (tourChanged || tourToggle === parameterMap) {
                        tourToggle = SettingToggleLambda(actions, 1)
                        composerImpl.updateRememberedValue(tourToggle)
                    }
                    val onTourUpdatesChange = tourToggle as Function1<Any?, Unit>
                    composerImpl.endReplaceGroup()
                    val tourUpdates = settings.tourUpdates
                    val tourSwitch = SwitchData(onTourUpdatesChange, tourUpdates, enabled, 1)
                    val tourTitle = composer.callValue { stringResource(R.string.velvizo_manage_push_notifications_tour_updates) }
                    val tourDescription = composer.callValue { stringResource(R.string.velvizo_manage_push_notifications_tour_updates_description) }
                    SwitchRows.SwitchRow(
                        SwitchRowData(tourSwitch, tourTitle, tourDescription, null, null, true, null, 88),
                        companionModifier.padding(horizontal = Dp(AppTheme.dimensions(composer).horizontal())),
                        composer, 0, 0
                    )

                    composerImpl.startReplaceGroup(5004770)
                    val reviewsChanged = composerImpl.changed(actions)
                    var reviewsToggle = composerImpl.rememberedValue()
                    if (reviewsChanged || reviewsToggle === parameterMap) {
                        reviewsToggle = SettingToggleLambda(actions, 2)
                        composerImpl.updateRememberedValue(reviewsToggle)
                    }
                    val onReviewsChange = reviewsToggle as Function1<Any?, Unit>
                    composerImpl.endReplaceGroup()
                    val reviews = settings.reviews
                    val reviewsSwitch = SwitchData(onReviewsChange, reviews, enabled, 1)
                    val reviewsTitle = composer.callValue { stringResource(R.string.velvizo_manage_push_notifications_reviews) }
                    val reviewsDescription = composer.callValue { stringResource(R.string.velvizo_manage_push_notifications_reviews_description) }
                    SwitchRows.SwitchRow(
                        SwitchRowData(reviewsSwitch, reviewsTitle, reviewsDescription, null, null, true, null, 88),
                        companionModifier.padding(horizontal = Dp(AppTheme.dimensions(composer).horizontal())),
                        composer, 0, 0
                    )

                    composerImpl.startReplaceGroup(5004770)
                    val nearbyChanged = composerImpl.changed(actions)
                    var nearbyToggle = composerImpl.rememberedValue()
                    if (nearbyChanged || nearbyToggle === parameterMap) {
                        nearbyToggle = SettingToggleLambda(actions, 3)
                        composerImpl.updateRememberedValue(nearbyToggle)
                    }
                    val onNearbyActivitiesChange = nearbyToggle as Function1<Any?, Unit>
                    composerImpl.endReplaceGroup()
                    val nearbyActivities = settings.nearbyActivities
                    val nearbySwitch = SwitchData(onNearbyActivitiesChange, nearbyActivities, enabled, 1)
                    val nearbyTitle = composer.callValue { stringResource(R.string.velvizo_manage_push_notifications_nearby_activities) }
                    val nearbyDescription = composer.callValue { stringResource(R.string.velvizo_manage_push_notifications_nearby_activities_description) }
                    SwitchRows.SwitchRow(
                        SwitchRowData(nearbySwitch, nearbyTitle, nearbyDescription, null, null, true, null, 88),
                        companionModifier.padding(horizontal = Dp(AppTheme.dimensions(composer).horizontal())),
                        composer, 0, 0
                    )

                    composerImpl.startReplaceGroup(5004770)
                    val promotionsChanged = composerImpl.changed(actions)
                    var promotionsToggle = composerImpl.rememberedValue()
                    if (promotionsChanged || promotionsToggle === parameterMap) {
                        promotionsToggle = SettingToggleLambda(actions, 4)
                        composerImpl.updateRememberedValue(promotionsToggle)
                    }
                    val onPromotionsChange = promotionsToggle as Function1<Any?, Unit>
                    composerImpl.endReplaceGroup()
                    val promotions = settings.promotions
                    val promotionsSwitch = SwitchData(onPromotionsChange, promotions, enabled, 1)
                    val promotionsTitle = composer.callValue { stringResource(R.string.velvizo_manage_push_notifications_promotions) }
                    val promotionsDescription = composer.callValue { stringResource(R.string.velvizo_manage_push_notifications_promotions_description) }
                    SwitchRows.SwitchRow(
                        SwitchRowData(promotionsSwitch, promotionsTitle, promotionsDescription, null, null, true, null, 88),
                        companionModifier.padding(horizontal = Dp(AppTheme.dimensions(composer).horizontal())),
                        composer, 0, 0
                    )

                    composerImpl.startReplaceGroup(5004770)
                    val inspirationChanged = composerImpl.changed(actions)
                    var inspirationToggle = composerImpl.rememberedValue()
                    if (inspirationChanged || inspirationToggle === parameterMap) {
                        inspirationToggle = SettingToggleLambda(actions, 5)
                        composerImpl.updateRememberedValue(inspirationToggle)
                    }
                    val onInspirationChange = inspirationToggle as Function1<Any?, Unit>
                    composerImpl.endReplaceGroup()
                    val inspiration = settings.inspiration
                    val inspirationSwitch = SwitchData(onInspirationChange, inspiration, enabled, 1)
                    val inspirationTitle = composer.callValue { stringResource(R.string.velvizo_manage_push_notifications_inspiration) }
                    val inspirationDescription = composer.callValue { stringResource(R.string.velvizo_manage_push_notifications_inspiration_description) }
                    SwitchRows.SwitchRow(
                        SwitchRowData(inspirationSwitch, inspirationTitle, inspirationDescription, null, null, true, null, 88),
                        companionModifier.padding(horizontal = Dp(AppTheme.dimensions(composer).horizontal())),
                        composer, 0, 0
                    )
                    // A divider whose height is the theme's large spacing separates the all-off
                    // switch from the six topic switches.
                    Dividers.Divider(
                        companionModifier.height(Dp(AppTheme.spacing(composer).large)),
                        null, 0L, composer, 0, 6
                    )

                    composerImpl.startReplaceGroup(5004770)
                    val allOffChanged = composerImpl.changed(actions)
                    var allOffToggle = composerImpl.rememberedValue()
                    if (allOffChanged || allOffToggle === parameterMap) {
                        allOffToggle = SettingToggleLambda(actions, 6)
                        composerImpl.updateRememberedValue(allOffToggle)
                    }
                    val onAllOffChange = allOffToggle as Function1<Any?, Unit>
                    composerImpl.endReplaceGroup()
                    val allOff = settings.allOff
                    val allOffSwitch = SwitchData(onAllOffChange, allOff, enabled, 1)
                    val allOffTitle = composer.callValue { stringResource(R.string.velvizo_manage_push_notifications_turn_off_all_notifications) }
                    // The all-off row has no description and, like the booking row, passes false
                    // and 120.
                    SwitchRows.SwitchRow(
                        SwitchRowData(allOffSwitch, allOffTitle, null, null, null, false, null, 120),
                        companionModifier.padding(horizontal = Dp(AppTheme.dimensions(composer).horizontal())),
                        composer, 0, 0
                    )
                    // This closes the column node. The loading box below is emitted after it, so
                    // it is a sibling of the column in the enclosing layout and not a child of the
                    // scrolling content.
                    composerImpl.endNode()
                    if (isLoading) {
                        // Full-size overlay with a centred progress indicator while settings load.
                        val overlayModifier = companionModifier.fillMaxSize(1.0f)
                        // The box measure policy aligns content to the top start; the indicator
                        // inside is centred by its own align modifier instead.
                        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                        val overlayHashCode = composerImpl.compoundKeyHash.hashCode()
                        val overlayLocalMap = composerImpl.currentCompositionLocalMap
                        val overlayMaterialized = composer.materialize(overlayModifier)
                        composerImpl.startNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory)
                        } else {
                            composerImpl.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(overlayLocalMap, setLocalMap)
                        // The key hash is written with init, which writes only when the node is
                        // first inserted, whereas the column above uses set, which also compares
                        // the value on later passes.
                        Updater<ComposeUiNode>(composer).init(overlayHashCode, setHash); Updater<ComposeUiNode>(composer).reconcile(attach)
                        Updater<ComposeUiNode>(composer).set(overlayMaterialized, setModifier)
                        // The indicator size comes from the theme's indicator size, and
                        // BoxScopeImpl.align centres the indicator inside the full-size box.
                        val indicatorModifier = companionModifier.size(Dp(AppTheme.sizes(composer).indicator))
                        val center = Alignment.Center
                        Indicators.CircularProgress(
                            BoxScopeImpl.INSTANCE.align(indicatorModifier, center),
                            null, 0L, 0.0f, composer, 0, 14
                        )
                        // This ends the overlay node and matches the startNode above, so the
                        // overlay exists only on passes where isLoading is true.
                        composerImpl.endNode()
                    }
                }
                return Unit
            }
            5 -> {
                // Tag 5 is the sign-up screen. It uses the SignupViewState in secondCapture and
                // the callbacks held by the SignupScreenCallbacks in firstCapture.
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                val dirty = (p3 as Number).toInt()
                // This is the same p1 check as tag 0, written the other way round: 2 when
                // paddingValues is unchanged, and changedBit (4) otherwise.
                val dirty2 = if ((dirty and 6) == 0) {
                    dirty or (if (!(composer as Composer).changed(paddingValues)) 2 else changedBit)
                } else {
                    dirty
                }
                if ((dirty2 and 0x13) == 18 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The screen fills the available size, is padded by the scaffold's
                    // paddingValues and is then passed through withInsets.
                    val screenModifier = ModifierExtras.withInsets(
                        companionModifier.fillMaxSize(1.0f).padding(paddingValues)
                    )
                    // Each callback is read from the holder and passed as its own argument, so
                    // SignupScreen receives eleven function parameters, in the order of this call.
                    val callbacks = parameterMap3 as SignupScreenCallbacks
                    val onBack = callbacks.onBack
                    val onSignUp = callbacks.onSignUp
                    val onEmailChanged = callbacks.onEmailChanged
                    val onLogIn = callbacks.onLogIn
                    val onPasswordChanged = callbacks.onPasswordChanged
                    val onFirstNameChanged = callbacks.onFirstNameChanged
                    val onLastNameChanged = callbacks.onLastNameChanged
                    val onCountryChanged = callbacks.onCountryChanged
                    val onMarketingConsentChanged = callbacks.onMarketingConsentChanged
                    val onLinkClicked = callbacks.onLinkClicked
                    val onSocialSignUp = callbacks.onSocialSignUp
                    SignupScreens.SignupScreen(
                        parameterMap2 as SignupViewState, onBack, onSignUp, onEmailChanged, onLogIn,
                        onPasswordChanged, onFirstNameChanged, onLastNameChanged, onCountryChanged,
                        onMarketingConsentChanged, onLinkClicked, onSocialSignUp, screenModifier, composer, 0
                    )
                }
                return Unit
            }
            6 -> {
                // Tag 6 renders four dropdown items for the TrackingActivity in firstCapture, with
                // the MenuState in secondCapture passed into each click action.
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                val dirty = (p3 as Number).toInt()
                val menuState = parameterMap2 as MenuState
                val activity = parameterMap3 as TrackingActivity
                if ((dirty and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val composerImpl = composer as Composer
                    // Each item remembers a TrackingMenuAction with an index from 0 to 3. It is
                    // rebuilt only when the activity instance changes, and the MenuState captured
                    // at that build is kept until then.
                    composerImpl.startReplaceGroup(-1633490746)
                    val firstChanged = composerImpl.changedInstance(activity)
                    var firstAction = composerImpl.rememberedValue()
                    if (firstChanged || firstAction === parameterMap) {
                        firstAction = TrackingMenuAction(activity, menuState, 0)
                        composerImpl.updateRememberedValue(firstAction)
                    }
                    val onFirstItemClick = firstAction as Function0<Unit>
                    composerImpl.endReplaceGroup()
                    // Each label is a composableLambda with its own fixed key, wrapping a
                    // TrackingMenuLabel whose index (1 to 4) is one above the action index of the
                    // same item.
                    MenuItems.DropdownItem(
                        onFirstItemClick, null, false, null,
                        composableLambda(composerImpl, 184293108, true, TrackingMenuLabel(activity, 1)),
                        composerImpl, 196608, 30
                    )
                    composerImpl.startReplaceGroup(-1633490746)
                    val secondChanged = composerImpl.changedInstance(activity)
                    var secondAction = composerImpl.rememberedValue()
                    if (secondChanged || secondAction === parameterMap) {
                        secondAction = TrackingMenuAction(activity, menuState, 1)
                        composerImpl.updateRememberedValue(secondAction)
                    }
                    val onSecondItemClick = secondAction as Function0<Unit>
                    composerImpl.endReplaceGroup()
                    MenuItems.DropdownItem(
                        onSecondItemClick, null, false, null,
                        composableLambda(composerImpl, -584110883, true, TrackingMenuLabel(activity, 2)),
                        composerImpl, 196608, 30
                    )
                    composerImpl.startReplaceGroup(-1633490746)
                    val thirdChanged = composerImpl.changedInstance(activity)
                    var thirdAction = composerImpl.rememberedValue()
                    if (thirdChanged || thirdAction === parameterMap) {
                        thirdAction = TrackingMenuAction(activity, menuState, 2)
                        composerImpl.updateRememberedValue(thirdAction)
                    }
                    val onThirdItemClick = thirdAction as Function0<Unit>
                    composerImpl.endReplaceGroup()
                    MenuItems.DropdownItem(
                        onThirdItemClick, null, false, null,
                        composableLambda(composerImpl, 1534940092, true, TrackingMenuLabel(activity, 3)),
                        composerImpl, 196608, 30
                    )
                    composerImpl.startReplaceGroup(-1633490746)
                    val fourthChanged = composerImpl.changedInstance(activity)
                    var fourthAction = composerImpl.rememberedValue()
                    if (fourthChanged || fourthAction === parameterMap) {
                        fourthAction = TrackingMenuAction(activity, menuState, 3)
                        composerImpl.updateRememberedValue(fourthAction)
                    }
                    val onFourthItemClick = fourthAction as Function0<Unit>
                    composerImpl.endReplaceGroup()
                    MenuItems.DropdownItem(
                        onFourthItemClick, null, false, null,
                        composableLambda(composerImpl, -640976229, true, TrackingMenuLabel(activity, 4)),
                        composerImpl, 196608, 30
                    )
                }
                return Unit
            }
            7 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                val dirty = (p3 as Number).toInt()
                // Tag 7 is the traveller selection content, with TravellerSelectionState in
                // firstCapture and TravellerSelectionActions in secondCapture.
                val actions = parameterMap2 as TravellerSelectionActions
                val dirty2 = if ((dirty and 6) == 0) {
                    dirty or (if (!(composer as Composer).changed(paddingValues)) 2 else changedBit)
                } else {
                    dirty
                }
                if ((dirty2 and 0x13) == 18 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val paddedModifier = companionModifier.padding(paddingValues)
                    val spacingLocal = ThemeLocals.TextStyle3Local
                    val composerImpl = composer as Composer
                    // Padding is layered: the scaffold's paddingValues first, then the theme's
                    // screenPadding on every side. Example: a 56 dp top inset and 16 dp of
                    // screenPadding start the content 72 dp from the top.
                    val contentModifier = paddedModifier.padding(Dp((composerImpl.consume(spacingLocal) as TextStyles).spacing.screenPadding))
                    val travellerData: TravellerData = (parameterMap3 as TravellerSelectionState).travellerData
                    // The add and remove callbacks are TravellerLambda instances with indexes 0
                    // and 1. Each sits in its own replace group and is rebuilt only when actions
                    // changes by equality.
                    composerImpl.startReplaceGroup(5004770)
                    val addChanged = composerImpl.changed(actions)
                    var addAction = composerImpl.rememberedValue()
                    if (addChanged || addAction === parameterMap) {
                        addAction = TravellerLambda(actions, 0)
                        composerImpl.updateRememberedValue(addAction)
                    }
                    val onAddTraveller = addAction as Function1<Any?, Unit>
                    composerImpl.endReplaceGroup()
                    composerImpl.startReplaceGroup(5004770)
                    val removeChanged = composerImpl.changed(actions)
                    var removeAction = composerImpl.rememberedValue()
                    if (removeChanged || removeAction === parameterMap) {
                        removeAction = TravellerLambda(actions, 1)
                        composerImpl.updateRememberedValue(removeAction)
                    }
                    val onRemoveTraveller = removeAction as Function1<Any?, Unit>
                    composerImpl.endReplaceGroup()
                    TravellerSelectionScreens.Content(onAddTraveller, onRemoveTraveller, travellerData, contentModifier, composerImpl, 0)
                }
                return Unit
            }
            8 -> {
                // Tag 8 shows the Int in firstCapture as centred text. A non-Int capture fails the
                // cast before any UI is emitted.
                val scaffoldScope = p1 as ScaffoldScope
                val composer = p2 as Composer
                val dirty = (p3 as Number).toInt()
                val count = parameterMap3 as Int
                if ((dirty and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val countText = count.toString()
                    val colorLocal = ThemeLocals.LocalColorScheme
                    // The text colour is contentColor of the ColorScheme read from
                    // LocalColorScheme, converted to a Color through its ULong bits. The style is
                    // the TextStyleSpec in secondCapture, and the text has small padding on all
                    // sides.
                    val color = ((composer as Composer).consume(colorLocal) as ColorScheme).contentColor()
                    composer.call { Text(countText, companionModifier.padding(Dp(Dimens.small)), color = Color(color.toULong()), textAlign = TextAlign.Center, style = parameterMap2 as TextStyleSpec) }
                }
                return Unit
            }
            else -> {
                // This is the fallback for every other tag: the allowed-URLs screen built from the
                // AllowedUrlsViewData in firstCapture, with secondCapture as its single-argument
                // callback and the scaffold padding applied.
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                val dirty = (p3 as Number).toInt()
                val dirty2 = if ((dirty and 6) == 0) {
                    dirty or (if (!(composer as Composer).changed(paddingValues)) 2 else changedBit)
                } else {
                    dirty
                }
                // The skip rule is the same as in tag 0. Example: dirty 0 with unchanged padding
                // gives 2, which is not 18, so the screen is still composed.
                if ((dirty2 and 0x13) == 18 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    AllowedUrlsScreens.AllowedUrls(
                        parameterMap3 as AllowedUrlsViewData,
                        companionModifier.padding(paddingValues),
                        parameterMap2 as Function1<Any?, Unit>,
                        composer, 0
                    )
                }
                return Unit
            }
        }
    }
}
