/*
 * One Function4 implementation serves as item content for several lazy lists and as the body of an
 * animated content block, with caseIndex picking the branch in invoke. The constructor values
 * items, callback and handler are untyped and are cast differently in each case: items is the
 * source list or UI state, and callback and handler are that case's collaborators. Each list case
 * works out its own dirty bits from the changed flags and skips when the composer allows it.
 * Otherwise it fetches items[index], remembers a click lambda keyed on that lambda's inputs, and
 * hands both to a composable. The secondary constructor fixes caseIndex to 3 for the destination
 * list.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text

import com.amplitude.android.sessionreplay.compose.ampBlock
import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.viatorql.dtos.shared.Destination
import com.velvizo.android.viatorql.dtos.shared.GeoLocation
import java.util.Currency
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.core.util.Preconditions
import androidx.compose.foundation.clickable

/**
 * Composable content shared by several lazy lists and one animated content block;
 * [caseIndex] selects which content is emitted.
 */
class ListItemLambda(
    @JvmField val items: Any?,
    @JvmField val callback: Any?,
    @JvmField val handler: Any?,
    @JvmField val caseIndex: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Each branch casts the four Any? arguments to whatever its caller passes, so a caseIndex that
     * doesn't match the caller's arguments fails with ClassCastException at the first cast. List
     * branches read items[index], so an index outside the list throws as well. Unit is returned
     * whenever no exception escapes.
     */
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        // Cases 0 and 2 to 6 and the default branch share one dirty-check shape; case 1 never
        // reads scope, and case 7 treats index as a state value rather than a position.
        when (caseIndex) {
            0 -> {
                val itemScope = scope as LazyItemScope
                val itemIndex = (index as Number).toInt()
                val composerImpl = composer as Composer
                val changedFlags = (changed as Number).toInt()
                val callbacks = callback as CompareCallbacks
                // Dirty flags for the item scope and index parameters
                var dirty = if ((changedFlags and 6) == 0) {
                    (if (composerImpl.changed(itemScope)) 4 else 2) or changedFlags
                } else {
                    changedFlags
                }
                // Index bits (mask 0x30) are filled in only when the caller left them zero: 32 if
                // the composer saw a new index, 16 if not. The scope bits above work the same way
                // with 4 and 2.
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or if (composerImpl.changed(itemIndex)) 32 else 16
                }
                // The item recomposes unless the masked bits equal 146 (scope same 2, index same
                // 16, bit 0x80 set, bit 0x01 clear) and the composer is skipping. Example: changed
                // = 0 with nothing new gives dirty 18, and 18 and 0x93 = 18, so the item composes.
                // changed = 0x80 with nothing new gives 146, so it can skip.
                if (((dirty and 0x93) != 146 || !composerImpl.skipping)) {
                    val listItemInfo = (items as List<*>)[itemIndex] as CompareItem
                    // The outer replace group for the item. It and the groups opened inside it
                    // close in reverse order, so every start on this path has a matching end
                    // before the branch returns.
                    composerImpl.startReplaceGroup(528483205)
                    // animateItem lets the lazy list animate this item's appearance, removal and
                    // moves.
                    val itemModifier = LazyItemScope.animateItem(itemScope, Modifier)
                    composerImpl.startReplaceGroup(5004770)
                    val callbacksChanged = composerImpl.changed(callbacks)
                    var removeCallback = composerImpl.rememberedValue()
                    // The CompareCallbacksLambda is rebuilt only on first composition, when
                    // rememberedValue is Composer.Empty, or when callbacks differs. Otherwise the
                    // same instance is reused, so itemContent receives a stable argument.
                    if (callbacksChanged || removeCallback === Composer.Empty) {
                        removeCallback = CompareCallbacksLambda(callbacks, 4)
                        composerImpl.updateRememberedValue(removeCallback)
                    }
                    val trailingIconClicked = removeCallback as Function1<*, *>
                    composerImpl.endReplaceGroup()
                    ComposeHelpers.itemContent(listItemInfo, trailingIconClicked, itemModifier, composerImpl, 0)
                    composerImpl.startReplaceGroup(848339278)
                    // The divider depends on handler's item count, not on itemIndex. With exactly
                    // one entry in handler.items the divider is drawn; with zero, two or more
                    // entries it is not.
                    if ((handler as CompareListState).items.size == 1) {
                        ComposeHelpers.divider(null, composerImpl, 0)
                    }
                    composerImpl.endReplaceGroup()
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            1 -> {
                val itemIndex = (index as Number).toInt()
                val composerArg = composer as Composer
                val changedFlags = (changed as Number).toInt()
                // Only the index bits are checked here, because this branch never reads scope.
                val dirty = if ((changedFlags and 0x30) == 0) {
                    changedFlags or if ((composerArg as Composer).changed(itemIndex)) 32 else 16
                } else {
                    changedFlags
                }
                // Skips when the masked bits equal 144: index same (16), bit 0x80 set, bit 0x01
                // clear, and the composer is skipping. For example, changed = 0x80 with an
                // unchanged index gives dirty 0x90 = 144.
                if ((dirty and 0x91) == 144 && (composerArg as Composer).skipping) {
                    (composerArg as Composer).skipToGroupEnd()
                } else {
                    // Here items is a MessageList rather than a List. callback and handler are
                    // both cast to MessageAction and passed in that order.
                    val item = (items as MessageList).messages[itemIndex] as Message
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    AppCompose.messageItem(
                        item,
                        callback as MessageAction,
                        handler as MessageAction,
                        modifier,
                        composerArg,
                        3072,
                    )
                }
            }
            2 -> {
                val itemScope = scope as LazyItemScope
                val itemIndex = (index as Number).toInt()
                val composerImpl = composer as Composer
                val changedFlags = (changed as Number).toInt()
                val onCurrencySelected = callback as Function1<*, *>
                var dirty = if ((changedFlags and 6) == 0) {
                    (if (composerImpl.changed(itemScope)) 4 else 2) or changedFlags
                } else {
                    changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or if (composerImpl.changed(itemIndex)) 32 else 16
                }
                if (((dirty and 0x93) != 146 || !composerImpl.skipping)) {
                    val currencyInfo = (items as List<*>)[itemIndex] as CurrencyOption
                    composerImpl.startReplaceGroup(-1911107419)
                    val baseModifier = Modifier
                    val fillWidth = baseModifier.fillMaxWidth(1.0f)
                    // selected drives both the background color here and the trailing checkmark
                    // further down.
                    val selected = currencyInfo.selected
                    val currency: Currency = currencyInfo.currency
                    val backgroundColor: Long
                    // The two color reads use distinct group keys, which keeps the selected and
                    // unselected paths in separate groups.
                    if (selected) {
                        composerImpl.startReplaceGroup(492544727)
                        backgroundColor =
                            (composerImpl.consume(AppColorLocals.localAppColors) as AppColors).selectedItemBackground()
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(492547254)
                        backgroundColor =
                            (composerImpl.consume(AppColorLocals.localAppColors) as AppColors).itemBackground()
                        composerImpl.endReplaceGroup()
                    }
                    val withBackground = Backgrounds.background(fillWidth, backgroundColor, CommonShapes.rectangle)
                    composerImpl.startReplaceGroup(-1633490746)
                    // The click lambda is rebuilt when the callback changes or when currencyInfo
                    // is a different instance. changedInstance compares by identity, so an equal
                    // but newly created CurrencyOption still causes a rebuild.
                    val clickChanged = composerImpl.changed(onCurrencySelected) or composerImpl.changedInstance(currencyInfo)
                    var clickCallback = composerImpl.rememberedValue()
                    if (clickChanged || clickCallback === Composer.Empty) {
                        clickCallback = ClickLambda(4, onCurrencySelected, currencyInfo)
                        composerImpl.updateRememberedValue(clickCallback)
                    }
                    val onClick = clickCallback as Function0<*>
                    composerImpl.endReplaceGroup()
                    // The tag is the CURRENCY_ITEM id with the ISO code appended, e.g. the id
                    // followed by EUR, so each row gets a distinct tag.
                    val rowModifier = CommonModifiers.testTag(
                        withBackground.clickable(onClick = onClick as () -> Unit).padding(horizontal = Dp(AppTheme.dimensions(composerImpl).horizontalPadding())),
                        TestTag.CURRENCY_ITEM.id + currency.currencyCode,
                    )
                    val verticalAlignment = Alignment.CenterVertically
                    // Row children are placed from the start edge one after another and centered
                    // vertically.
                    val rowPolicy = composerImpl.callValue { rowMeasurePolicy(Arrangement.Start, verticalAlignment) }
                    val rowKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val rowLocals = composerImpl.currentCompositionLocalMap
                    val rowMaterialized = composerImpl.materialize(rowModifier)
                    val nodeConstructor = UiNodeFactory.nodeConstructor
                    // The row node is created while the composer is inserting and reused
                    // otherwise. Its measure policy, locals, key hash and modifier are set only
                    // afterwards, since these setters apply to the node just opened. The row's
                    // endNode comes after the checkmark, so the flag, the column and the icon all
                    // become its children.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = UiNodeFactory.setMeasurePolicy
                    ComposeUi.setNodeProperty(composerImpl, rowPolicy, setMeasurePolicy)
                    val setCompositionLocalMap = UiNodeFactory.setCompositionLocalMap
                    ComposeUi.setNodeProperty(composerImpl, rowLocals, setCompositionLocalMap)
                    val setCompositeKeyHash = UiNodeFactory.setCompositeKeyHash
                    ComposeUi.setKeyHash(composerImpl, rowKeyHash, setCompositeKeyHash)
                    val updateNode = UiNodeFactory.updateNode
                    ComposeUi.applyNodeUpdate(composerImpl, updateNode)
                    val setModifier = UiNodeFactory.setModifier
                    ComposeUi.setNodeProperty(composerImpl, rowMaterialized, setModifier)
                    // Flag emoji for the currency's country, a globe for any other code
                    val currencyCode: String? = currency.currencyCode
                    // A null currency code falls back to the same literal as any code missing from
                    // the list.
                    val flag = if (currencyCode != null) {
                        when (currencyCode) {
                            "AED" -> "\ud83c\udde6\ud83c\uddea"
                            "AUD" -> "\ud83c\udde6\ud83c\uddfa"
                            "BRL" -> "\ud83c\udde7\ud83c\uddf7"
                            "CAD" -> "\ud83c\udde8\ud83c\udde6"
                            "CHF" -> "\ud83c\udde8\ud83c\udded"
                            "CNY" -> "\ud83c\udde8\ud83c\uddf3"
                            "COP" -> "\ud83c\udde8\ud83c\uddf4"
                            "CZK" -> "\ud83c\udde8\ud83c\uddff"
                            "DKK" -> "\ud83c\udde9\ud83c\uddf0"
                            "EUR" -> "\ud83c\uddea\ud83c\uddfa"
                            "GBP" -> "\ud83c\uddec\ud83c\udde7"
                            "HKD" -> "\ud83c\udded\ud83c\uddf0"
                            "HUF" -> "\ud83c\udded\ud83c\uddfa"
                            "IDR" -> "\ud83c\uddee\ud83c\udde9"
                            "ILS" -> "\ud83c\uddee\ud83c\uddf1"
                            "INR" -> "\ud83c\uddee\ud83c\uddf3"
                            "JPY" -> "\ud83c\uddef\ud83c\uddf5"
                            "KRW" -> "\ud83c\uddf0\ud83c\uddf7"
                            "MXN" -> "\ud83c\uddf2\ud83c\uddfd"
                            "MYR" -> "\ud83c\uddf2\ud83c\uddfe"
                            "NOK" -> "\ud83c\uddf3\ud83c\uddf4"
                            "NZD" -> "\ud83c\uddf3\ud83c\uddff"
                            "PEN" -> "\ud83c\uddf5\ud83c\uddea"
                            "PHP" -> "\ud83c\uddf5\ud83c\udded"
                            "PLN" -> "\ud83c\uddf5\ud83c\uddf1"
                            "RUB" -> "\ud83c\uddf7\ud83c\uddfa"
                            "SAR" -> "\ud83c\uddf8\ud83c\udde6"
                            "SEK" -> "\ud83c\uddf8\ud83c\uddea"
                            "SGD" -> "\ud83c\uddf8\ud83c\uddec"
                            "THB" -> "\ud83c\uddf9\ud83c\udded"
                            "TRY" -> "\ud83c\uddf9\ud83c\uddf7"
                            "TWD" -> "\ud83c\uddf9\ud83c\uddfc"
                            "USD" -> "\ud83c\uddfa\ud83c\uddf8"
                            "VND" -> "\ud83c\uddfb\ud83c\uddf3"
                            "ZAR" -> "\ud83c\uddff\ud83c\udde6"
                            else -> "\ud83c\udf0d"
                        }
                    } else {
                        "\ud83c\udf0d"
                    }
                    // The flag string is drawn as text at the headline font size.
                    ComposeUi.text(
                        flag, null, 0L, AppTheme.typography(composerImpl).headline.spanStyle.fontSize, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131062,
                    )
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // The name-and-symbol column gets medium spacing both horizontally and
                    // vertically.
                    val columnModifier = WeightModifier(1.0f.coerceAtMost(Float.MAX_VALUE), true).padding(horizontal = Dp(AppTheme.spacing(composerImpl).medium), vertical = Dp(AppTheme.spacing(composerImpl).medium))
                    val columnPolicy = composerImpl.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                    val columnKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnMaterialized = composerImpl.materialize(columnModifier)
                    // The column is opened with the same create-or-reuse step, using the node
                    // constructor and setter references fetched for the row.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeUi.setNodeProperty(composerImpl, columnPolicy, setMeasurePolicy)
                    ComposeUi.setNodeProperty(composerImpl, columnLocals, setCompositionLocalMap)
                    LayoutHelpers.setKeyHashAndUpdate(columnKeyHash, composerImpl, setCompositeKeyHash, composerImpl, updateNode)
                    ComposeUi.setNodeProperty(composerImpl, columnMaterialized, setModifier)
                    val namePadding = baseModifier.padding(bottom = Dp(AppTheme.spacing(composerImpl).small))
                    val displayName = currency.displayName
                    val nameStyle = AppTheme.typography(composerImpl).body
                    // The name sits above the symbol. The name gets a small bottom gap and the
                    // primary text color; the symbol gets the caption style and the secondary
                    // color. Both values come from java.util.Currency for the default locale.
                    composerImpl.call { Text(displayName, namePadding, color = Color((AppTheme.colors(composerImpl).primaryText()).toULong()), style = nameStyle) }
                    val symbol = currency.symbol
                    val symbolStyle = AppTheme.typography(composerImpl).caption
                    composerImpl.call { Text(symbol, color = Color((AppTheme.colors(composerImpl).secondaryText()).toULong()), style = symbolStyle) }
                    // This closes the column node, so the checkmark below is placed in the row
                    // after the column.
                    composerImpl.endNode()
                    composerImpl.startReplaceGroup(-1150157473)
                    // The checkmark appears only on the selected row. It sits inside its own
                    // replace group, so toggling selection adds or removes just that group.
                    if (currencyInfo.selected) {
                        val icon = Icon.CHECKMARK
                        val iconColor = AppTheme.colors(composerImpl).selectedIcon()
                        IconComposables.appIcon(
                            icon,
                            CommonModifiers.testTag(baseModifier, TestTag.CURRENCY_SELECTION.id).size(Dp(AppTheme.iconSizes(composerImpl).medium)),
                            null,
                            iconColor,
                            0.0f,
                            composerImpl,
                            6,
                            20,
                        )
                    }
                    composerImpl.endReplaceGroup()
                    composerImpl.endNode()
                    // The divider is bounded by handler's currency count. With 5 currencies,
                    // indices 0 to 3 get a divider and index 4 does not; with 0 currencies, size -
                    // 1 is -1, so no row gets one.
                    composerImpl.startReplaceGroup(492631408)
                    // Divider between rows, not after the last one
                    if (itemIndex < (handler as CurrencyListState).currencies.size - 1) {
                        Dividers.horizontalDivider(
                            baseModifier.fillMaxWidth(1.0f).padding(horizontal = Dp(AppTheme.dimensions(composerImpl).horizontalPadding())),
                            null,
                            0L,
                            composerImpl,
                            0,
                            6,
                        )
                    }
                    composerImpl.endReplaceGroup()
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            3 -> {
                val itemScope = scope as LazyItemScope
                val itemIndex = (index as Number).toInt()
                val composerImpl = composer as Composer
                val changedFlags = (changed as Number).toInt()
                // In this branch handler is the click callback and callback is the label string,
                // which is how the secondary constructor places them.
                val onDestinationClick = handler as Function1<*, *>
                var dirty = if ((changedFlags and 6) == 0) {
                    (if (composerImpl.changed(itemScope)) 4 else 2) or changedFlags
                } else {
                    changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or if (composerImpl.changed(itemIndex)) 32 else 16
                }
                if (((dirty and 0x93) != 146 || !composerImpl.skipping)) {
                    val destination = (items as List<*>)[itemIndex] as Destination
                    composerImpl.startReplaceGroup(-1744702174)
                    val title = destination.name
                    val parentName = destination.parentName
                    // The subtitle exists only when the destination has a parent name; otherwise
                    // null is passed.
                    val subtitle = if (parentName != null) UiText.DynamicString(parentName) else null
                    val icon = Icon.LOCATION
                    val label = callback as String?
                    composerImpl.startReplaceGroup(-1633490746)
                    // The click lambda is rebuilt when the handler changes or when destination is
                    // a different instance.
                    val clickChanged = composerImpl.changed(onDestinationClick) or composerImpl.changedInstance(destination)
                    var clickCallback = composerImpl.rememberedValue()
                    if (clickChanged || clickCallback === Composer.Empty) {
                        clickCallback = ClickLambda(6, onDestinationClick, destination)
                        composerImpl.updateRememberedValue(clickCallback)
                    }
                    val onClick = clickCallback as Function0<*>
                    composerImpl.endReplaceGroup()
                    ListItems.listItem(
                        ListItemData(title, label, subtitle, icon, false, onClick, 466),
                        Modifier,
                        null,
                        null,
                        composerImpl,
                        0,
                        12,
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            4 -> {
                val itemScope = scope as LazyItemScope
                val itemIndex = (index as Number).toInt()
                val composerImpl = composer as Composer
                val changedFlags = (changed as Number).toInt()
                var dirty = if ((changedFlags and 6) == 0) {
                    (if (composerImpl.changed(itemScope)) 4 else 2) or changedFlags
                } else {
                    changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or if (composerImpl.changed(itemIndex)) 32 else 16
                }
                if (((dirty and 0x93) != 146 || !composerImpl.skipping)) {
                    val billingDetails = (items as List<*>)[itemIndex] as BillingDetails
                    composerImpl.startReplaceGroup(1096525625)
                    // No lambdas are remembered in this branch. callback and handler are passed to
                    // billingDetailsItem unchanged, in that order.
                    BillingComposables.billingDetailsItem(
                        CommonModifiers.itemModifier(Modifier),
                        billingDetails,
                        callback as Function1<*, *>,
                        handler as Function1<*, *>,
                        composerImpl,
                        0,
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            5 -> {
                val itemScope = scope as LazyItemScope
                val itemIndex = (index as Number).toInt()
                val composerImpl = composer as Composer
                val changedFlags = (changed as Number).toInt()
                val onOptionSelect = handler as Function1<*, *>
                var dirty = if ((changedFlags and 6) == 0) {
                    (if (composerImpl.changed(itemScope)) 4 else 2) or changedFlags
                } else {
                    changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or if (composerImpl.changed(itemIndex)) 32 else 16
                }
                if (((dirty and 0x93) != 146 || !composerImpl.skipping)) {
                    val paymentInfo = (items as List<*>)[itemIndex] as PaymentOption
                    composerImpl.startReplaceGroup(1805121646)
                    val label = paymentInfo.label
                    val optionsState = callback as PaymentOptionsState
                    // The selected option is identified by its label, so each row receives both
                    // its own label and the selected one.
                    val selectedKey = (optionsState.options[optionsState.selectedIndex] as PaymentOption).label
                    composerImpl.startReplaceGroup(-1633490746)
                    // The index part of the key reads the dirty bits first. 32 means the index
                    // changed, so the lambda is rebuilt. 16 gives 16 xor 48 = 32, which is not
                    // over 32, so there is no rebuild and no second check. Bits such as 0x00 or
                    // 0x50 give a value over 32, so the composer is asked again.
                    val selectChanged = composerImpl.changed(onOptionSelect) or
                        ((((dirty and 0x70) xor 0x30) > 32 && composerImpl.changed(itemIndex)) || (dirty and 0x30) == 32)
                    var selectCallback = composerImpl.rememberedValue()
                    if (selectChanged || selectCallback === Composer.Empty) {
                        // The lambda captures itemIndex, so it has to be rebuilt when the index
                        // changes, and the key above covers that.
                        selectCallback = IndexCallbackLambda(onOptionSelect, itemIndex, 1)
                        composerImpl.updateRememberedValue(selectCallback)
                    }
                    val onSelect = selectCallback as Function1<*, *>
                    composerImpl.endReplaceGroup()
                    PaymentComposables.optionRow(label, selectedKey, onSelect, composerImpl, 6)
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            6 -> {
                val itemScope = scope as LazyItemScope
                val itemIndex = (index as Number).toInt()
                val composerImpl = composer as Composer
                val changedFlags = (changed as Number).toInt()
                val onLanguageClick = handler as Function1<*, *>
                val languageState = callback as LanguagePickerState
                var dirty = if ((changedFlags and 6) == 0) {
                    (if (composerImpl.changed(itemScope)) 4 else 2) or changedFlags
                } else {
                    changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or if (composerImpl.changed(itemIndex)) 32 else 16
                }
                if (((dirty and 0x93) != 146 || !composerImpl.skipping)) {
                    val language = (items as List<*>)[itemIndex] as String
                    composerImpl.startReplaceGroup(-1985463234)
                    // Selection uses string equality with selectedLanguage, so equal strings match
                    // even when they are different instances.
                    val isSelected = language == languageState.selectedLanguage
                    val isEnabled = languageState.enabled
                    composerImpl.startReplaceGroup(-1633490746)
                    // The key uses changed rather than changedInstance, so an equal language
                    // string does not rebuild the lambda.
                    val clickChanged = composerImpl.changed(onLanguageClick) or composerImpl.changed(language)
                    var clickCallback = composerImpl.rememberedValue()
                    if (clickChanged || clickCallback === Composer.Empty) {
                        clickCallback = StringCallbackLambda(language, 0, onLanguageClick)
                        composerImpl.updateRememberedValue(clickCallback)
                    }
                    val trailingIconClicked = clickCallback as Function0<*>
                    composerImpl.endReplaceGroup()
                    LanguageComposables.languageRow(language, isSelected, isEnabled, trailingIconClicked, null, composerImpl, 0)
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            // This is the body of an animated content block. index carries the target ContentState
            // and items the UI state; scope and changed are unused, so this branch never skips.
            7 -> {
                val state = index as ContentState
                val config = callback as ContentConfig
                val uiState = items as ContentUiState
                val stateOrdinal = state.ordinal
                val baseModifier = Modifier
                // Branches on the enum ordinal. Each ordinal opens its own group key, so a change
                // of state replaces the whole group.
                when (stateOrdinal) {
                    1 -> {
                        val composerImpl = composer as Composer
                        composerImpl.startReplaceGroup(280822424)
                        val fullSize = baseModifier.fillMaxSize(1.0f)
                        val isLoading = uiState.isLoading
                        val isRefreshing = uiState.isRefreshing
                        ContentComposables.contentList(uiState.content, fullSize, isLoading, isRefreshing, composerImpl, 48, 0)
                        composerImpl.endReplaceGroup()
                    }
                    2 -> {
                        val composerImpl = composer as Composer
                        composerImpl.startReplaceGroup(-1930593738)
                        ContentScreens.successContent(uiState, config, handler as AvailabilityPresenter, composerImpl, 0)
                        composerImpl.endReplaceGroup()
                    }
                    3 -> {
                        val composerImpl = composer as Composer
                        composerImpl.startReplaceGroup(-1930587154)
                        LoadingComposables.loadingIndicator(CommonModifiers.fullSizeModifier(baseModifier), composerImpl, 0)
                        composerImpl.endReplaceGroup()
                    }
                    4 -> {
                        val composerImpl = composer as Composer
                        composerImpl.startReplaceGroup(-1930582913)
                        ErrorComposables.errorMessage(uiState.error, config.messages, composerImpl, 0)
                        composerImpl.endReplaceGroup()
                    }
                    // Ordinal 0 still opens and closes an empty group, which keeps the group
                    // sequence consistent while drawing nothing.
                    0 -> {
                        val composerImpl = composer as Composer
                        composerImpl.startReplaceGroup(-1930577136)
                        composerImpl.endReplaceGroup()
                    }
                    else -> throw (composer as Composer).let { it.startReplaceGroup(-1930605394); it.endReplaceGroup(); NoWhenBranchMatchedException() }
                }
            }
            else -> {
                // Any caseIndex outside 0 to 7, for example 8 or -1, reaches this location-result
                // branch.
                val itemScope = scope as LazyItemScope
                val itemIndex = (index as Number).toInt()
                val composerImpl = composer as Composer
                val changedFlags = (changed as Number).toInt()
                val interaction = callback as LocationSearchState
                var dirty = if ((changedFlags and 6) == 0) {
                    (if (composerImpl.changed(itemScope)) 4 else 2) or changedFlags
                } else {
                    changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or if (composerImpl.changed(itemIndex)) 32 else 16
                }
                if (((dirty and 0x93) != 146 || !composerImpl.skipping)) {
                    // items must be an ArrayList here; any other List implementation fails this
                    // cast.
                    val location = (items as ArrayList<*>)[itemIndex] as GeoLocation
                    composerImpl.startReplaceGroup(2106169213)
                    val baseModifier = Modifier
                    // ampBlock comes from Amplitude session replay and marks this row as blocked
                    // in recordings.
                    val blockedModifier = baseModifier.ampBlock()
                    val name = location.name
                    // A missing name becomes an empty title instead of skipping the row.
                    val title = name ?: ""
                    val icon = Icon.LOCATION
                    composerImpl.startReplaceGroup(-1746271574)
                    // The lambda is rebuilt when location is a different instance or the search
                    // state changes. handler is captured when the lambda is built.
                    val clickChanged = composerImpl.changedInstance(location) or composerImpl.changed(interaction)
                    var clickCallback = composerImpl.rememberedValue()
                    if (clickChanged || clickCallback === Composer.Empty) {
                        clickCallback = LocationClickLambda(handler as LocationSelectionHandler, location, interaction)
                        composerImpl.updateRememberedValue(clickCallback)
                    }
                    val onClick = clickCallback as Function0<*>
                    composerImpl.endReplaceGroup()
                    ListItems.listItem(
                        ListItemData(title, null, null, icon, false, onClick, 350),
                        blockedModifier,
                        null,
                        null,
                        composerImpl,
                        0,
                        12,
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
        // Unit is returned after every branch that completes, including skipped items.
        return Unit
    }

    /**
     * Builds the destination-list variant: label goes to callback, onClick goes to handler, and
     * caseIndex is fixed at 3 to match the casts in that branch.
     */
    constructor(label: String?, items: List<*>?, onClick: Function1<*, *>?) : this(items, label, onClick, 3)
}
