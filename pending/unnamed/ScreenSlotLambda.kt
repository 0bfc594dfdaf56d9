package unnamed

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
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * Composable slot body shared by several screens; [caseId] selects which content is emitted.
 */
@Suppress("UNCHECKED_CAST")
class ScreenSlotLambda(
    @JvmField val captured: Any?,
    @JvmField val caseId: Int
) : Function2<UiComposer, Int, Unit> {

    /**
     * Binds a FaqListFragment to case 22, which renders the FAQ dialog host and its footer through
     * renderCloseDialog.
     */
    constructor(fragment: FaqListFragment) : this(fragment, 22)

    override fun invoke(p1: UiComposer, p2: Int) {
        val empty = ComposerDefaults.EMPTY
        val emptyModifier = Modifier
        // caseId picks the branch. Any value outside 0..28, including a negative one, lands in the
        // final else branch. That branch casts captured to TimeOfDayFilter, so any other captured
        // type throws there.
        when (caseId) {
            0 -> {
                // When the low two bits of p2 equal 2 and the composer reports that it is
                // skipping, the whole group is skipped and none of the content below runs on that
                // pass. Most branches below use this same check.
                if ((p2 and 3) == 2 && (p1 as UiComposerImpl).isSkipping()) {
                    (p1 as UiComposerImpl).skipToGroupEnd()
                } else {
                    // The account-information top bar takes its slot content from the captured
                    // AccountInfoActions. Its title comes from a string resource.
                    TopBars.TopBar(
                        ComposeSupport.composableLambda(-1751013728, p1, SlotContentLambda(captured as AccountInfoActions, 0)),
                        null,
                        ComposeUtils.loadString(p1, com.velvizo.mobile.android.R.string.velvizo_profile_menu_entry_account_information),
                        null, 0L, 0L, false, false, null, p1, 6, 506
                    )
                }
            }
            1 -> {
                // captured is cast before the skip check, so a captured value of the wrong type
                // fails even on a skipped pass.
                val fragment = captured as ArticlesFragment
                if ((p2 and 3) == 2 && (p1 as UiComposerImpl).isSkipping()) {
                    (p1 as UiComposerImpl).skipToGroupEnd()
                } else {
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
                    // The wishlist content is emitted after the articles content. It takes the
                    // current wishlist state value and nav controller on each pass.
                    val articleViewModel = fragment.articlesViewModel()
                    val wishlistState = fragment.wishlistState.value as WishlistState
                    val navController = NavControllers.findNavController(fragment)
                    val navigator = fragment.navigator
                    ArticleWishlists.ArticleWishlistContent(articleViewModel, wishlistState, navController, navigator ?: null, p1, 64)
                }
            }
            2 -> {
                if ((p2 and 3) == 2 && (p1 as UiComposerImpl).isSkipping()) {
                    (p1 as UiComposerImpl).skipToGroupEnd()
                } else {
                    val url = (captured as ImageBlock).image.source
                    val colorsKey = ThemeLocals.localColors
                    val composer = p1 as UiComposerImpl
                    Images.AsyncImage(
                        url,
                        PaddingModifiers.all(
                            Borders.border(emptyModifier, 1, (composer.consume(colorsKey) as Palette).borderColor(), Shapes.roundedShape(CornerSizes.medium)),
                            (composer.consume(ThemeLocals.localDimens) as Dimens).spacing.large
                        ),
                        null, null, null, null, ContentScales.crop, 0.0f, null, p1, 1572864, 956
                    )
                }
            }
            3 -> {
                val composer = p1 as UiComposerImpl
                // This branch lets shouldExecute decide instead of checking isSkipping directly.
                // It passes bit 0 of p2 and whether the low two bits differ from 2. When it
                // declines, the group is skipped.
                if (composer.shouldExecute(p2 and 1, (p2 and 3) != 2)) {
                    (captured as Function3<Any?, Any?, Any?, Any?>).invoke(RowScopeInstance.INSTANCE, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val action = captured as OptionAction
                if ((p2 and 3) == 2 && (p1 as UiComposerImpl).isSkipping()) {
                    (p1 as UiComposerImpl).skipToGroupEnd()
                } else {
                    val image = action.image
                    // The image is fixed to a three-by-one aspect ratio, and the remembered click
                    // handler is attached to it.
                    val ratioModifier = AspectRatioModifiers.aspectRatio(emptyModifier, ImageAspectRatio.THREE_BY_ONE.widthByHeightRatio)
                    val composer = p1 as UiComposerImpl
                    // This group wraps only the remembered-value read and write, so that slot
                    // lines up with the same stored value on every pass.
                    composer.startReplaceGroup(5004770)
                    val changed = composer.changed(action)
                    var remembered = composer.rememberedValue()
                    // The click lambda is rebuilt only when action has changed or the slot is
                    // still empty. Otherwise the stored instance is reused, and the handler object
                    // stays the same across recompositions.
                    if (changed || remembered === empty) {
                        remembered = ActionLambda(action, 17)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    composer.endGroup(false)
                    Images.AsyncImage(
                        image, androidx.compose.foundation.b.d(15, ratioModifier, null, onClick, false),
                        null, null, null, null, null, 0.0f, null, composer, 0, 1020
                    )
                }
            }
            5 -> {
                if ((p2 and 3) == 2 && (p1 as UiComposerImpl).isSkipping()) {
                    (p1 as UiComposerImpl).skipToGroupEnd()
                } else {
                    val data = captured as MultipleCsNumbersData
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, p1, 0)
                    val composer = p1 as UiComposerImpl
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocalsMap()
                    val materialized = ModifierMaterializer.materialize(p1, emptyModifier)
                    val factory = NodeUpdaters.factory
                    // Opens the column node. A new node is created while inserting; otherwise the
                    // existing node is reused. It is closed by endGroup(true) at the end of this
                    // branch.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // These setters push the measure policy, locals, key hash and modifier onto
                    // the node just opened. They must run between startReusableNode and the
                    // closing endGroup(true).
                    ComposeUtils.setNodeValue(p1, columnPolicy, NodeUpdaters.setMeasurePolicy)
                    ComposeUtils.setNodeValue(p1, locals, NodeUpdaters.setLocals)
                    ComposeUtils.setKeyHash(p1, keyHash, NodeUpdaters.setKeyHash)
                    ComposeUtils.applyReuse(p1, NodeUpdaters.onReuse)
                    ComposeUtils.setNodeValue(p1, materialized, NodeUpdaters.setModifier)
                    composer.startReplaceGroup(-1626022513)
                    // An empty list still emits the column node, just with no rows and no
                    // dividers.
                    data.customerSupportNumbers.forEachIndexed { index, number ->
                        CustomerSupportRows.CustomerSupportRow(number as CustomerSupportNumber, data.onNumberClick, emptyModifier, p1, 384)
                        // Each item opens its own group whether or not a divider follows, so every
                        // item keeps the same group structure. Only the last item's group holds no
                        // divider.
                        composer.startReplaceGroup(-1626013014)
                        // Divider between numbers, not after the last one
                        if (index != data.customerSupportNumbers.size - 1) {
                            val dimensKey = ThemeLocals.localDimens
                            val rowComposer = p1 as UiComposerImpl
                            Dividers.HorizontalDivider(
                                PaddingModifiers.horizontalOnly(emptyModifier, (rowComposer.consume(dimensKey) as Dimens).spacing.medium, 0.0f, 2),
                                (rowComposer.consume(ThemeLocals.localColors) as Palette).dividerColor(), 0.0f, 0.0f,
                                p1, 0, 12
                            )
                        }
                        composer.endGroup(false)
                    }
                    composer.endGroup(false)
                    // The two false closes before this end the per-item and per-list replace
                    // groups. This true close ends the node opened by startReusableNode.
                    composer.endGroup(true)
                }
            }
            6 -> {
                if ((p2 and 3) == 2 && (p1 as UiComposerImpl).isSkipping()) {
                    (p1 as UiComposerImpl).skipToGroupEnd()
                } else {
                    val item = captured as ReservationSharingItem
                    val uiTextCompanion = UiText.Companion
                    CommonViews.ReservationSharingSection(item, null, p1, 0)
                }
            }
            7 -> {
                val item = captured as BookingSectionItem
                if ((p2 and 3) == 2 && (p1 as UiComposerImpl).isSkipping()) {
                    (p1 as UiComposerImpl).skipToGroupEnd()
                } else if (item is BookingSectionLines) {
                    val composer = p1 as UiComposerImpl
                    // Each item variant has its own group key, so switching to another variant
                    // replaces the content instead of reusing the slots of a different one.
                    composer.startReplaceGroup(-1655786075)
                    SectionViews.DebugText(item.title, item.lines, composer, 0)
                    composer.endGroup(false)
                } else if (item is BookingSectionSub) {
                    val composer = p1 as UiComposerImpl
                    composer.startReplaceGroup(-1655778755)
                    InfoSections.InfoSection(null, item.text, composer, 0)
                    composer.endGroup(false)
                } else {
                    // Only BookingSectionLines, BookingSectionSub and BookingSectionEmpty.INSTANCE
                    // are accepted. Any other item ends this pass by throwing the exception built
                    // by invalidBranch.
                    if (item != BookingSectionEmpty.INSTANCE) {
                        throw ComposerGroups.invalidBranch(-1655788132, p1 as UiComposerImpl, false)
                    }
                    val composer = p1 as UiComposerImpl
                    composer.startReplaceGroup(-1655773797)
                    Placeholders.EmptyPlaceholder(composer, 0)
                    composer.endGroup(false)
                }
            }
            8 -> {
                if ((p2 and 3) == 2 && (p1 as UiComposerImpl).isSkipping()) {
                    (p1 as UiComposerImpl).skipToGroupEnd()
                } else {
                    val banner = captured as NavigationBannerState
                    ContentViews.NavigationBanner(
                        banner.title, banner.icon as BannerIcon, banner.subtitle, banner.description, banner.label,
                        banner.primaryAction as BannerAction, banner.selected, banner.secondaryAction as BannerAction,
                        p1, 100663296
                    )
                }
            }
            9 -> {
                if ((p2 and 3) == 2 && (p1 as UiComposerImpl).isSkipping()) {
                    (p1 as UiComposerImpl).skipToGroupEnd()
                } else {
                    val card = captured as ComposeActivityView
                    val cardData = ClassicCardData(card.title, card.description, card.image)
                    val viewInsets: WeakHashMap<*, *> = WindowInsetsCache.viewInsets
                    // The navigation-bar inset padding is applied first, and the theme's medium
                    // spacing is added on top of it.
                    val insetPadded = InsetsPaddings.windowInsetsPadding(emptyModifier, WindowInsetsProviders.current(p1).navigationBars)
                    val dimensKey = ThemeLocals.localDimens
                    CardViews.CardContent(
                        cardData,
                        PaddingModifiers.all(insetPadded, ((p1 as UiComposerImpl).consume(dimensKey) as Dimens).spacing.medium),
                        p1, 0
                    )
                }
            }
            10 -> {
                if ((p2 and 3) == 2 && (p1 as UiComposerImpl).isSkipping()) {
                    (p1 as UiComposerImpl).skipToGroupEnd()
                } else {
                    val header = captured as HeaderState
                    if (header !is HeaderState) {
                        throw NoWhenBranchMatchedException()
                    }
                    Headers.Header(header.content, ModifierExtensions.contentInset(emptyModifier.fillMaxWidth(1.0f)), p1, 0)
                }
            }
            11 -> {
                if ((p2 and 3) == 2 && (p1 as UiComposerImpl).isSkipping()) {
                    (p1 as UiComposerImpl).skipToGroupEnd()
                } else {
                    val panel = captured as PromoPanel
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, p1, 0)
                    val composer = p1 as UiComposerImpl
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocalsMap()
                    val base = Modifier
                    val materialized = ModifierMaterializer.materialize(p1, base)
                    val factory = NodeUpdaters.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.setNodeValue(p1, columnPolicy, NodeUpdaters.setMeasurePolicy)
                    ComposeUtils.setNodeValue(p1, locals, NodeUpdaters.setLocals)
                    ComposeUtils.setKeyHash(p1, keyHash, NodeUpdaters.setKeyHash)
                    ComposeUtils.applyReuse(p1, NodeUpdaters.onReuse)
                    ComposeUtils.setNodeValue(p1, materialized, NodeUpdaters.setModifier)
                    Images.AsyncImage(
                        panel.image, AspectRatioModifiers.aspectRatio(base, ImageAspectRatio.SIXTEEN_BY_NINE.widthByHeightRatio),
                        null, null, null, null, null, 0.0f, null, p1, 48, 1020
                    )
                    ComposeUtils.Spacer(p1, SizeModifiers.height(base, ThemeValues.spacing(p1).large))
                    val title = panel.title
                    val titleStyle = ThemeValues.typography(p1).title
                    ComposeUtils.Text(
                        title, PaddingModifiers.horizontalOnly(base, ThemeValues.spacing(p1).medium, 0.0f, 2),
                        0L, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null, titleStyle, p1, 0, 3072, 57340
                    )
                    // A fixed gap of 12 here, unlike the other spacers in this branch, which take
                    // their height from the theme spacing.
                    ComposeUtils.Spacer(p1, SizeModifiers.height(base, 12.0f))
                    val description = panel.description
                    val bodyStyle = ThemeValues.typography(p1).body
                    ComposeUtils.Text(
                        description, PaddingModifiers.horizontalOnly(base, ThemeValues.spacing(p1).medium, 0.0f, 2),
                        0L, 0L, null, 0L, null, null, 0L, 0, false, 2, 0, null, bodyStyle, p1, 0, 3072, 57340
                    )
                    composer.startReplaceGroup(517313235)
                    val buttonText = panel.buttonText
                    // The button and its remembered click handler appear only when buttonText is
                    // non-null and not blank. The enclosing group opened just above is opened and
                    // closed either way.
                    if (buttonText != null && !buttonText.isBlank()) {
                        val label = panel.buttonText
                        val top = ThemeValues.spacing(p1).small
                        val buttonPadding = PaddingModifiers.sides(base, ThemeValues.spacing(p1).medium, top, ThemeValues.spacing(p1).medium, 0.0f, 8)
                        composer.startReplaceGroup(5004770)
                        val changed = composer.changed(panel)
                        var remembered = composer.rememberedValue()
                        // The click lambda is rebuilt only when panel has changed or nothing is
                        // stored yet.
                        if (changed || remembered === empty) {
                            remembered = CardActionLambda(panel, 5)
                            composer.updateRememberedValue(remembered)
                        }
                        val onClick = remembered as Function0<Unit>
                        composer.endGroup(false)
                        Buttons.TextButton(
                            onClick, label, buttonPadding, null, null, null, null, null, false, false, false, false,
                            p1, 0, 54, 1016
                        )
                    }
                    composer.endGroup(false)
                    ComposeUtils.Spacer(p1, SizeModifiers.height(base, ThemeValues.spacing(p1).large))
                    composer.endGroup(true)
                }
            }
            12 -> {
                if ((p2 and 3) == 2 && (p1 as UiComposerImpl).isSkipping()) {
                    (p1 as UiComposerImpl).skipToGroupEnd()
                } else {
                    val topAlignment = Alignments.top
                    val medium = ThemeValues.spacing(p1).medium
                    val base = Modifier
                    val rowModifier = PaddingModifiers.all(base, medium)
                    val item = captured as ListRowItem
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, topAlignment, p1, 48)
                    val composer = p1 as UiComposerImpl
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocalsMap()
                    val materialized = ModifierMaterializer.materialize(p1, rowModifier)
                    val factory = NodeUpdaters.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeUpdaters.setMeasurePolicy
                    ComposeUtils.setNodeValue(p1, rowPolicy, setMeasurePolicy)
                    val setLocals = NodeUpdaters.setLocals
                    ComposeUtils.setNodeValue(p1, locals, setLocals)
                    val setKeyHash = NodeUpdaters.setKeyHash
                    ComposeUtils.setKeyHash(p1, keyHash, setKeyHash)
                    val onReuse = NodeUpdaters.onReuse
                    ComposeUtils.applyReuse(p1, onReuse)
                    val setModifier = NodeUpdaters.setModifier
                    ComposeUtils.setNodeValue(p1, materialized, setModifier)
                    // An image takes precedence over an icon. When both are null, an empty group
                    // still opens and closes, so all three outcomes keep the same group shape.
                    if (item.image != null) {
                        composer.startReplaceGroup(1946476203)
                        Images.AsyncImage(
                            item.image,
                            AspectRatioModifiers.aspectRatio(
                                SizeModifiers.height(ClipModifiers.clip(base, Shapes.roundedShape(3)), ThemeValues.sizes(p1).thumbnail),
                                ImageAspectRatio.ONE_BY_ONE.widthByHeightRatio
                            ),
                            null, null, null, null, null, 0.0f, null, p1, 0, 1020
                        )
                        ComposeUtils.Spacer(p1, SizeModifiers.height(base, ThemeValues.spacing(p1).large))
                        composer.endGroup(false)
                    } else if (item.icon != null) {
                        composer.startReplaceGroup(1946937483)
                        Icons.Icon(item.icon, SizeModifiers.height(base, ThemeValues.sizes(p1).icon), null, ThemeValues.colors(p1).iconTint(), 0.0f, p1, 0, 20)
                        ComposeUtils.Spacer(p1, SizeModifiers.height(base, ThemeValues.spacing(p1).large))
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(1947267106)
                        composer.endGroup(false)
                    }
                    val startAlignment = Alignments.start
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, startAlignment, p1, 48)
                    val columnKeyHash = composer.compoundKeyHash.hashCode()
                    val columnLocals = composer.currentLocalsMap()
                    val columnModifier = ModifierMaterializer.materialize(p1, base)
                    // A second node, the text column, opens inside the row node after the optional
                    // image or icon. The texts therefore follow that image or icon in the row.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.setNodeValue(p1, columnPolicy, setMeasurePolicy)
                    ComposeUtils.setNodeValue(p1, columnLocals, setLocals)
                    NodeUpdates.updateKeyHashAndReuse(columnKeyHash, p1, setKeyHash, p1, onReuse)
                    ComposeUtils.setNodeValue(p1, columnModifier, setModifier)
                    ComposeUtils.Text(
                        item.title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        ThemeValues.typography(p1).label, p1, 0, 3072, 57342
                    )
                    ComposeUtils.Spacer(p1, SizeModifiers.height(base, ThemeValues.spacing(p1).extraSmall))
                    val subtitle = item.subtitle
                    val captionStyle = ThemeValues.typography(p1).caption
                    val subtitleColor: Long
                    // Highlighted items show the subtitle in the primary color and all others in
                    // the secondary color. Each choice has its own group key.
                    if (item.highlighted) {
                        composer.startReplaceGroup(362315094)
                        subtitleColor = ThemeValues.colors(p1).primary()
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(362316922)
                        subtitleColor = ThemeValues.colors(p1).secondary()
                        composer.endGroup(false)
                    }
                    ComposeUtils.Text(
                        subtitle, null, subtitleColor, 0L, null, 0L, null, null, 0L, 0, false, 2, 0, null,
                        captionStyle, p1, 0, 3072, 57338
                    )
                    composer.startReplaceGroup(362320145)
                    val actionLabel = item.actionLabel
                    // The small action button is added only when actionLabel is non-null and not
                    // blank. The group opened just above wraps it in both cases.
                    if (actionLabel != null && !actionLabel.isBlank()) {
                        val label = item.actionLabel
                        val size = ButtonSize.SMALL
                        val buttonPadding = PaddingModifiers.sides(base, 0.0f, ThemeValues.spacing(p1).small, 0.0f, 0.0f, 13)
                        composer.startReplaceGroup(5004770)
                        val changed = composer.changed(item)
                        var remembered = composer.rememberedValue()
                        if (changed || remembered === empty) {
                            remembered = CardActionLambda(item, 8)
                            composer.updateRememberedValue(remembered)
                        }
                        val onClick = remembered as Function0<Unit>
                        composer.endGroup(false)
                        Buttons.TextButton(
                            onClick, label, buttonPadding, null, null, null, null, size, false, false, false, false,
                            p1, 12582912, 54, 888
                        )
                    }
                    // Closes what is still open at this point: the action-label group, then the
                    // column node, then the row node. Each open must be matched on every path
                    // through this branch.
                    ComposerGroups.endGroups(composer, false, true, true)
                }
            }
            13 -> {
                // The fragment and its view model holder are read before the skip check. A
                // captured value of the wrong type therefore fails even on a skipped pass.
                val fragment = captured as CompareFragment
                val viewModelLazy = fragment.viewModel
                if ((p2 and 3) == 2 && (p1 as UiComposerImpl).isSkipping()) {
                    (p1 as UiComposerImpl).skipToGroupEnd()
                } else {
                    val uiState = FlowStates.collectAsState((viewModelLazy.value as CompareViewModel).uiState, p1, 0)
                    val composer = p1 as UiComposerImpl
                    composer.startReplaceGroup(5004770)
                    // onBack is recreated only when changedInstance reports a different fragment.
                    val changed = composer.changedInstance(fragment)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === empty) {
                        remembered = CompareActionLambda(fragment, 0)
                        composer.updateRememberedValue(remembered)
                    }
                    val onBack = remembered as Function0<Unit>
                    composer.endGroup(false)
                    Toolbars.Toolbar(null, null, null, onBack, null, null, null, composer, 0, 247)
                    val contentModifier = InsetModifiers.navigationBarsPadding(emptyModifier)
                    val navController = NavControllers.findNavController(fragment)
                    val state = uiState.value as CompareUiState
                    // selection is read from the view model directly, not from the collected
                    // uiState.
                    val selection = (viewModelLazy.value as CompareViewModel).selection
                    val productViewModel = viewModelLazy.value as CompareViewModel
                    composer.startReplaceGroup(5004770)
                    // Product clicks go to a method reference bound to the current view model. It
                    // is rebuilt only when the view model instance changes.
                    val productChanged = composer.changedInstance(productViewModel)
                    var productRemembered = composer.rememberedValue()
                    if (productChanged || productRemembered === empty) {
                        productRemembered = SingleArgMethodReference(
                            1, productViewModel, CompareViewModel::class.java, "onProductClicked",
                            "onProductClicked\$compare_release(Ljava/lang/String;)V", 0, 8
                        )
                        composer.updateRememberedValue(productRemembered)
                    }
                    val productClickRef = productRemembered as KFunction<*>
                    composer.endGroup(false)
                    val onProductClicked = productClickRef as Function1<Any?, Unit>
                    val removeViewModel = viewModelLazy.value as CompareViewModel
                    composer.startReplaceGroup(5004770)
                    // Remove clicks follow the same rule: the reference is rebuilt only when the
                    // view model instance changes.
                    val removeChanged = composer.changedInstance(removeViewModel)
                    var removeRemembered = composer.rememberedValue()
                    if (removeChanged || removeRemembered === empty) {
                        removeRemembered = SingleArgMethodReference(
                            1, removeViewModel, CompareViewModel::class.java, "onRemoveClicked",
                            "onRemoveClicked\$compare_release(Ljava/lang/String;)V", 0, 9
                        )
                        composer.updateRememberedValue(removeRemembered)
                    }
                    val removeClickRef = removeRemembered as KFunction<*>
                    composer.endGroup(false)
                    val onRemoveClicked = removeClickRef as Function1<Any?, Unit>
                    composer.startReplaceGroup(5004770)
                    // The third callback is keyed on the fragment instance, like onBack.
                    val fragmentChanged = composer.changedInstance(fragment)
                    var fragmentRemembered = composer.rememberedValue()
                    if (fragmentChanged || fragmentRemembered === empty) {
                        fragmentRemembered = CompareActionLambda(fragment, 1)
                        composer.updateRememberedValue(fragmentRemembered)
                    }
                    val onFragmentAction = fragmentRemembered as Function0<Unit>
                    composer.endGroup(false)
                    CompareScreens.CompareContent(
                        contentModifier, navController, state, selection, onProductClicked, onRemoveClicked,
                        onFragmentAction, composer, 0
                    )
                }
            }
            14 -> {
                if ((p2 and 3) == 2 && (p1 as UiComposerImpl).isSkipping()) {
                    (p1 as UiComposerImpl).skipToGroupEnd()
                } else {
                    val phoneItems = (captured as ContactCsBottomDialogData).contactCsPhoneItemDataList
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, p1, 0)
                    val composer = p1 as UiComposerImpl
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocalsMap()
                    val materialized = ModifierMaterializer.materialize(p1, emptyModifier)
                    val factory = NodeUpdaters.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.setNodeValue(p1, columnPolicy, NodeUpdaters.setMeasurePolicy)
                    ComposeUtils.setNodeValue(p1, locals, NodeUpdaters.setLocals)
                    ComposeUtils.setKeyHash(p1, keyHash, NodeUpdaters.setKeyHash)
                    ComposeUtils.applyReuse(p1, NodeUpdaters.onReuse)
                    ComposeUtils.setNodeValue(p1, materialized, NodeUpdaters.setModifier)
                    composer.startReplaceGroup(-2105857595)
                    phoneItems.forEachIndexed { index, phoneItem ->
                        ComposeSupport.PhoneItemRow(phoneItem as PhoneItemData, p1, 48)
                        // Each item opens its own group whether or not a divider follows. An empty
                        // phoneItems list still emits the column node with nothing in it.
                        composer.startReplaceGroup(-2105849805)
                        // Divider between items, not after the last one
                        if (index != phoneItems.size - 1) {
                            val dimensKey = ThemeLocals.localDimens
                            val rowComposer = p1 as UiComposerImpl
                            Dividers.HorizontalDivider(
                                PaddingModifiers.horizontalOnly(emptyModifier, (rowComposer.consume(dimensKey) as Dimens).spacing.medium, 0.0f, 2),
                                (rowComposer.consume(ThemeLocals.localColors) as Palette).dividerColor(), 0.0f, 0.0f,
                                p1, 0, 12
                            )
                        }
                        composer.endGroup(false)
                    }
                    composer.endGroup(false)
                    composer.endGroup(true)
                }
            }
            15 -> {
                if ((p2 and 3) == 2 && (p1 as UiComposerImpl).isSkipping()) {
                    (p1 as UiComposerImpl).skipToGroupEnd()
                } else {
                    // The top bar is padded below the status bar. Its slot content comes from the
                    // captured ContactSupportHeader.
                    val topBarModifier = InsetModifiers.statusBarsPadding(emptyModifier)
                    val title = ComposeUtils.loadString(p1, com.velvizo.mobile.android.R.string.hs_listings_menu_contact_support)
                    TopBars.TopBar(
                        ComposeSupport.composableLambda(309831777, p1, SlotContentLambda(captured as ContactSupportHeader, 9)),
                        topBarModifier, title, null, 0L, 0L, false, false, null, p1, 6, 504
                    )
                }
            }
            16 -> {
                val activity = captured as CookiesActivity
                if ((p2 and 3) == 2 && (p1 as UiComposerImpl).isSkipping()) {
                    (p1 as UiComposerImpl).skipToGroupEnd()
                } else {
                    // The cookies flow is collected here, and the resulting state is handed to the
                    // inner content lambda together with the activity.
                    val cookiesState = FlowStates.collectAsState((activity.viewModel.value as CookiesViewModel).cookies, p1, 0)
                    CommonViews.ThemedContent(
                        ComposeSupport.composableLambda(-1249037736, p1, ActivityContentLambda(14, activity, cookiesState)),
                        p1, 6
                    )
                }
            }
            17 -> {
                if ((p2 and 3) == 2 && (p1 as UiComposerImpl).isSkipping()) {
                    (p1 as UiComposerImpl).skipToGroupEnd()
                } else {
                    val item = captured as CountryCodeItem
                    // Builds "name (dial code)" with a no-break space before the parenthesis, so
                    // the name and code are not split across lines. The plus is added only when
                    // dialCode lacks one, so "33" and "+33" both end up with a single leading
                    // plus.
                    val builder = StringBuilder()
                    builder.append(item.countryName)
                    builder.append("\u00a0(")
                    val dialCode = item.dialCode
                    if (!dialCode.startsWith("+")) {
                        builder.append("+")
                    }
                    val text = StringBuilders.appendAndToString(dialCode, ")", builder)
                    val typographyKey = ThemeLocals.localTypography
                    ComposeUtils.Text(
                        text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((p1 as UiComposerImpl).consume(typographyKey) as TextStyles).body, p1, 0, 0, 65534
                    )
                }
            }
            18 -> {
                val state = captured as CreditsHeaderState
                if ((p2 and 3) == 2 && (p1 as UiComposerImpl).isSkipping()) {
                    (p1 as UiComposerImpl).skipToGroupEnd()
                } else {
                    val icon = ActionIcon.QUESTION
                    val composer = p1 as UiComposerImpl
                    composer.startReplaceGroup(5004770)
                    val changed = composer.changedInstance(state)
                    var remembered = composer.rememberedValue()
                    // onClick is rebuilt only when the state instance changes. The test tag below
                    // identifies the disclaimer button.
                    if (changed || remembered === empty) {
                        remembered = CreditsActionLambda(state, 1)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    composer.endGroup(false)
                    IconButtons.ActionIconButtons(
                        icon, onClick,
                        ModifierExtensions.testTag(emptyModifier, CreditsTestTags.BTN_CREDITS_DISCLAIMER.id),
                        null, 0L, 0L, false, false, composer, 6, 248
                    )
                }
            }
            19 -> {
                val activity = captured as CustomHeaderActivity
                if ((p2 and 3) == 2 && (p1 as UiComposerImpl).isSkipping()) {
                    (p1 as UiComposerImpl).skipToGroupEnd()
                } else {
                    // The headers flow is collected here and handed to the inner content lambda
                    // together with the activity.
                    val headersState = FlowStates.collectAsState((activity.viewModel.value as CustomHeaderViewModel).headers, p1, 0)
                    CommonViews.ThemedContent(
                        ComposeSupport.composableLambda(1339110355, p1, ActivityContentLambda(16, activity, headersState)),
                        p1, 6
                    )
                    val composer = p1 as UiComposerImpl
                    composer.startReplaceGroup(5004770)
                    val changed = composer.changedInstance(activity)
                    var remembered = composer.rememberedValue()
                    // The back callback is rebuilt only when the activity instance changes.
                    if (changed || remembered === empty) {
                        remembered = CustomHeaderActionLambda(activity, 0)
                        composer.updateRememberedValue(remembered)
                    }
                    val onBack = remembered as Function0<Unit>
                    composer.endGroup(false)
                    BackHandlers.ToolbarBack(false, onBack, composer, 0, 1)
                }
            }
            20 -> {
                val dialog = captured as ExploreDependencies
                val composer = p1 as UiComposerImpl
                if (composer.shouldExecute(p2 and 1, (p2 and 3) != 2)) {
                    // The pane title is resolved on every pass. The semantics lambda that carries
                    // it is rebuilt only when the resolved title changes.
                    val paneTitle = ResourceStrings.resolveString(composer, com.velvizo.mobile.android.R.string.m3c_dialog)
                    // The caller's modifier is given a width between DialogSizes.minWidth and
                    // DialogSizes.maxWidth before the semantics are chained on.
                    val sized = SizeModifiers.sizeIn(dialog.modifier as UiModifier, DialogSizes.minWidth, 0.0f, DialogSizes.maxWidth, 0.0f, 10)
                    val changed = composer.changed(paneTitle)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered === empty) {
                        remembered = StringSemanticsLambda(paneTitle, 25)
                        composer.updateRememberedValue(remembered)
                    }
                    val dialogModifier = sized.then(SemanticsModifiers.semantics(emptyModifier, false, remembered as Function1<Any?, Unit>))
                    val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, true)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocalsMap()
                    val materialized = ModifierMaterializer.materialize(composer, dialogModifier)
                    val factory = NodeUpdaters.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.setNodeValue(composer, boxPolicy, NodeUpdaters.setMeasurePolicy)
                    ComposeUtils.setNodeValue(composer, locals, NodeUpdaters.setLocals)
                    val setKeyHash = NodeUpdaters.setKeyHash
                    // The key hash is written only on first insertion or when the stored value
                    // differs from the current one.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeUpdates.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeUtils.setNodeValue(composer, materialized, NodeUpdaters.setModifier)
                    // The dialog content runs inside the box node opened above.
                    BoxContent.invokeContent(0, dialog.content as ComposableContent, composer, true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            21 -> renderContentSlot(p1, p2)
            22 -> renderCloseDialog(p1, p2)
            23 -> renderChoiceFilters(p1, p2)
            24 -> renderAddDatesButton(p1, p2)
            25 -> renderOptionChips(p1, p2)
            26 -> renderSelectionChips(p1, p2)
            27 -> renderToggleChips(p1, p2)
            28 -> renderInfoText(p1, p2)
            else -> {
                val filter = captured as TimeOfDayFilter
                if ((p2 and 3) == 2 && (p1 as UiComposerImpl).isSkipping()) {
                    (p1 as UiComposerImpl).skipToGroupEnd()
                } else {
                    val composer = p1 as UiComposerImpl
                    composer.startReplaceGroup(1939927698)
                    val options = filter.options
                    // One label is built per option using the current Android context. An empty
                    // options list gives an empty chip row.
                    val labels = options.map { option ->
                        ChoiceOptionLabels.label(option as ChoiceOption, composer.consume(AndroidLocals.localContext) as Context)
                    }
                    composer.endGroup(false)
                    ComposeUtils.ChipRow(null, filter.selected, labels, null, composer, 0, 9)
                }
            }
        }
    }

    /**
     * Lays out RowContentHolder.content in a row, using center arrangement and vertical centering.
     * The row node is opened and closed inside this method.
     */
    private fun renderContentSlot(composer: UiComposer, flags: Int): Any {
        val impl = composer as UiComposerImpl
        if (impl.shouldExecute(flags and 1, (flags and 3) != 2)) {
            val arrangement = Arrangements.center
            val alignment = Alignments.centerVertically
            val content = (captured as RowContentHolder).content
            val rowPolicy = RowPolicies.rowMeasurePolicy(arrangement, alignment, impl, 54)
            val keyHash = impl.compoundKeyHash.hashCode()
            val locals = impl.currentLocalsMap()
            val materialized = ModifierMaterializer.materialize(impl, Modifier)
            val factory = NodeUpdaters.factory
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            ComposeUtils.setNodeValue(impl, rowPolicy, NodeUpdaters.setMeasurePolicy)
            ComposeUtils.setNodeValue(impl, locals, NodeUpdaters.setLocals)
            val setKeyHash = NodeUpdaters.setKeyHash
            // The key hash is written only on first insertion or when the stored value differs
            // from the current one.
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                NodeUpdates.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
            }
            ComposeUtils.setNodeValue(impl, materialized, NodeUpdaters.setModifier)
            content.invoke(RowScopeInstance.INSTANCE, impl, 6)
            impl.endGroup(true)
        } else {
            impl.skipToGroupEnd()
        }
        return Unit
    }

    private fun renderCloseDialog(composer: UiComposer, flags: Int): Any {
        val fragment = captured as FaqListFragment
        val viewModelLazy = fragment.viewModel
        if ((flags and 3) == 2 && (composer as UiComposerImpl).isSkipping()) {
            (composer as UiComposerImpl).skipToGroupEnd()
        } else {
            // The FAQ state is collected in this scope, and its current value is passed to the
            // dialog host.
            val viewState = FlowStates.collectAsState((viewModelLazy.value as FaqListViewModel).state, composer, 0).value as FaqListState
            val viewModel = viewModelLazy.value as FaqListViewModel
            val impl = composer as UiComposerImpl
            impl.startReplaceGroup(5004770)
            val changed = impl.changedInstance(viewModel)
            var remembered = impl.rememberedValue()
            if (changed || remembered === ComposerDefaults.EMPTY) {
                // onClose is a method reference bound to the current view model. It is rebuilt
                // only when the view model instance changes.
                remembered = NoArgMethodReference(0, viewModel, FaqListViewModel::class.java, "onClose", "onClose\$pdp_release()V", 0, 7)
                impl.updateRememberedValue(remembered)
            }
            val onCloseRef = remembered as KFunction<*>
            impl.endGroup(false)
            CardViews.DialogHost(
                viewState,
                onCloseRef as Function0<Unit>,
                InsetModifiers.navigationBarsPadding(Modifier.fillMaxWidth(1.0f)),
                impl,
                0
            )
            // The footer is emitted after the dialog host and receives the same view model along
            // with the fragment's nav controller.
            ContentViews.FaqScreenFooter(viewModelLazy.value as FaqListViewModel, NavControllers.findNavController(fragment), impl, 0)
        }
        return Unit
    }

    private fun renderChoiceFilters(composer: UiComposer, flags: Int): Any {
        val filters = captured as ChoiceFilterState
        val options = filters.options
        // With 7 options, the chip group below receives 7 when multi is false or null and 3 when
        // multi is true. The same rule holds in the other chip renderers.
        val collapsedCount = 3
        if ((flags and 3) == 2 && (composer as UiComposerImpl).isSkipping()) {
            (composer as UiComposerImpl).skipToGroupEnd()
        } else {
            val impl = composer as UiComposerImpl
            impl.startReplaceGroup(1690333487)
            // One label is built per option using the current Android context. An empty options
            // list gives an empty label list.
            val labels = options.map { option ->
                ChoiceOptionLabels.label(option as ChoiceOption, impl.consume(AndroidLocals.localContext) as Context)
            }
            impl.endGroup(false)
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

    private fun renderAddDatesButton(composer: UiComposer, flags: Int): Any {
        val filter = captured as DatesFilter
        if ((flags and 3) == 2 && (composer as UiComposerImpl).isSkipping()) {
            (composer as UiComposerImpl).skipToGroupEnd()
        } else {
            // With no selected range, the label falls back to the add-dates string resource. A
            // selected range shows its formatted text instead.
            val range: LocalDateRange? = filter.selectedDateRange
            val text: String? = if (range != null) {
                DateRangeFormats.format(range)
            } else {
                null
            }
            val impl = composer as UiComposerImpl
            impl.startReplaceGroup(-521231105)
            val label = text ?: ComposeUtils.loadString(impl, com.velvizo.mobile.android.R.string.velvizo_ttd_filters_add_dates)
            impl.endGroup(false)
            val onClick = filter.onDateSelected
            val buttonData = ButtonData(label, onClick, true, "filters_btn_add_dates")
            // Vertical padding comes from the small theme spacing, and horizontal padding from the
            // layout's horizontal margin.
            val vertical = (impl.consume(ThemeLocals.localDimens) as Dimens).spacing.small
            val horizontal = (impl.consume(ThemeLocals.localLayout) as LayoutMetrics).horizontalMargin()
            CommonViews.ActionButton(
                buttonData,
                PaddingModifiers.horizontal(Modifier, horizontal, vertical),
                impl,
                0,
                0
            )
        }
        return Unit
    }

    private fun renderOptionChips(composer: UiComposer, flags: Int): Any {
        val filter = captured as OptionChipState
        val options = filter.options
        val collapsedCount = 3
        if ((flags and 3) == 2 && (composer as UiComposerImpl).isSkipping()) {
            (composer as UiComposerImpl).skipToGroupEnd()
        } else {
            val impl = composer as UiComposerImpl
            impl.startReplaceGroup(-826865545)
            val labels = options.map { option ->
                ChoiceOptionLabels.label(option as ChoiceOption, impl.consume(AndroidLocals.localContext) as Context)
            }
            impl.endGroup(false)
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

    private fun renderSelectionChips(composer: UiComposer, flags: Int): Any {
        val filter = captured as SelectionChipState
        val options = filter.options
        val collapsedCount = 3
        if ((flags and 3) == 2 && (composer as UiComposerImpl).isSkipping()) {
            (composer as UiComposerImpl).skipToGroupEnd()
        } else {
            val impl = composer as UiComposerImpl
            impl.startReplaceGroup(-1132500074)
            val labels = options.map { option ->
                ChoiceOptionLabels.label(option as ChoiceOption, impl.consume(AndroidLocals.localContext) as Context)
            }
            impl.endGroup(false)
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

    private fun renderToggleChips(composer: UiComposer, flags: Int): Any {
        val filter = captured as ToggleChipState
        val options = filter.options
        val collapsedCount = 3
        if ((flags and 3) == 2 && (composer as UiComposerImpl).isSkipping()) {
            (composer as UiComposerImpl).skipToGroupEnd()
        } else {
            val impl = composer as UiComposerImpl
            impl.startReplaceGroup(-1438134603)
            val labels = options.map { option ->
                ChoiceOptionLabels.label(option as ChoiceOption, impl.consume(AndroidLocals.localContext) as Context)
            }
            impl.endGroup(false)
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

    private fun renderInfoText(composer: UiComposer, flags: Int): Any {
        if ((flags and 3) == 2 && (composer as UiComposerImpl).isSkipping()) {
            (composer as UiComposerImpl).skipToGroupEnd()
        } else {
            val layoutKey = ThemeLocals.localLayout
            // Horizontal padding comes from the layout's horizontal margin. All other values are
            // passed straight through from InfoTextState.
            val margin = ((composer as UiComposerImpl).consume(layoutKey) as LayoutMetrics).horizontalMargin()
            val padding = PaddingModifiers.horizontalOnly(Modifier, margin, 0.0f, 2)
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
