/*
 * Runs most of LambdaDispatcher2's cases as an extension on it. firstArg and secondArg are
 * captured when the dispatcher is built, and p1 and p2 arrive with each call. Most cases take p1
 * as the Compose Composer and p2 as the changed-flags Int, then call one composable with firstArg,
 * secondArg and that composer. Cases 23 to 26 first check whether the composition may skip. Case 2
 * opens the product page's contact-support drawer, and case 27 updates a float accumulator. Every
 * case returns Unit.
 */
package unnamed

import android.content.Context
import com.velvizo.android.pdp.ui.data.PdpDrawerData
import com.velvizo.android.pdp.ui.screen.PdpFragment
import com.velvizo.android.reviews.ui.filter.ReviewSortFilterViewData
import com.velvizo.android.ttd.domain.model.FreeTextSearchDebugInfoDomainModel
import com.velvizo.android.ttd.domain.model.ProductItem
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import coil3.compose.ImagePainter
import androidx.room.MapInfo
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.PaddingValues

// LambdaDispatcher2's cases moved out unchanged, so that the class (case 20, the review filter screen's rating
// check box, which ReviewFilterSortContent constructs) can come in: the others draw composables under names and
// arities no built file holds (calculateExpression2, the product page drawers, debug rows, ...) or read classes no
// built file holds. invokePending holds them as invoke ran them.
@Suppress("UNCHECKED_CAST")
fun LambdaDispatcher2.invokePending(p1: Any?, p2: Any?): Any? {
        // A case casts firstArg and secondArg to the types its composable needs, so a dispatcher
        // built with other argument types throws ClassCastException on its first call.
        when (caseIndex) {
            0 -> {
                val data = firstArg as PdpFaqsData
                val modifier = secondArg as Modifier
                val composer = p1 as Composer
                // In the cases like this one, p2 is cast only for its type check. The value passed
                // as the callee's flags comes from calculateExpression2, not from p2.
                p2 as Int
                renderFaqs(data, modifier, composer, calculateExpression2(1))
            }

            1 -> {
                val data = firstArg as PdpFeaturedReviewsData
                val modifier = secondArg as Modifier
                val composer = p1 as Composer
                p2 as Int
                SortedItemList(data, modifier, composer, calculateExpression2(1))
            }

            2 -> {
                val pdpFragment = firstArg as PdpFragment
                val context = secondArg as Context
                val callUsCtaData = p1 as CallUsCtaData
                val productCode = p2 as String
                val vm = pdpFragment.pdpViewModel
                // Wraps the fragment, CTA data and product code into the action that the drawer's
                // call-us entry runs.
                val onCallUsClick = PdpFragmentAction(pdpFragment, callUsCtaData, productCode, 6)
                // Tracks the contact support drawer, then shows it
                vm.trackDrawerEvent(PdpDrawerType.CONTACT_SUPPORT, vm.trackingSource)
                vm.showDrawer(
                    PdpDrawerData.ContactSupportDrawerData(
                        UiText.StringResource(R.string.velvizo_native_contact_cs_contact_support),
                        PdpDrawerAction(19, vm, context),
                        PdpDrawerAction(17, onCallUsClick, vm),
                        PdpViewModelAction(vm, 1),
                        null,
                        null,
                        "contact_cs_bottom_sheet_lbl_title"
                    )
                )
            }

            3 -> {
                val data = firstArg as PdpDrawerData.InclusionsDrawerData
                val modifier = secondArg as Modifier
                val composer = p1 as Composer
                p2 as Int
                InclusionsDrawerContent(data, modifier, composer, calculateExpression2(1))
            }

            4 -> {
                val data = firstArg as PdpDrawerData.InfoDrawerData
                val modifier = secondArg as Modifier
                val composer = p1 as Composer
                p2 as Int
                InfoDrawerContent(data, modifier, composer, calculateExpression2(1))
            }

            5 -> {
                val data = firstArg as PdpDrawerData.OverviewDrawerData
                val modifier = secondArg as Modifier
                val composer = p1 as Composer
                p2 as Int
                renderOverviewDrawer(data, modifier, composer, calculateExpression2(1))
            }

            6 -> {
                val data = firstArg as ProductShelfData2
                val modifier = secondArg as Modifier
                val composer = p1 as Composer
                p2 as Int
                PromotedShelf(data, modifier, composer, calculateExpression2(1))
            }

            8 -> {
                val data = firstArg as FooterData
                val onClickAction = secondArg as ActionRef
                val composer = p1 as Composer
                p2 as Int
                // This call passes calculateExpression2(7), where most other cases pass
                // calculateExpression2(1).
                priceSection(data, onClickAction, composer, calculateExpression2(7))
            }

            9 -> {
                val data = firstArg as PdpDrawerData.TourOperatorInfoDrawerData
                val modifier = secondArg as Modifier
                val composer = p1 as Composer
                p2 as Int
                renderTourOperatorInfo(data, modifier, composer, calculateExpression2(1))
            }

            10 -> {
                val result = firstArg as FreeTextSearchDebugInfoDomainModel
                val modifier = secondArg as Modifier
                val composer = p1 as Composer
                p2 as Int
                // Passes calculateExpression2(49) here, as cases 11 and 13 also do.
                DebugSearchInfo(result, modifier, composer, calculateExpression2(49))
            }

            11 -> {
                val item = firstArg as ProductItem
                val modifier = secondArg as Modifier
                val composer = p1 as Composer
                p2 as Int
                ByteCodec.productDebugInfo(item, modifier, composer, calculateExpression2(49))
            }

            12 -> {
                val uiState = firstArg as ProfileDebugSecretViewData
                val modifier = secondArg as Modifier
                val composer = p1 as Composer
                p2 as Int
                DebugPasswordDialogHost(uiState, modifier, composer, calculateExpression2(1))
            }

            13 -> {
                val row = firstArg as ProfileSectionRowData
                val modifier = secondArg as Modifier
                val composer = p1 as Composer
                p2 as Int
                debugCard(row, modifier, composer, calculateExpression2(49))
            }

            14 -> {
                val data = firstArg as UserAccountData
                val modifier = secondArg as Modifier
                val composer = p1 as Composer
                p2 as Int
                UserAccountRow(data, modifier, composer, calculateExpression2(1))
            }

            15 -> {
                // The element type of the list is not checked at runtime; only the ArrayList type
                // is.
                val items = firstArg as ArrayList<OptionItem>
                val callback = secondArg as UserAccountAction.() -> Unit
                val composer = p1 as Composer
                p2 as Int
                OptionItemsRow(items, callback, composer, calculateExpression2(1))
            }

            16 -> {
                val data = firstArg as RecentSearchCardData
                val modifier = secondArg as Modifier
                val composer = p1 as Composer
                p2 as Int
                renderSuggestionRow(data, modifier, composer, calculateExpression2(1))
            }

            17 -> {
                val data = firstArg as RecentlyViewedViewData
                val modifier = secondArg as Modifier
                val composer = p1 as Composer
                p2 as Int
                PreviewContent(data, modifier, composer, calculateExpression2(1))
            }

            18 -> {
                val item = firstArg as RemoteJsonValueConfigData
                val onValueChange = secondArg as (Any?) -> Unit
                val composer = p1 as Composer
                p2 as Int
                FeatureItem(item, onValueChange, composer, calculateExpression2(1))
            }

            19 -> {
                val data = firstArg as ModalScreenData
                val modifier = secondArg as Modifier
                val composer = p1 as Composer
                p2 as Int
                ModalScreen(data, modifier, composer, calculateExpression2(1))
            }

            21 -> {
                val onRatingSelected = firstArg as (Any?) -> Unit
                val totalReviews = secondArg as Int?
                val composer = p1 as Composer
                p2 as Int
                RatingFilter(onRatingSelected, totalReviews, composer, calculateExpression2(1))
            }

            22 -> {
                val data = firstArg as RollingNumberData
                val modifier = secondArg as Modifier
                val composer = p1 as Composer
                p2 as Int
                ReviewCountLabel(data, modifier, composer, calculateExpression2(1))
            }

            23 -> {
                val parameter = firstArg as (Any?, Any?, Any?) -> Any?
                val state = secondArg as SnapshotState<Any?>
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as Composer
                // Runs the content unless the composition can skip it
                if (((changed and 3) != 2 || !composerImpl.skipping)) {
                    // The content receives the state object itself and fixed flags 6.
                    parameter.invoke(state, composerImpl, 6)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            24 -> {
                val body = firstArg as (Any?, Any?, Any?) -> Any?
                val state = secondArg as Availability
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as Composer
                if (((changed and 3) != 2 || !composerImpl.skipping)) {
                    // Unlike case 23, the body receives a field of the state, nurbsCurve, and
                    // flags 0.
                    body.invoke(state.nurbsCurve, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            25 -> {
                val item = firstArg as AxisDump
                val content = secondArg as Function2<Any?, Any?, Any?>
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as Composer
                if (((changed and 3) != 2 || !composerImpl.skipping)) {
                    // The sheet receives MapInfo.dump(item) rather than the item itself, along
                    // with the content lambda.
                    SheetContent(MapInfo.dump(item), content, composerImpl, 8)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            26 -> {
                val imagePainter = firstArg as ImagePainter?
                val onClick = secondArg as () -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as Composer
                if (((changed and 3) != 2 || !composerImpl.skipping)) {
                    // The null and non-null paths open replace groups with different keys, so
                    // Compose keeps their slots apart when the painter appears or disappears.
                    // endReplaceGroup then closes whichever group was opened.
                    if (imagePainter == null) {
                        composerImpl.startReplaceGroup(1676574814)
                    } else {
                        composerImpl.startReplaceGroup(1676574815)
                        // The button is drawn only when a painter exists, with the painter wrapped
                        // into its composable content.
                        ActionButton(
                            onClick,
                            null,
                            false,
                            null,
                            null,
                            androidx.compose.runtime.internal.composableLambda(composerImpl, -673635297, true, ComposableLambda(imagePainter, 10)),
                            composerImpl,
                            1572864,
                            62
                        )
                    }
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            27 -> {
                val controlUpdate = firstArg as Ref.FloatRef
                val newControl = secondArg as ControlUpdate
                val accumulatedDamping = p1 as Float
                val frameDamping = p2 as Float
                val oldControl = controlUpdate.element
                // Adds to the stored value the clamped gap between accumulatedDamping and that
                // value. With 0.2 stored and accumulatedDamping 0.5, the stored value becomes 0.2
                // + newControl.clamp(0.3); frameDamping plays no part.
                controlUpdate.element = oldControl + newControl.clamp(accumulatedDamping - oldControl)
            }

            28 -> {
                val data = firstArg as FilterFormData
                val modifier = secondArg as Modifier
                val composer = p1 as Composer
                p2 as Int
                SearchDatesSection(data, modifier, composer, calculateExpression2(1))
            }

            else -> {
                // Case 7, case 20 and any index not listed above reach this branch and draw the
                // conversation entry screen.
                val state = firstArg as SheetState2
                val onPadding = secondArg as (PaddingValues) -> Unit
                val composer = p1 as Composer
                p2 as Int
                ConversationEntryScreen(state, onPadding, composer, calculateExpression2(1))
            }
        }
        // Every case ends here, so the dispatcher returns Unit even where a branch computed
        // another value.
        return Unit
}
