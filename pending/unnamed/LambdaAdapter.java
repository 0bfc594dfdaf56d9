/*
 * A single Function2 that replays one of sixteen composable calls, chosen by caseId, with three
 * captured arguments and a Composer. The constructors only decide which argument lands in which of
 * firstArg, secondArg and thirdArg. invoke then casts each field back to the type its branch
 * expects and forwards the values in that branch's own order, with a fixed mask passed through
 * updateChangedFlags. The second invoke argument is only checked to be an Integer, so the
 * recomposition flags come entirely from the branch. A caseId must be paired with field values of
 * the matching types, or the cast in its branch throws ClassCastException.
 */
package unnamed;

import com.velvizo.android.uicomponentscompose.bars.SnackbarData;
import com.velvizo.android.uicomponentscompose.controls.CheckboxData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LambdaAdapter implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 14 each have their own call, and any other value,
     * negative ones included, falls to the default branch.
     */
    public final int caseId;
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Holds the Modifier when either of the first two constructors is used; the third constructor
     * may put any type here, such as a Function0 for branch 1 or a Function1 for branch 14.
     */
    public final Object thirdArg;

    /**
     * Stores modifier in thirdArg, the slot that branches 0, 3 to 11, 13 and the default branch
     * read back as a Modifier.
     */
    public LambdaAdapter(Modifier modifier, Object firstArg, Object secondArg, int defaultsMask, int caseId) {
        this.caseId = caseId;
        this.thirdArg = modifier;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Same field layout as the previous constructor; only the parameter order differs, so callers
     * can pass the Modifier second while it still ends up in thirdArg.
     */
    public LambdaAdapter(Object firstArg, Modifier modifier, Object secondArg, int defaultsMask, int caseId) {
        this.caseId = caseId;
        this.firstArg = firstArg;
        this.thirdArg = modifier;
        this.secondArg = secondArg;
    }

    /**
     * Stores all three values exactly as given, which is the only way to put a non-Modifier in
     * thirdArg, as branches 1, 2, 12 and 14 need.
     */
    public LambdaAdapter(int defaultsMask, int caseId, Object firstArg, Object secondArg, Object thirdArg) {
        this.caseId = caseId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (caseId) {
            case 0: {
                // These locals shadow the fields with the same names but take this branch's cast
                // types; a mismatch throws ClassCastException before the composable is called.
                TravellerSelectionViewState firstArg = (TravellerSelectionViewState) this.firstArg;
                TravellerSelectionCallbacks secondArg = (TravellerSelectionCallbacks) this.secondArg;
                Modifier thirdArg = (Modifier) this.thirdArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Mask 1 sets only the lowest bit, which by Compose's changed-flag convention
                // makes the callee run instead of skipping.
                VelvizoComposeUtils.ViewStateContent(firstArg, secondArg, thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                BottomSheetData firstArg = (BottomSheetData) this.firstArg;
                Function0 secondArg = (Function0) this.secondArg;
                Function0 thirdArg = (Function0) this.thirdArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                VelvizoUtils.BottomSheetContent(firstArg, secondArg, thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                TtdViewState firstArg = (TtdViewState) this.firstArg;
                TtdCallbacks secondArg = (TtdCallbacks) this.secondArg;
                ContentSuspendFunction thirdArg = (ContentSuspendFunction) this.thirdArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                LazyGridContent.showLazyGrid(firstArg, secondArg, thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                CheckboxData firstArg = (CheckboxData) this.firstArg;
                Function1 secondArg = (Function1) this.secondArg;
                Modifier thirdArg = (Modifier) this.thirdArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Most branches pass 1, but this one passes 9, and branches 5, 9 and the default
                // pass 7, 49 and 385; each constant is fixed per call site.
                ComposableScreensKt.Checkbox(firstArg, secondArg, thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            case 4: {
                ChipData2 firstArg = (ChipData2) this.firstArg;
                Function0 secondArg = (Function0) this.secondArg;
                Modifier thirdArg = (Modifier) this.thirdArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                FilterChipViews.FilterChip(firstArg, secondArg, thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // The Modifier goes first here, ahead of firstArg and secondArg. Branch 6 and the
            // default branch do the same, so the call's argument order differs from the field
            // order.
            case 5: {
                Modifier thirdArg = (Modifier) this.thirdArg;
                SpacedAlignedArrangement firstArg = (SpacedAlignedArrangement) this.firstArg;
                List secondArg = (List) this.secondArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SharedHelpers.CardListColumn(thirdArg, firstArg, secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            case 6: {
                Modifier thirdArg = (Modifier) this.thirdArg;
                CtaState firstArg = (CtaState) this.firstArg;
                CtaState secondArg = (CtaState) this.secondArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                UiHelpers3.PrimaryAndSecondaryCta(thirdArg, firstArg, secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 7: {
                VtrHeaderFooterDialogData firstArg = (VtrHeaderFooterDialogData) this.firstArg;
                DialogState secondArg = (DialogState) this.secondArg;
                Modifier thirdArg = (Modifier) this.thirdArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ProductCardComposables.INSTANCE.renderContent(firstArg, secondArg, thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 8: {
                PassByData firstArg = (PassByData) this.firstArg;
                Modifier thirdArg = (Modifier) this.thirdArg;
                String secondArg = (String) this.secondArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The arguments go out as firstArg, thirdArg, secondArg, which places the Modifier
                // between the PassByData and the String.
                SharedHelpers.PassByRow(firstArg, thirdArg, secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 9: {
                SnackbarData firstArg = (SnackbarData) this.firstArg;
                androidx.compose.material3.SnackbarHostState secondArg = (androidx.compose.material3.SnackbarHostState) this.secondArg;
                Modifier thirdArg = (Modifier) this.thirdArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ByteCodec.snackbarHost(firstArg, secondArg, thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 10: {
                TabPagerState firstArg = (TabPagerState) this.firstArg;
                Tab[] secondArg = (Tab[]) this.secondArg;
                Modifier thirdArg = (Modifier) this.thirdArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SharedUtilsKt.TabsWithPager(firstArg, secondArg, thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 11: {
                Modifier thirdArg = (Modifier) this.thirdArg;
                String firstArg = (String) this.firstArg;
                String secondArg = (String) this.secondArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // TitleSubtitleHeader takes a companion receiver, the mask and the Composer before
                // the three captured values, an order no other branch uses; the Modifier again
                // comes before the two Strings.
                AppUtilsPendingKt.TitleSubtitleHeader(AppUtils.Companion, RecomposeScopeImplKt.updateChangedFlags(1), composer, thirdArg, firstArg, secondArg);
                return Unit.INSTANCE;
            }
            case 12: {
                AllowedUrlsViewData firstArg = (AllowedUrlsViewData) this.firstArg;
                Function1 secondArg = (Function1) this.secondArg;
                Function0 thirdArg = (Function0) this.thirdArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Branches 12 and 13 both read firstArg as AllowedUrlsViewData but expect
                // different types in the other slots: 12 needs a Function1 then a Function0, while
                // 13 needs a Function1 in secondArg and a Modifier in thirdArg.
                UiHelpers3.WhitelistScreen(firstArg, secondArg, thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 13: {
                AllowedUrlsViewData firstArg = (AllowedUrlsViewData) this.firstArg;
                Modifier thirdArg = (Modifier) this.thirdArg;
                Function1 secondArg = (Function1) this.secondArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                UiHelpers3.WhitelistItems(firstArg, thirdArg, secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 14: {
                String firstArg = (String) this.firstArg;
                Function0 secondArg = (Function0) this.secondArg;
                Function1 thirdArg = (Function1) this.thirdArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                WishlistDetailsScreenKt.EditableTextField(firstArg, secondArg, thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Reached for caseId 15 or any other value outside 0 to 14; the fields must then hold
            // a Modifier, an AppNavController and a ToolbarContentLambda.
            default: {
                Modifier thirdArg = (Modifier) this.thirdArg;
                AppNavController firstArg = (AppNavController) this.firstArg;
                ToolbarContentLambda secondArg = (ToolbarContentLambda) this.secondArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                WishlistDetailsScreenKt.ToolbarContainer(thirdArg, firstArg, secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
        }
    }
}
