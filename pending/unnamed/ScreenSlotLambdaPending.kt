/*
 * Renders Compose slot bodies chosen by an integer kind, each drawing its UI from one captured
 * object. ScreenSlotLambdaPendingKinds.invoke switches on caseId, casts captured to the type that
 * kind expects and checks the skip flags. It then either calls screen composables or builds Row,
 * Column and Box layout nodes directly through the Composer; kinds 21 to 27 delegate to private
 * render functions. Click callbacks are stored in the composition and rebuilt only when the value
 * they close over changes. The invokePending extension forwards a ScreenSlotLambda's captured
 * value and caseId into a new instance, and ScreenSlotLambdaCallerBodies adds kinds 8, 28 and a
 * time-of-day fallback as extensions on ScreenSlotLambda.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text

import android.content.Context
import com.velvizo.android.articles.ui.screen.ArticlesFragment
import com.velvizo.android.compare.ui.screen.CompareFragment
import com.velvizo.android.date.LocalDateRange
import com.velvizo.android.debugpanel.cookies.ui.CookiesActivity
import com.velvizo.android.debugpanel.customHeader.CustomHeaderActivity
import com.velvizo.android.pdp.ui.screen.content.faq.FaqListFragment
import com.velvizo.android.ttd.domain.model.filter.options.ChoiceOption
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.viatorql.dtos.contactcs.CustomerSupportNumber
import java.util.WeakHashMap
import kotlin.reflect.KFunction
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.platform.LocalContext
import okhttp3.Headers
import androidx.compose.material.icons.Icons
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.clickable
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.aspectRatio

// ScreenSlotLambda's kinds that no caller of this version constructs and whose names no file holds yet, moved out
// unchanged (the `when` cases and the private functions they call), so that ScreenSlotLambda can enter the build
// with the kinds its callers use. ScreenSlotLambda throws for these kinds until they come back into its `when`.
@Suppress("UNCHECKED_CAST")
internal class ScreenSlotLambdaPendingKinds(
    @JvmField val captured: Any?,
    @JvmField val caseId: Int
) {

    /**
     * Draws the UI for caseId, with p1 as the composer and p2 as the changed flags from the
     * caller. Kinds 8, 16 and 19, and any value outside 0 to 27, have no branch here and emit
     * nothing. The class keeps no state beyond its two fields, so each call reads only captured,
     * caseId and what the composer provides.
     */
    fun invoke(p1: Composer, p2: Int) {
        // Sentinel that rememberedValue returns when a slot has never been written. The remember
        // blocks below compare against it with ===, so the first composition always builds and
        // stores its callback.
        val empty = Composer.Empty
        // The Modifier companion starts every modifier chain below, so each chain begins with no
        // elements.
        val emptyModifier = Modifier
        when (caseId) {
            0 -> {
                // Skip rule shared by the branches: when the low two bits of p2 are 2 and the
                // composer reports skipping, nothing is emitted and the previous output stays. For
                // example, p2 = 6 gives 6 and 3 = 2, so the branch may skip, while p2 = 0 or 1
                // always recomposes.
                if ((p2 and 3) == 2 && (p1 as Composer).skipping) {
                    (p1 as Composer).skipToGroupEnd()
                } else {
                    // The first argument is a tracked composableLambda keyed by a fixed integer,
                    // so the same wrapper around SlotContentLambda kind 0 is reused across
                    // recompositions. The title is the account information string resource; the
                    // remaining arguments are null, zero or false, followed by the composer and
                    // two flag values.
                    TopBars.TopBar(
                        composableLambda(p1, -1751013728, true, SlotContentLambda(captured as AccountInfoActions, 0)),
                        null,
                        p1.callValue { stringResource(com.velvizo.mobile.android.R.string.velvizo_profile_menu_entry_account_information) },
                        null, 0L, 0L, false, false, null, p1, 6, 506
                    )
                }
            }
            1 -> {
                // The cast runs before the skip check, so a captured value of another type throws
                // ClassCastException even on a skipping pass. The same holds for kinds 7, 13, 18
                // and 20 and for the filter render functions further down.
                val fragment = captured as ArticlesFragment
                if ((p2 and 3) == 2 && (p1 as Composer).skipping) {
                    (p1 as Composer).skipToGroupEnd()
                } else {
                    // ArticleCallbacks and its six lambdas are built anew on every composition of
                    // this branch. Each lambda wraps the same fragment with a different action
                    // index.
                    ArticlesScreens.ArticlesContent(
                        fragment.articlesViewModel().uiState,
                        ArticleCallbacks(
                            ArticlesActionLambda(fragment, 0), ArticlesActionLambda(fragment, 1),
                            FragmentActionLambda(fragment, 10), ArticlesFragmentLambda(fragment),
                            ArticlesActionLambda(fragment, 2), ArticlesActionLambda(fragment, 3)
                        ),
                        ModifierExtensions.statusBarInset(emptyModifier).fillMaxWidth(1.0f),
                        p1, 0
                    )
                    // The view model is fetched again here instead of reusing the earlier call.
                    // The fragment's wishlist state is cast, so any value that is not a
                    // WishlistState throws.
                    val articleViewModel = fragment.articlesViewModel()
                    val wishlistState = fragment.wishlistState.value as WishlistState
                    val navController = NavControllers.findNavController(fragment)
                    val navigator = fragment.navigator
                    ArticleWishlists.ArticleWishlistContent(articleViewModel, wishlistState, navController, navigator ?: null, p1, 64)
                }
            }
            2 -> {
                if ((p2 and 3) == 2 && (p1 as Composer).skipping) {
                    (p1 as Composer).skipToGroupEnd()
                } else {
                    // The image URL is the only field of the captured ImageBlock that this branch
                    // reads.
                    val url = (captured as ImageBlock).image.source
                    val colorsKey = ThemeLocals.localColors
                    val composer = p1 as Composer
                    // The border comes before the padding in the chain, so the 1 dp outline sits
                    // outside the large spacing and the image is inset inside the frame. The
                    // outline uses the palette's border color and rounded corners of
                    // CornerSizes.medium. That color arrives as a packed Long and becomes a Color
                    // through its ULong bits.
                    RemoteImage(
                        url,
                        emptyModifier.border(Dp(1f), Color((composer.consume(colorsKey) as Palette).borderColor().toULong()), RoundedCornerShape(Dp(CornerSizes.medium))).padding(Dp((composer.consume(ThemeLocals.localDimens) as Dimens).spacing.large)),
                        null, null, null, null, ContentScales.crop, 0.0f, null, p1, 1572864, 956
                    )
                }
            }
            3 -> {
                val composer = p1 as Composer
                // Inverted form of the skip rule. When it composes, captured is called as a
                // three-argument function with RowScopeInstance, the composer and flags 0, so it
                // must be a row-scoped composable body.
                if (((p2 and 3) != 2 || !composer.skipping)) {
                    (captured as Function3<Any?, Any?, Any?, Any?>).invoke(RowScopeInstance.INSTANCE, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                // The cast happens before the skip check, as in kind 1.
                val action = captured as OptionAction
                if ((p2 and 3) == 2 && (p1 as Composer).skipping) {
                    (p1 as Composer).skipToGroupEnd()
                } else {
                    val image = action.image
                    // The image box takes THREE_BY_ONE's widthByHeightRatio as its aspect ratio.
                    val ratioModifier = emptyModifier.aspectRatio(ImageAspectRatio.THREE_BY_ONE.widthByHeightRatio)
                    val composer = p1 as Composer
                    // This replace group scopes the remembered click handler, so its slot stays in
                    // a fixed position within the branch.
                    composer.startReplaceGroup(5004770)
                    // changed compares the action with the value stored at the previous
                    // composition. A new ActionLambda with index 17 is made only when that
                    // comparison reports a change or the slot is still empty. Otherwise the stored
                    // instance is reused, and clickable gets the same handler as before.
                    val changed = composer.changed(action)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === empty) {
                        remembered = ActionLambda(action, 17)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    composer.endReplaceGroup()
                    RemoteImage(
                        image, ratioModifier.clickable(onClick = onClick as () -> Unit),
                        null, null, null, null, null, 0.0f, null, composer, 0, 1020
                    )
                }
            }
            5 -> {
                if ((p2 and 3) == 2 && (p1 as Composer).skipping) {
                    (p1 as Composer).skipToGroupEnd()
                } else {
                    // Builds the support-number list by hand. It uses a Column measure policy that
                    // stacks from the top and aligns to the start, then creates a layout node
                    // whose properties are pushed through Updater before any child is emitted.
                    val data = captured as MultipleCsNumbersData
                    val columnPolicy = p1.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                    val composer = p1 as Composer
                    // Int.hashCode returns the value itself, so keyHash equals the composer's
                    // compound key hash.
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = p1.materialize(emptyModifier)
                    val factory = ComposeUiNode.Constructor
                    // startReusableNode pairs with the endNode at the end of this branch.
                    // createNode runs while the composer is inserting; on later passes useNode
                    // takes over the existing node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The node is configured in a fixed order: measure policy, resolved locals,
                    // composite key hash, the deactivated-node check through reconcile, and last
                    // the modifier materialized from the composer's locals.
                    Updater<ComposeUiNode>(p1).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(p1).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(p1).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(p1).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(p1).set(materialized, ComposeUiNode.SetModifier)
                    composer.startReplaceGroup(-1626022513)
                    // Each support number becomes a row that shares data.onNumberClick. With three
                    // numbers, dividers follow indexes 0 and 1 only, and one number gives no
                    // divider. An empty list leaves the column node with no children.
                    data.customerSupportNumbers.forEachIndexed { index, number ->
                        CustomerSupportRows.CustomerSupportRow(number as CustomerSupportNumber, data.onNumberClick, emptyModifier, p1, 384)
                        // The inner group opens for every row whether or not a divider is drawn.
                        // Each row therefore has the same group structure, and only the last row's
                        // group is empty.
                        composer.startReplaceGroup(-1626013014)
                        // Divider between numbers, not after the last one
                        if (index != data.customerSupportNumbers.size - 1) {
                            val dimensKey = ThemeLocals.localDimens
                            val rowComposer = p1 as Composer
                            // The divider is inset horizontally by the medium spacing from the
                            // theme dimens and colored with the palette's divider color.
                            Dividers.HorizontalDivider(
                                emptyModifier.padding(horizontal = Dp((rowComposer.consume(dimensKey) as Dimens).spacing.medium)),
                                (rowComposer.consume(ThemeLocals.localColors) as Palette).dividerColor(), 0.0f, 0.0f,
                                p1, 0, 12
                            )
                        }
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                }
            }
            6 -> {
                if ((p2 and 3) == 2 && (p1 as Composer).skipping) {
                    (p1 as Composer).skipToGroupEnd()
                } else {
                    // Only the captured item reaches ReservationSharingSection; its second
                    // argument is null.
                    val item = captured as ReservationSharingItem
                    val uiTextCompanion = UiText.Companion
                    CommonViews.ReservationSharingSection(item, null, p1, 0)
                }
            }
            7 -> {
                // Chooses the body by the item's runtime type. Each choice has its own replace
                // group key, so a switch from one type to another replaces the group instead of
                // reusing slots written for another layout.
                val item = captured as BookingSectionItem
                if ((p2 and 3) == 2 && (p1 as Composer).skipping) {
                    (p1 as Composer).skipToGroupEnd()
                } else if (item is BookingSectionLines) {
                    val composer = p1 as Composer
                    composer.startReplaceGroup(-1655786075)
                    // Lines items show their title and lines through DebugText.
                    SectionViews.DebugText(item.title, item.lines, composer, 0)
                    composer.endReplaceGroup()
                } else if (item is BookingSectionSub) {
                    val composer = p1 as Composer
                    composer.startReplaceGroup(-1655778755)
                    // Sub items pass their text to InfoSection with a null first argument.
                    InfoSections.InfoSection(null, item.text, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    // Anything that is neither of the two handled subtypes nor equal to the
                    // BookingSectionEmpty singleton throws the exception built by
                    // ComposerGroups.invalidBranch. Only the singleton reaches the placeholder.
                    if (item != BookingSectionEmpty.INSTANCE) {
                        throw ComposerGroups.invalidBranch(-1655788132, p1 as Composer, false)
                    }
                    val composer = p1 as Composer
                    composer.startReplaceGroup(-1655773797)
                    Placeholders.EmptyPlaceholder(composer, 0)
                    composer.endReplaceGroup()
                }
            }
            9 -> {
                if ((p2 and 3) == 2 && (p1 as Composer).skipping) {
                    (p1 as Composer).skipToGroupEnd()
                } else {
                    val card = captured as ComposeActivityView
                    // The activity view is reduced to its title, description and image for the
                    // classic card.
                    val cardData = ClassicCardData(card.title, card.description, card.image)
                    val viewInsets: WeakHashMap<*, *> = WindowInsetsCache.viewInsets
                    // Padding is applied in two layers: first the navigation bar insets from the
                    // current window insets, then the medium spacing. The card thus clears the
                    // system bar before its own margin is added.
                    val insetPadded = InsetsPaddings.windowInsetsPadding(emptyModifier, WindowInsetsProviders.current(p1).navigationBars)
                    val dimensKey = ThemeLocals.localDimens
                    CardViews.CardContent(
                        cardData,
                        insetPadded.padding(Dp(((p1 as Composer).consume(dimensKey) as Dimens).spacing.medium)),
                        p1, 0
                    )
                }
            }
            10 -> {
                if ((p2 and 3) == 2 && (p1 as Composer).skipping) {
                    (p1 as Composer).skipToGroupEnd()
                } else {
                    val header = captured as HeaderState
                    if (header !is HeaderState) {
                        throw NoWhenBranchMatchedException()
                    }
                    // The header is laid out full width and then given the content inset from
                    // ModifierExtensions.
                    unnamed.Headers.Header(header.content, ModifierExtensions.contentInset(emptyModifier.fillMaxWidth(1.0f)), p1, 0)
                }
            }
            11 -> {
                if ((p2 and 3) == 2 && (p1 as Composer).skipping) {
                    (p1 as Composer).skipToGroupEnd()
                } else {
                    // Promo panel column, all on one node: the image at SIXTEEN_BY_NINE's ratio, a
                    // large spacer, a one-line title, a 12 dp spacer, a two-line description, an
                    // optional button and a closing large spacer.
                    val panel = captured as PromoPanel
                    val columnPolicy = p1.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                    val composer = p1 as Composer
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    // base is the same Modifier companion as emptyModifier, so the column node
                    // gets no extra modifier.
                    val base = Modifier
                    val materialized = p1.materialize(base)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(p1).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(p1).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(p1).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(p1).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(p1).set(materialized, ComposeUiNode.SetModifier)
                    RemoteImage(
                        panel.image, base.aspectRatio(ImageAspectRatio.SIXTEEN_BY_NINE.widthByHeightRatio),
                        null, null, null, null, null, 0.0f, null, p1, 48, 1020
                    )
                    p1.call { Spacer(base.height(Dp(ThemeValues.spacing(p1).large))) }
                    val title = panel.title
                    val titleStyle = ThemeValues.typography(p1).title
                    // Title and description share the horizontal medium padding. maxLines caps
                    // them at one and two lines.
                    p1.call { Text(title, base.padding(horizontal = Dp(ThemeValues.spacing(p1).medium)), maxLines = 1, style = titleStyle) }
                    p1.call { Spacer(base.height(Dp(12.0f))) }
                    val description = panel.description
                    val bodyStyle = ThemeValues.typography(p1).body
                    p1.call { Text(description, base.padding(horizontal = Dp(ThemeValues.spacing(p1).medium)), maxLines = 2, style = bodyStyle) }
                    // This group wraps the optional button, so showing or hiding it keeps the
                    // following spacer in the same slot position.
                    composer.startReplaceGroup(517313235)
                    val buttonText = panel.buttonText
                    // A null, empty or whitespace-only text shows no button. For example, "  " is
                    // blank, so the group stays empty.
                    if (buttonText != null && !buttonText.isBlank()) {
                        val label = panel.buttonText
                        val top = ThemeValues.spacing(p1).small
                        val buttonPadding = base.padding(start = Dp(ThemeValues.spacing(p1).medium), top = Dp(top), end = Dp(ThemeValues.spacing(p1).medium))
                        composer.startReplaceGroup(5004770)
                        // The handler, CardActionLambda index 5 over the panel, is rebuilt only
                        // when the panel no longer equals the one stored last time, or when the
                        // slot is new.
                        val changed = composer.changed(panel)
                        var remembered = composer.rememberedValue()
                        if (changed || remembered === empty) {
                            remembered = CardActionLambda(panel, 5)
                            composer.updateRememberedValue(remembered)
                        }
                        val onClick = remembered as Function0<Unit>
                        composer.endReplaceGroup()
                        ScreenHelpers.TextButton(
                            onClick, label, buttonPadding, null, null, null, null, null, false, false, false, false,
                            p1, 0, 54, 1016
                        )
                    }
                    composer.endReplaceGroup()
                    p1.call { Spacer(base.height(Dp(ThemeValues.spacing(p1).large))) }
                    // Closes the column node opened by startReusableNode above.
                    composer.endNode()
                }
            }
            12 -> {
                if ((p2 and 3) == 2 && (p1 as Composer).skipping) {
                    (p1 as Composer).skipToGroupEnd()
                } else {
                    // Row for a list item, padded by the medium spacing with its children
                    // top-aligned. It holds an optional leading visual, then a column of text and
                    // an optional button.
                    val topAlignment = Alignment.Top
                    val medium = ThemeValues.spacing(p1).medium
                    val base = Modifier
                    val rowModifier = base.padding(Dp(medium))
                    val item = captured as ListRowItem
                    val rowPolicy = p1.callValue { rowMeasurePolicy(Arrangement.Start, topAlignment) }
                    val composer = p1 as Composer
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = p1.materialize(rowModifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(p1).set(rowPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(p1).set(locals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    Updater<ComposeUiNode>(p1).set(keyHash, setKeyHash)
                    val onReuse = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    Updater<ComposeUiNode>(p1).reconcile(onReuse)
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(p1).set(materialized, setModifier)
                    // The image takes precedence: an item with both an image and an icon shows
                    // only the image. The image is clipped with rounded corners, sized to the
                    // thumbnail height at ONE_BY_ONE's ratio, and followed by a large spacer.
                    if (item.image != null) {
                        composer.startReplaceGroup(1946476203)
                        RemoteImage(
                            item.image,
                            (ClipModifiers.clip(base, RoundedCornerShape(3)).height(Dp(ThemeValues.sizes(p1).thumbnail))).aspectRatio(ImageAspectRatio.ONE_BY_ONE.widthByHeightRatio),
                            null, null, null, null, null, 0.0f, null, p1, 0, 1020
                        )
                        p1.call { Spacer(base.width(Dp(ThemeValues.spacing(p1).large))) }
                        composer.endReplaceGroup()
                    } else if (item.icon != null) {
                        composer.startReplaceGroup(1946937483)
                        // Icon path: height from the theme sizes, tinted with the theme's icon
                        // tint, then the same large spacer.
                        IconImage(item.icon, base.height(Dp(ThemeValues.sizes(p1).icon)), null, ThemeValues.colors(p1).iconTint(), 0.0f, p1, 0, 20)
                        p1.call { Spacer(base.width(Dp(ThemeValues.spacing(p1).large))) }
                        composer.endReplaceGroup()
                    } else {
                        // An empty group still opens when the item has neither image nor icon, so
                        // each of the three cases owns a distinct group key.
                        composer.startReplaceGroup(1947267106)
                        composer.endReplaceGroup()
                    }
                    val startAlignment = Alignment.Start
                    // Nested column node for the text. It reuses the factory and setter lambdas
                    // read for the row but gets its own key hash, locals and an empty modifier.
                    val columnPolicy = p1.callValue { columnMeasurePolicy(Arrangement.Top, startAlignment) }
                    val columnKeyHash = composer.compoundKeyHash.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = p1.materialize(base)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(p1).set(columnPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(p1).set(columnLocals, setLocals)
                    Updater<ComposeUiNode>(p1).set(columnKeyHash, setKeyHash); Updater<ComposeUiNode>(p1).reconcile(onReuse)
                    Updater<ComposeUiNode>(p1).set(columnModifier, setModifier)
                    p1.call { Text(item.title, maxLines = 1, style = ThemeValues.typography(p1).label) }
                    p1.call { Spacer(base.height(Dp(ThemeValues.spacing(p1).extraSmall))) }
                    val subtitle = item.subtitle
                    val captionStyle = ThemeValues.typography(p1).caption
                    val subtitleColor: Long
                    // Highlighted items draw the subtitle in the primary color, all others in the
                    // secondary color. Each choice reads its color inside its own group.
                    if (item.highlighted) {
                        composer.startReplaceGroup(362315094)
                        subtitleColor = ThemeValues.colors(p1).primary()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(362316922)
                        subtitleColor = ThemeValues.colors(p1).secondary()
                        composer.endReplaceGroup()
                    }
                    p1.call { Text(subtitle, color = Color(subtitleColor.toULong()), maxLines = 2, style = captionStyle) }
                    composer.startReplaceGroup(362320145)
                    val actionLabel = item.actionLabel
                    // The action button follows the same blank rule as the promo button. Its
                    // handler is CardActionLambda index 8 over the item, kept while the item stays
                    // equal.
                    if (actionLabel != null && !actionLabel.isBlank()) {
                        val label = item.actionLabel
                        // The button uses the small size, with top padding of the small spacing.
                        val size = ButtonSize.SMALL
                        val buttonPadding = base.padding(top = Dp(ThemeValues.spacing(p1).small))
                        composer.startReplaceGroup(5004770)
                        val changed = composer.changed(item)
                        var remembered = composer.rememberedValue()
                        if (changed || remembered === empty) {
                            remembered = CardActionLambda(item, 8)
                            composer.updateRememberedValue(remembered)
                        }
                        val onClick = remembered as Function0<Unit>
                        composer.endReplaceGroup()
                        ScreenHelpers.TextButton(
                            onClick, label, buttonPadding, null, null, null, null, size, false, false, false, false,
                            p1, 12582912, 54, 888
                        )
                    }
                    ComposerGroups.endGroups(composer, false, true, true)
                }
            }
            13 -> {
                // viewModel is a lazy holder. Its value is read several times below, and each read
                // is cast to CompareViewModel.
                val fragment = captured as CompareFragment
                val viewModelLazy = fragment.viewModel
                if ((p2 and 3) == 2 && (p1 as Composer).skipping) {
                    (p1 as Composer).skipToGroupEnd()
                } else {
                    // Collecting the view model's flow as state ties this branch to it. Each new
                    // emission recomposes the branch and is read through uiState.value below.
                    val uiState = FlowStates.collectAsState((viewModelLazy.value as CompareViewModel).uiState, p1, 0)
                    val composer = p1 as Composer
                    composer.startReplaceGroup(5004770)
                    // changedInstance compares by identity, so the back handler,
                    // CompareActionLambda index 0, is rebuilt only when a different fragment
                    // instance arrives.
                    val changed = composer.changedInstance(fragment)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === empty) {
                        remembered = CompareActionLambda(fragment, 0)
                        composer.updateRememberedValue(remembered)
                    }
                    val onBack = remembered as Function0<Unit>
                    composer.endReplaceGroup()
                    // The toolbar receives only the back handler; its other arguments are null.
                    Toolbars.Toolbar(null, null, null, onBack, null, null, null, composer, 0, 247)
                    val contentModifier = InsetModifiers.navigationBarsPadding(emptyModifier)
                    val navController = NavControllers.findNavController(fragment)
                    val state = uiState.value as CompareUiState
                    val selection = (viewModelLazy.value as CompareViewModel).selection
                    val productViewModel = viewModelLazy.value as CompareViewModel
                    composer.startReplaceGroup(5004770)
                    val productChanged = composer.changedInstance(productViewModel)
                    var productRemembered = composer.rememberedValue()
                    if (productChanged || productRemembered === empty) {
                        // Stored as a method reference bound to the view model, so recompositions
                        // pass CompareContent the same callback while the view model instance is
                        // unchanged. The descriptor names a method that takes one String and
                        // returns nothing.
                        productRemembered = SingleArgMethodReference(
                            1, productViewModel, CompareViewModel::class.java, "onProductClicked",
                            "onProductClicked\$compare_release(Ljava/lang/String;)V", 0, 8
                        )
                        composer.updateRememberedValue(productRemembered)
                    }
                    val productClickRef = productRemembered as KFunction<*>
                    composer.endReplaceGroup()
                    // The KFunction is used as a one-argument function, so it is called with a
                    // single String.
                    val onProductClicked = productClickRef as Function1<Any?, Unit>
                    val removeViewModel = viewModelLazy.value as CompareViewModel
                    composer.startReplaceGroup(5004770)
                    val removeChanged = composer.changedInstance(removeViewModel)
                    var removeRemembered = composer.rememberedValue()
                    if (removeChanged || removeRemembered === empty) {
                        // Same pattern for removal, bound to onRemoveClicked and kept per view
                        // model instance.
                        removeRemembered = SingleArgMethodReference(
                            1, removeViewModel, CompareViewModel::class.java, "onRemoveClicked",
                            "onRemoveClicked\$compare_release(Ljava/lang/String;)V", 0, 9
                        )
                        composer.updateRememberedValue(removeRemembered)
                    }
                    val removeClickRef = removeRemembered as KFunction<*>
                    composer.endReplaceGroup()
                    val onRemoveClicked = removeClickRef as Function1<Any?, Unit>
                    composer.startReplaceGroup(5004770)
                    val fragmentChanged = composer.changedInstance(fragment)
                    var fragmentRemembered = composer.rememberedValue()
                    if (fragmentChanged || fragmentRemembered === empty) {
                        // A second fragment action, index 1, is remembered by fragment identity
                        // like the back handler.
                        fragmentRemembered = CompareActionLambda(fragment, 1)
                        composer.updateRememberedValue(fragmentRemembered)
                    }
                    val onFragmentAction = fragmentRemembered as Function0<Unit>
                    composer.endReplaceGroup()
                    // The content gets navigation bar padding, the nav controller, the current
                    // state, the view model's selection and the three callbacks.
                    CompareScreens.CompareContent(
                        contentModifier, navController, state, selection, onProductClicked, onRemoveClicked,
                        onFragmentAction, composer, 0
                    )
                }
            }
            14 -> {
                if ((p2 and 3) == 2 && (p1 as Composer).skipping) {
                    (p1 as Composer).skipToGroupEnd()
                } else {
                    // Same hand-built column as kind 5, filled with the phone items from the
                    // captured dialog data.
                    val phoneItems = (captured as ContactCsBottomDialogData).contactCsPhoneItemDataList
                    val columnPolicy = p1.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                    val composer = p1 as Composer
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = p1.materialize(emptyModifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(p1).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(p1).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(p1).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(p1).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(p1).set(materialized, ComposeUiNode.SetModifier)
                    composer.startReplaceGroup(-2105857595)
                    // Each phone item becomes a PhoneItemRow. With two items, one divider follows
                    // the first; an empty list leaves the column with no children.
                    phoneItems.forEachIndexed { index, phoneItem ->
                        ComposeSupport.PhoneItemRow(phoneItem as PhoneItemData, p1, 48)
                        composer.startReplaceGroup(-2105849805)
                        // Divider between items, not after the last one
                        if (index != phoneItems.size - 1) {
                            val dimensKey = ThemeLocals.localDimens
                            val rowComposer = p1 as Composer
                            Dividers.HorizontalDivider(
                                emptyModifier.padding(horizontal = Dp((rowComposer.consume(dimensKey) as Dimens).spacing.medium)),
                                (rowComposer.consume(ThemeLocals.localColors) as Palette).dividerColor(), 0.0f, 0.0f,
                                p1, 0, 12
                            )
                        }
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                }
            }
            15 -> {
                if ((p2 and 3) == 2 && (p1 as Composer).skipping) {
                    (p1 as Composer).skipToGroupEnd()
                } else {
                    // The top bar is padded below the status bar and titled with the contact
                    // support string. Its slot is SlotContentLambda kind 9 over the captured
                    // header, wrapped in a tracked composableLambda with its own key.
                    val topBarModifier = InsetModifiers.statusBarsPadding(emptyModifier)
                    val title = p1.callValue { stringResource(com.velvizo.mobile.android.R.string.hs_listings_menu_contact_support) }
                    TopBars.TopBar(
                        composableLambda(p1, 309831777, true, SlotContentLambda(captured as ContactSupportHeader, 9)),
                        topBarModifier, title, null, 0L, 0L, false, false, null, p1, 6, 504
                    )
                }
            }
            17 -> {
                if ((p2 and 3) == 2 && (p1 as Composer).skipping) {
                    (p1 as Composer).skipToGroupEnd()
                } else {
                    val item = captured as CountryCodeItem
                    // The label joins the country name and the parenthesised dial code with a
                    // no-break space, so the two do not wrap apart.
                    val builder = StringBuilder()
                    builder.append(item.countryName)
                    builder.append("\u00a0(")
                    val dialCode = item.dialCode
                    // A plus sign is added only when the dial code lacks one. For "33" the builder
                    // holds the name, the no-break space, "(" and "+" before the code and ")" go
                    // to appendAndToString; for "+33" the extra plus is skipped.
                    if (!dialCode.startsWith("+")) {
                        builder.append("+")
                    }
                    val text = StringBuilders.appendAndToString(dialCode, ")", builder)
                    val typographyKey = ThemeLocals.localTypography
                    // The text uses the body style from the theme typography.
                    p1.call { Text(text, style = ((p1 as Composer).consume(typographyKey) as TextStyles).body) }
                }
            }
            18 -> {
                val state = captured as CreditsHeaderState
                if ((p2 and 3) == 2 && (p1 as Composer).skipping) {
                    (p1 as Composer).skipToGroupEnd()
                } else {
                    // Question icon button whose handler, CreditsActionLambda index 1, is
                    // remembered by the identity of the captured state. Its test tag is the
                    // credits disclaimer id.
                    val icon = ActionIcon.QUESTION
                    val composer = p1 as Composer
                    composer.startReplaceGroup(5004770)
                    val changed = composer.changedInstance(state)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === empty) {
                        remembered = CreditsActionLambda(state, 1)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    composer.endReplaceGroup()
                    ActionIconButtons.actionIcon(
                        icon, onClick,
                        ModifierExtensions.testTag(emptyModifier, CreditsTestTags.BTN_CREDITS_DISCLAIMER.id),
                        null, 0L, 0L, false, false, composer, 6, 248
                    )
                }
            }
            20 -> {
                // The cast runs before the skip check. The dialog's modifier and content both come
                // from the captured value.
                val dialog = captured as ExploreDependencies
                val composer = p1 as Composer
                if (((p2 and 3) != 2 || !composer.skipping)) {
                    // The pane title is resolved through ResourceStrings from the dialog string
                    // resource. It is later handed to StringSemanticsLambda inside a semantics
                    // modifier.
                    val paneTitle = ResourceStrings.resolveString(composer, com.velvizo.mobile.android.R.string.m3c_dialog)
                    // Width is bounded between DialogSizes.minWidth and maxWidth; height is left
                    // unconstrained.
                    val sized = (dialog.modifier as Modifier).sizeIn(minWidth = Dp(DialogSizes.minWidth), maxWidth = Dp(DialogSizes.maxWidth))
                    // No replace group surrounds this remember. The semantics lambda is rebuilt
                    // only when the resolved title changes or the slot is empty.
                    val changed = composer.changed(paneTitle)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === empty) {
                        remembered = StringSemanticsLambda(paneTitle, 25)
                        composer.updateRememberedValue(remembered)
                    }
                    // The sized modifier comes first, then semantics with false as its second
                    // argument.
                    val dialogModifier = sized.then(SemanticsModifiers.semantics(emptyModifier, false, remembered as Function1<Any?, Unit>))
                    // Box policy aligned to the top start, with true passed for propagating
                    // minimum constraints to the content.
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, true)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(dialogModifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only when the node is new or the stored hash
                    // differs. In that case the hash is saved in the slot and applied to the node;
                    // a recomposition with the same hash performs no write.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The dialog content is invoked as the box's children through
                    // BoxContent.invokeContent.
                    BoxContent.invokeContent(0, dialog.content as ComposableLambda, composer, true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kinds 21 to 27 delegate to the private functions below, each of which returns Unit
            // typed as Any.
            21 -> renderContentSlot(p1, p2)
            22 -> renderCloseDialog(p1, p2)
            23 -> renderChoiceFilters(p1, p2)
            24 -> renderAddDatesButton(p1, p2)
            25 -> renderOptionChips(p1, p2)
            26 -> renderSelectionChips(p1, p2)
            27 -> renderToggleChips(p1, p2)
        }
    }

    /**
     * Centered row: children are arranged from the center horizontally and centered vertically.
     * captured must be a RowContentHolder, whose content runs inside the row node with
     * RowScopeInstance and flags 6.
     */
    private fun renderContentSlot(composer: Composer, flags: Int): Any {
        val impl = composer as Composer
        if (((flags and 3) != 2 || !impl.skipping)) {
            val arrangement = Arrangement.Center
            val alignment = Alignment.CenterVertically
            val content = (captured as RowContentHolder).content
            val rowPolicy = impl.callValue { rowMeasurePolicy(arrangement, alignment) }
            val keyHash = impl.compoundKeyHash.hashCode()
            val locals = impl.currentCompositionLocalMap
            val materialized = impl.materialize(Modifier)
            val factory = ComposeUiNode.Constructor
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            Updater<ComposeUiNode>(impl).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(impl).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // Same conditional key hash write as the dialog box in kind 20.
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                impl.updateRememberedValue(keyHash); impl.apply(keyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(impl).set(materialized, ComposeUiNode.SetModifier)
            content.invoke(RowScopeInstance.INSTANCE, impl, 6)
            // Closes the row node opened above.
            impl.endNode()
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    private fun renderCloseDialog(composer: Composer, flags: Int): Any {
        // FAQ screen body. captured must be a FaqListFragment, which is what the
        // ScreenSlotLambda(fragment) factory below supplies.
        val fragment = captured as FaqListFragment
        val viewModelLazy = fragment.viewModel
        if ((flags and 3) == 2 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            // State is collected from the view model's flow and cast to FaqListState, so each new
            // emission recomposes this body.
            val viewState = FlowStates.collectAsState((viewModelLazy.value as FaqListViewModel).state, composer, 0).value as FaqListState
            val viewModel = viewModelLazy.value as FaqListViewModel
            val impl = composer as Composer
            impl.startReplaceGroup(5004770)
            val changed = impl.changedInstance(viewModel)
            var remembered = impl.rememberedValue()
            // The close callback is a method reference to onClose bound to the view model. It is
            // rebuilt only when a different view model instance arrives.
            if (changed || remembered === Composer.Empty) {
                remembered = NoArgMethodReference(0, viewModel, FaqListViewModel::class.java, "onClose", "onClose\$pdp_release()V", 0, 7)
                impl.updateRememberedValue(remembered)
            }
            val onCloseRef = remembered as KFunction<*>
            impl.endReplaceGroup()
            // DialogHost fills the width with navigation bar padding. The footer after it gets the
            // view model and the fragment's nav controller.
            CardViews.DialogHost(
                viewState,
                onCloseRef as Function0<Unit>,
                InsetModifiers.navigationBarsPadding(Modifier.fillMaxWidth(1.0f)),
                impl,
                0
            )
            ContentViews.FaqScreenFooter(viewModelLazy.value as FaqListViewModel, NavControllers.findNavController(fragment), impl, 0)
        }
        return Unit
    }

    private fun renderChoiceFilters(composer: Composer, flags: Int): Any {
        // Chip group for choice filters. Options are labelled with the Android context read from
        // LocalContext.
        val filters = captured as ChoiceFilterState
        val options = filters.options
        val collapsedCount = 3
        if ((flags and 3) == 2 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val impl = composer as Composer
            impl.startReplaceGroup(1690333487)
            // Labels are computed for every option on each composition, inside a replace group
            // whose key belongs to this kind.
            val labels = options.map { option ->
                ChoiceOptionLabels.label(option as ChoiceOption, impl.consume(LocalContext) as Context)
            }
            impl.endReplaceGroup()
            // multi is a nullable Boolean, so null or false passes the full option count while
            // true passes 3. For example, 7 options with multi null pass 7, and with multi true
            // pass 3. Labels are handed over as an immutable list.
            SectionViews.ChipGroup(
                PersistentLists.toImmutableList(labels),
                filters.selected,
                if (filters.multi != true) options.size else collapsedCount,
                null,
                impl,
                8
            )
        }
        return Unit
    }

    private fun renderAddDatesButton(composer: Composer, flags: Int): Any {
        val filter = captured as DatesFilter
        if ((flags and 3) == 2 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            // The label is the formatted selected range, or the add-dates string when no range is
            // set. The resource lookup runs only in the null case, but the group around it opens
            // either way.
            val range: LocalDateRange? = filter.selectedDateRange
            val text: String? = if (range != null) {
                DateRangeFormats.format(range)
            } else {
                null
            }
            val impl = composer as Composer
            impl.startReplaceGroup(-521231105)
            val label = text ?: impl.callValue { stringResource(com.velvizo.mobile.android.R.string.velvizo_ttd_filters_add_dates) }
            impl.endReplaceGroup()
            val onClick = filter.onDateSelected
            // The button data carries the label, the filter's date callback, true and a fixed test
            // tag.
            val buttonData = ButtonData(label, onClick, true, "filters_btn_add_dates")
            // Vertical padding is the small spacing; horizontal padding is the layout's horizontal
            // margin.
            val vertical = (impl.consume(ThemeLocals.localDimens) as Dimens).spacing.small
            val horizontal = (impl.consume(ThemeLocals.localLayout) as LayoutMetrics).horizontalMargin()
            CommonViews.ActionButton(
                buttonData,
                Modifier.padding(horizontal = Dp(horizontal), vertical = Dp(vertical)),
                impl,
                0,
                0
            )
        }
        return Unit
    }

    private fun renderOptionChips(composer: Composer, flags: Int): Any {
        // Same labelling and count rule as renderChoiceFilters, applied to an OptionChipState with
        // its own group key.
        val filter = captured as OptionChipState
        val options = filter.options
        val collapsedCount = 3
        if ((flags and 3) == 2 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val impl = composer as Composer
            impl.startReplaceGroup(-826865545)
            val labels = options.map { option ->
                ChoiceOptionLabels.label(option as ChoiceOption, impl.consume(LocalContext) as Context)
            }
            impl.endReplaceGroup()
            SectionViews.ChipGroup(
                PersistentLists.toImmutableList(labels),
                filter.selected,
                if (filter.multi != true) options.size else collapsedCount,
                null,
                impl,
                8
            )
        }
        return Unit
    }

    private fun renderSelectionChips(composer: Composer, flags: Int): Any {
        // Same rule again for a SelectionChipState, again with a distinct group key.
        val filter = captured as SelectionChipState
        val options = filter.options
        val collapsedCount = 3
        if ((flags and 3) == 2 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val impl = composer as Composer
            impl.startReplaceGroup(-1132500074)
            val labels = options.map { option ->
                ChoiceOptionLabels.label(option as ChoiceOption, impl.consume(LocalContext) as Context)
            }
            impl.endReplaceGroup()
            SectionViews.ChipGroup(
                PersistentLists.toImmutableList(labels),
                filter.selected,
                if (filter.multi != true) options.size else collapsedCount,
                null,
                impl,
                8
            )
        }
        return Unit
    }

    private fun renderToggleChips(composer: Composer, flags: Int): Any {
        // Same rule for a ToggleChipState. With no options the label list is empty, and the count
        // passed is 0 unless multi is true, in which case it is 3.
        val filter = captured as ToggleChipState
        val options = filter.options
        val collapsedCount = 3
        if ((flags and 3) == 2 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val impl = composer as Composer
            impl.startReplaceGroup(-1438134603)
            val labels = options.map { option ->
                ChoiceOptionLabels.label(option as ChoiceOption, impl.consume(LocalContext) as Context)
            }
            impl.endReplaceGroup()
            SectionViews.ChipGroup(
                PersistentLists.toImmutableList(labels),
                filter.selected,
                if (filter.multi != true) options.size else collapsedCount,
                null,
                impl,
                8
            )
        }
        return Unit
    }
}

/**
 * Pairs a FaqListFragment with kind 22, the kind whose body casts captured to FaqListFragment.
 */
fun ScreenSlotLambda(fragment: FaqListFragment): ScreenSlotLambda = ScreenSlotLambda(fragment, 22)

/**
 * A new ScreenSlotLambdaPendingKinds is built on each call from the slot's captured value and
 * caseId. Nothing carries over between calls except what the composer stores.
 */
internal fun ScreenSlotLambda.invokePending(p1: Composer, p2: Int) = ScreenSlotLambdaPendingKinds(captured, caseId).invoke(p1, p2)

// ScreenSlotLambda's kinds 8 (MessageBannerView), 28 and its last branch (ComposeSlotLambda6's price and
// time-of-day filters), moved here unchanged from ScreenSlotLambda.invoke; renderInfoText is kind 28's body.
@Suppress("UNCHECKED_CAST")
internal object ScreenSlotLambdaCallerBodies {
    // Handles kinds 8 and 28. Every other caseId falls to the time-of-day branch, whose cast
    // throws ClassCastException when captured is not a TimeOfDayFilter.
    fun ScreenSlotLambda.invokeCallerKinds(p1: Composer, p2: Int) {
        when (caseId) {
            8 -> {
                if ((p2 and 3) == 2 && (p1 as Composer).skipping) {
                    (p1 as Composer).skipToGroupEnd()
                } else {
                    val banner = captured as NavigationBannerState
                    // Banner fields go straight to NavigationBanner. The primary and secondary
                    // actions are cast to () -> Unit, so a value of another type throws.
                    ContentViews.NavigationBanner(
                        banner.title, banner.icon as BannerIcon, banner.subtitle, banner.description, banner.label,
                        banner.primaryAction as () -> Unit, banner.selected, banner.secondaryAction as () -> Unit,
                        p1, 100663296
                    )
                }
            }
            28 -> renderInfoText(p1, p2)
            else -> {
                val filter = captured as TimeOfDayFilter
                if ((p2 and 3) == 2 && (p1 as Composer).skipping) {
                    (p1 as Composer).skipToGroupEnd()
                } else {
                    val composer = p1 as Composer
                    composer.startReplaceGroup(1939927698)
                    val options = filter.options
                    // Labels are built with the context from LocalContext inside a replace group.
                    // Unlike kinds 23 to 27, this branch passes the plain list to ChipRow.
                    val labels = options.map { option ->
                        ChoiceOptionLabels.label(option as ChoiceOption, composer.consume(LocalContext) as Context)
                    }
                    composer.endReplaceGroup()
                    ComposeUtils.ChipRow(null, filter.selected, labels, null, composer, 0, 9)
                }
            }
        }
    }

    fun ScreenSlotLambda.renderInfoText(composer: Composer, flags: Int): Any {
        // Same skip rule as the other bodies. When composing, the info text is padded horizontally
        // by the layout margin.
        if ((flags and 3) == 2 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val layoutKey = ThemeLocals.localLayout
            val margin = ((composer as Composer).consume(layoutKey) as LayoutMetrics).horizontalMargin()
            val padding = Modifier.padding(horizontal = Dp(margin))
            // Every display property comes from the captured InfoTextState and is passed to
            // InfoText as is.
            val state = captured as InfoTextState
            val text = state.text
            val width = state.width
            val height = state.height
            val cornerRadius = state.cornerRadius
            val spacing = state.spacing
            ContentViews.InfoText(
                text, width, height, state.textStyle, cornerRadius, spacing, state.type, state.subText,
                state.horizontalOffset, state.contentDescription, state.imagePath, padding, composer, 0
            )
        }
        return Unit
    }
}
