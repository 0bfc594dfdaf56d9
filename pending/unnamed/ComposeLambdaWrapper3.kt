/*
 * Implements one two-argument callback shared by many call sites: switchId picks the branch invoke
 * runs, source is cast to the type that branch needs, and argument holds a position, an item index
 * or Compose changed flags. Branches 0 and 7 pass a product and argument to a captured callback.
 * Branches 2 to 4 compose one item found by index among intervals, and the rest call a composable.
 * A source of the wrong type fails with ClassCastException only when invoke runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.velvizo.android.cart.domain.model.ProductItem

/**
 * Shared two-argument callback; [switchId] selects which captured callback or composable runs.
 */
class ComposeLambdaWrapper3(
    private val source: Any?,
    private val argument: Int,
    private val switchId: Int,
) : Function2<Any?, Any?, Unit> {

    // Always builds the product shelf variant; the last argument is not used.
    @Suppress("UNUSED_PARAMETER")
    constructor(cardData: ProductListCardData, argument: Int, ignored: Int) : this(cardData, argument, 8)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        when (switchId) {
            0 -> {
                val eventHandler = source as Function2<ProductItem, Int, Unit>
                val product = p1 as ProductItem
                // The callback gets the product from p1 and the position fixed at construction; p2
                // is not used.
                eventHandler.invoke(product, argument)
            }
            1 -> {
                val markdownComponentModel = source as MarkdownComponentModel
                // argument here holds the caller's changed flags; ORing in 1 sets the low bit
                // before updateChangedFlags, e.g. 4 becomes 5.
                toAttachmentMaxSize(markdownComponentModel, p1 as Composer, updateChangedFlags(argument or 1))
            }
            2 -> {
                val itemsProvider = source as NoPopupLazyVerticalGridItemsProvider
                val composer = p1 as Composer
                val changed = p2 as Int
                // Skip check: with changed = 6, changed and 3 is 2, so a skipping composer jumps
                // to the group end; with changed = 4 it is 0 and the item is composed.
                if (((changed and 3) != 2 || !composer.skipping)) {
                    val interval = itemsProvider.itemsSource.source.segmentAt(argument)
                    // argument is an index over all intervals; subtracting the interval's start
                    // gives the index inside it, e.g. 7 in an interval starting at 5 gives 2.
                    val localIndex = argument - interval.start
                    (interval.entry as KeyedTypedEntry).factory.invoke(HeaderScope, localIndex, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val contentWrapper = source as ContentWrapper
                val composer = p1 as Composer
                val changed = p2 as Int
                if (((changed and 3) != 2 || !composer.skipping)) {
                    val interval = contentWrapper.itemProvider.source.segmentAt(argument)
                    val localIndex = argument - interval.start
                    (interval.entry as IndexedItemKeyEntry).content.invoke(contentWrapper.keyProvider, localIndex, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val lazyProviderHolder = source as LazyProviderHolder
                val composer = p1 as Composer
                val changed = p2 as Int
                if (((changed and 3) != 2 || !composer.skipping)) {
                    val interval = lazyProviderHolder.provider.source().segmentAt(argument)
                    val localIndex = argument - interval.start
                    (interval.entry as KeyedItem2).contentFunction.invoke(DefaultKeys, localIndex, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val contactViewMode = source as ContactViewMode
                toAttachmentMaxSize(contactViewMode, p1 as Composer, updateChangedFlags(argument or 1))
            }
            6 -> {
                val privacyConsentGroupViewState = source as PrivacyConsentGroupViewState
                toAttachmentMaxSize(privacyConsentGroupViewState, p1 as Composer, updateChangedFlags(argument or 1))
            }
            7 -> {
                val ttdCallbacks = source as TtdCallbacks
                // This ProductItem comes from the ttd module, a different class from the cart
                // ProductItem used by branch 0.
                val product = p1 as com.velvizo.android.ttd.domain.model.ProductItem
                ttdCallbacks.onProductSave.invoke(product, argument)
            }
            8 -> {
                val productListCardData = source as ProductListCardData
                // Here argument is passed to ProductShelf as a value, and the flags are the fixed
                // 385, unlike the other composable branches.
                ProductShelf(productListCardData, argument, p1 as Composer, updateChangedFlags(385))
            }
            9 -> {
                val supportingTextState = source as SupportingTextState
                toAttachmentMaxSize(supportingTextState, p1 as Composer, updateChangedFlags(argument or 1))
            }
            else -> {
                val textComposables = source as TextComposables
                toAttachmentMaxSize(textComposables, p1 as Composer, updateChangedFlags(argument or 1))
            }
        }
    }
}
