/*
 * Holds up to seven captured objects and one int, and on invoke(first, second) runs one of nine
 * bodies picked by caseIndex. Most cases treat first as a Composer: they cast the captured fields
 * back to their real types and call a screen-level composable with stored recomposition flags.
 * Cases 4 and 6 instead treat the two arguments as a measure scope and constraints. They measure
 * top bar, snackbar, fab, bottom bar and main content, write the resulting padding into a shared
 * holder, and return a layout. Each constructor decides which field holds which value for its
 * case, and the matching branch casts them back, so the two must change together.
 */
package unnamed;

import com.salesforce.android.smi.common.api.Result;
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration;
import com.velvizo.android.common.Money;
import com.velvizo.android.uicomponentscompose.textfields.PasswordTextFields;
import com.velvizo.android.uicomponentscompose.textfields.VtrPasswordTextFieldData;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.tooling.data.SourceLocation;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Two-argument lambda whose body is chosen by {@link #caseIndex}.
 */
final public class SwitchLambda5 implements Function2 {
    /**
     * Cases 0 to 7 have their own branch. Every other value runs the default password-field
     * branch, including 8 from the last constructor and negatives.
     */
    public final int caseIndex;
    /**
     * The seven Object fields are untyped slots whose meaning depends on caseIndex. For example,
     * stateArg is the OffsetDateTime in case 3, the fab Function2 in case 4 and the
     * ScaffoldOptions in case 5.
     */
    public final Object contentArg;
    public final Object innerArg;
    public final Object actionArg;
    public final Object stateArg;
    public final Object callbackArg;
    public final Object slotArg;
    public final Object extraArg;
    /** Changed flags of the call, or the fab position in the layout cases. */
    public final int changedFlags;

    /**
     * Fixes caseIndex to 0. Branch 0 hands these values to ConfirmDialog in this same parameter
     * order, with extraArg as the ConfigOptions.
     */
    public SwitchLambda5(
            String contentArg,
            String innerArg,
            Function0 callbackArg,
            Function0 slotArg,
            String actionArg,
            String stateArg,
            ConfigOptions extraArg,
            int changedFlags) {
        this.caseIndex = 0;
        this.contentArg = contentArg;
        this.innerArg = innerArg;
        this.callbackArg = callbackArg;
        this.slotArg = slotArg;
        this.actionArg = actionArg;
        this.stateArg = stateArg;
        this.extraArg = extraArg;
        this.changedFlags = changedFlags;
    }

    /**
     * This is the only constructor that builds cases 1 and 2, or any index with no dedicated
     * constructor. The caller must pass values whose runtime types match the casts in that branch,
     * or invoke fails with ClassCastException.
     */
    public SwitchLambda5(Object contentArg,
                                 Object innerArg,
                                 Object actionArg,
                                 Object stateArg,
                                 Object callbackArg,
                                 Object slotArg,
                                 Object extraArg,
                                 int changedFlags,
                                 int n) {
        this.caseIndex = n;
        this.contentArg = contentArg;
        this.innerArg = innerArg;
        this.actionArg = actionArg;
        this.stateArg = stateArg;
        this.callbackArg = callbackArg;
        this.slotArg = slotArg;
        this.extraArg = extraArg;
        this.changedFlags = changedFlags;
    }

    /**
     * For case 3, the date, money and options are stored in stateArg, slotArg and extraArg.
     * renderActiveDate still receives them first, ahead of the three strings and the callback.
     */
    public SwitchLambda5(
            OffsetDateTime stateArg,
            Money slotArg,
            ActiveDateOptions extraArg,
            String contentArg,
            String innerArg,
            String actionArg,
            Function0 callbackArg,
            int changedFlags) {
        this.caseIndex = 3;
        this.stateArg = stateArg;
        this.slotArg = slotArg;
        this.extraArg = extraArg;
        this.contentArg = contentArg;
        this.innerArg = innerArg;
        this.actionArg = actionArg;
        this.callbackArg = callbackArg;
        this.changedFlags = changedFlags;
    }

    /**
     * For case 4, changedFlags carries the fab position compared with 0, 2 and 3, not
     * recomposition flags.
     */
    public SwitchLambda5(
            ColorSet contentArg,
            Function2 innerArg,
            Function2 actionArg,
            Function2 stateArg,
            int changedFlags,
            Function2 callbackArg,
            ScaffoldPaddingHolder slotArg,
            Function2 extraArg) {
        this.caseIndex = 4;
        this.contentArg = contentArg;
        this.innerArg = innerArg;
        this.actionArg = actionArg;
        this.stateArg = stateArg;
        this.changedFlags = changedFlags;
        this.callbackArg = callbackArg;
        this.slotArg = slotArg;
        this.extraArg = extraArg;
    }

    /**
     * For case 5, changedFlags is passed to SheetContent.layout as its first argument.
     */
    public SwitchLambda5(
            int changedFlags,
            Function2 contentArg,
            Function3 innerArg,
            Function2 actionArg,
            ScaffoldOptions stateArg,
            Function2 callbackArg,
            Function3 slotArg,
            ScaffoldSlotState extraArg) {
        this.caseIndex = 5;
        this.changedFlags = changedFlags;
        this.contentArg = contentArg;
        this.innerArg = innerArg;
        this.actionArg = actionArg;
        this.stateArg = stateArg;
        this.callbackArg = callbackArg;
        this.slotArg = slotArg;
        this.extraArg = extraArg;
    }

    /**
     * For case 6, changedFlags is the fab position compared with 0 and 2. The snackbar slot
     * arrives as a ComposableLambda, and the content slot as a Function3.
     */
    public SwitchLambda5(
            Function2 contentArg,
            ComposableLambda innerArg,
            Function2 actionArg,
            int changedFlags,
            ColorSet stateArg,
            SheetPaddingHolder callbackArg,
            Function2 slotArg,
            Function3 extraArg) {
        this.caseIndex = 6;
        this.contentArg = contentArg;
        this.innerArg = innerArg;
        this.actionArg = actionArg;
        this.changedFlags = changedFlags;
        this.stateArg = stateArg;
        this.callbackArg = callbackArg;
        this.slotArg = slotArg;
        this.extraArg = extraArg;
    }

    /**
     * The Result is stored in stateArg even though it is the second parameter, and branch 7 casts
     * it back from there.
     */
    public SwitchLambda5(
            String contentArg,
            Result stateArg,
            String innerArg,
            String actionArg,
            Function1 callbackArg,
            Function2 slotArg,
            Function1 extraArg,
            int changedFlags) {
        this.caseIndex = 7;
        this.contentArg = contentArg;
        this.stateArg = stateArg;
        this.innerArg = innerArg;
        this.actionArg = actionArg;
        this.callbackArg = callbackArg;
        this.slotArg = slotArg;
        this.extraArg = extraArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Stores caseIndex 8, which has no case label, so invoke falls through to the default branch.
     */
    public SwitchLambda5(
            VtrPasswordTextFieldData innerArg,
            Function1 actionArg,
            String contentArg,
            Function1 stateArg,
            TextFieldOptions slotArg,
            Function0 callbackArg,
            Function1 extraArg,
            int changedFlags) {
        this.caseIndex = 8;
        this.innerArg = innerArg;
        this.actionArg = actionArg;
        this.contentArg = contentArg;
        this.stateArg = stateArg;
        this.slotArg = slotArg;
        this.callbackArg = callbackArg;
        this.extraArg = extraArg;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.caseIndex) {
            case 0: {
                String content = (String) this.contentArg;
                String inner = (String) this.innerArg;
                Function0 callback = (Function0) this.callbackArg;
                Function0 slot = (Function0) this.slotArg;
                String action = (String) this.actionArg;
                String state = (String) this.stateArg;
                ConfigOptions configOptions = (ConfigOptions) this.extraArg;
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                // The incoming int is cast only to check its type, and its value is dropped. The
                // stored changedFlags, with the lowest bit set and passed through
                // updateChangedFlags, go to the composable instead.
                AppUtilsKt.ConfirmDialog(content, inner, callback, slot, action, state, configOptions, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                ComposableLambda lambda = (ComposableLambda) this.contentArg;
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                // Here the lowest bit is set after updateChangedFlags, whereas the other
                // composable branches set it on changedFlags before the call.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags) | 1;
                // The six remaining fields are forwarded uncast and in field order, so their types
                // are whatever the wrapped lambda expects.
                lambda.invoke(this.innerArg, this.actionArg, this.stateArg, this.callbackArg, this.slotArg, this.extraArg, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                // Every callback field must hold a Function1 here. They reach EntryActions in the
                // order action, state, callback, slot, extra.
                ConversationEntryModelRead conversationEntryModelRead = (ConversationEntryModelRead) this.contentArg;
                AttachmentConfiguration attachmentConfiguration = (AttachmentConfiguration) this.innerArg;
                Function1 action = (Function1) this.actionArg;
                Function1 state = (Function1) this.stateArg;
                Function1 callback = (Function1) this.callbackArg;
                Function1 slot = (Function1) this.slotArg;
                Function1 extra = (Function1) this.extraArg;
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                ConversationEntryComposables.EntryActions(conversationEntryModelRead, attachmentConfiguration, action, state, callback, slot, extra, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                // These roles match the case 3 constructor: the date comes from stateArg, the
                // money from slotArg and the options from extraArg.
                OffsetDateTime offsetDateTime = (OffsetDateTime) this.stateArg;
                Money money = (Money) this.slotArg;
                ActiveDateOptions options = (ActiveDateOptions) this.extraArg;
                String content = (String) this.contentArg;
                String inner = (String) this.innerArg;
                String action = (String) this.actionArg;
                Function0 callback = (Function0) this.callbackArg;
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                ActiveDateText.renderActiveDate(offsetDateTime, money, options, content, inner, action, callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                // Measures the top bar, snackbar, fab, bottom bar and content slots and places them.
                ColorSet insets = (ColorSet) this.contentArg;
                Function2 topBar = (Function2) this.innerArg;
                Function2 snackbar = (Function2) this.actionArg;
                Function2 fab = (Function2) this.stateArg;
                Function2 bottomBar = (Function2) this.callbackArg;
                ScaffoldPaddingHolder paddingHolder = (ScaffoldPaddingHolder) this.slotArg;
                Function2 content = (Function2) this.extraArg;
                ListBuilder scope = (ListBuilder) first;
                ConstraintSize constraints = (ConstraintSize) second;
                float fabSpacing = PopupContent.fabSpacing;
                // The layout takes the maximum incoming width and height. looseConstraints is a
                // copy of the incoming constraints made by ConstraintSize.copy, and it is used for
                // the top bar, bottom bar and content.
                int layoutWidth = ConstraintSize.maxWidth(constraints.value);
                int layoutHeight = ConstraintSize.maxHeight(constraints.value);
                long looseConstraints = ConstraintSize.copy(constraints.value, 0, 0, 0, 0, 10);
                // The insets are resolved once against the scope's layout direction. They are
                // reused for the snackbar and fab constraints, the fab position and the offsets
                // below.
                int leftInset = insets.leftInset(scope, scope.getLayoutDirection());
                int rightInset = insets.rightInset(scope, scope.getLayoutDirection());
                int bottomInset = insets.bottomInset(scope);
                // CollectionsKt.first throws NoSuchElementException when a slot composes nothing,
                // so every slot lambda here must emit at least one layout. Only that first child
                // is measured.
                Placeable topBarPlaceable = ((Measurable) CollectionsKt.first(scope.subcompose(ScaffoldSlot.TopBar, topBar))).measure(looseConstraints);
                Measurable snackbarMeasurable = (Measurable) CollectionsKt.first(scope.subcompose(ScaffoldSlot.Snackbar, snackbar));
                // Negative offsets shrink the snackbar and fab constraints by the side insets and
                // the bottom inset. For example, leftInset 0, rightInset 48 and bottomInset 126
                // give offsets -48 and -126.
                int horizontalOffset = -leftInset - rightInset;
                int verticalOffset = -bottomInset;
                Placeable snackbarPlaceable = snackbarMeasurable.measure(ConstraintCoercion.offsetConstraints(horizontalOffset, verticalOffset, looseConstraints));
                Placeable fabPlaceable = ((Measurable) CollectionsKt.first(scope.subcompose(ScaffoldSlot.Fab, fab))).measure(ConstraintCoercion.offsetConstraints(horizontalOffset, verticalOffset, looseConstraints));
                int fabWidth = fabPlaceable.getWidth();
                int fabPosition = this.changedFlags;
                SourceLocation fabPlacement;
                // A fab measured at 0x0 counts as absent. It then gets no placement and no fab
                // offset, and the snackbar offset falls back to the bottom bar or the inset.
                if (fabWidth == 0 && fabPlaceable.getHeight() == 0) {
                    fabPlacement = null;
                } else {
                    int fabHeight = fabPlaceable.getHeight();
                    int fabLeft;
                    // Position 0 puts the fab at the start edge: spacing in from the left in Ltr,
                    // or from the right in Rtl, each shifted by that side's inset.
                    if (fabPosition == 0) {
                        if (scope.getLayoutDirection() == LayoutDirection.Ltr) {
                            fabLeft = scope.roundToPx(fabSpacing) + leftInset;
                        } else {
                            fabLeft = layoutWidth - scope.roundToPx(fabSpacing) - fabWidth - rightInset;
                        }
                    } else if (fabPosition != 2 && fabPosition != 3) {
                        fabLeft = (layoutWidth - fabWidth + leftInset - rightInset) / 2;
                    } else if (scope.getLayoutDirection() != LayoutDirection.Ltr) {
                        fabLeft = scope.roundToPx(fabSpacing) + leftInset;
                    } else {
                        fabLeft = layoutWidth - scope.roundToPx(fabSpacing) - fabWidth - rightInset;
                    }
                    // The placement records the left edge and the fab height, and that height
                    // later feeds the fab offset.
                    fabPlacement = new SourceLocation(fabLeft, fabHeight, 2);
                }
                // The bottom bar is measured with the full loose constraints, not the
                // inset-reduced ones used for the snackbar and fab.
                Placeable bottomBarPlaceable = ((Measurable) CollectionsKt.first(scope.subcompose(ScaffoldSlot.BottomBar, bottomBar))).measure(looseConstraints);
                int snackbarOffset = 0;
                // As with the fab, a 0x0 bottom bar counts as empty. That single flag drives the
                // fab offset, the snackbar offset and the bottom padding.
                boolean bottomBarEmpty = bottomBarPlaceable.getWidth() == 0 && bottomBarPlaceable.getHeight() == 0;
                Integer fabOffset;
                if (fabPlacement != null) {
                    int placementHeight = fabPlacement.height;
                    int offset;
                    int spacing;
                    // With a non-empty bottom bar and a position other than 3, the fab sits
                    // spacing above the bar: bar 200 + fab 168 + spacing 42 = 410. Otherwise it
                    // sits spacing above the bottom inset.
                    if (!bottomBarEmpty && fabPosition != 3) {
                        offset = bottomBarPlaceable.getHeight() + placementHeight;
                        spacing = scope.roundToPx(fabSpacing);
                    } else {
                        offset = scope.roundToPx(fabSpacing) + placementHeight;
                        spacing = insets.bottomInset(scope);
                    }
                    fabOffset = spacing + offset;
                } else {
                    fabOffset = null;
                }
                int snackbarHeight = snackbarPlaceable.getHeight();
                // A zero-height snackbar keeps offset 0. Otherwise it stacks on the fab offset if
                // there is a fab, else on a non-empty bottom bar, else on the bottom inset. For
                // example, no fab, bar 200 and snackbar 150 give 350.
                if (snackbarHeight != 0) {
                    int baseOffset;
                    if (fabOffset != null) {
                        baseOffset = fabOffset;
                    } else {
                        Integer bottomBarHeight = bottomBarPlaceable.getHeight();
                        if (bottomBarEmpty) {
                            bottomBarHeight = null;
                        }
                        baseOffset = bottomBarHeight != null ? bottomBarHeight.intValue() : insets.bottomInset(scope);
                    }
                    snackbarOffset = baseOffset + snackbarHeight;
                }
                InsetsPadding insetsPadding = new InsetsPadding(insets, scope);
                // A 0x0 top bar leaves the inset's top padding. Otherwise the bar height in dp
                // replaces it, without adding the inset; the bottom padding follows the same rule
                // with the bottom bar.
                float topPadding = topBarPlaceable.getWidth() == 0 && topBarPlaceable.getHeight() == 0
                        ? insetsPadding.topPadding()
                        : scope.toDp(topBarPlaceable.getHeight());
                float bottomPadding = bottomBarEmpty
                        ? insetsPadding.bottomPadding()
                        : scope.toDp(bottomBarPlaceable.getHeight());
                float startPadding = PaddingUtils.startPadding(insetsPadding, scope.getLayoutDirection());
                float endPadding = PaddingUtils.endPadding(insetsPadding, scope.getLayoutDirection());
                // The padding is written into the holder's state before the main content is
                // subcomposed, so that subcomposition runs with this pass's value already set.
                Padding padding = new Padding(startPadding, topPadding, endPadding, bottomPadding);
                ((MutableFlag) paddingHolder.paddingState).setValue(padding);
                // The content is measured with the full loose constraints, so it spans the whole
                // layout under the bars. Only the padding separates it from them.
                Placeable contentPlaceable = ((Measurable) CollectionsKt.first(scope.subcompose(ScaffoldSlot.MainContent, content))).measure(looseConstraints);
                // ScaffoldPlacement receives every placeable plus the computed offsets.
                // fabPlacement and fabOffset are null when the fab is 0x0.
                return MeasureScopes.layout(scope, layoutWidth, layoutHeight,
                        new ScaffoldPlacement(contentPlaceable, topBarPlaceable, snackbarPlaceable, layoutWidth, insets, scope, layoutHeight, snackbarOffset, bottomBarPlaceable, fabPlacement, fabPlaceable, fabOffset));
            }
            case 5: {
                Function2 content = (Function2) this.contentArg;
                Function3 inner = (Function3) this.innerArg;
                Function2 action = (Function2) this.actionArg;
                ScaffoldOptions options = (ScaffoldOptions) this.stateArg;
                Function2 callback = (Function2) this.callbackArg;
                Function3 slot = (Function3) this.slotArg;
                ScaffoldSlotState extra = (ScaffoldSlotState) this.extraArg;
                Composer composer = (Composer) first;
                // Unlike the other composable branches, this one reads the incoming changed value.
                int changed = (Integer) second;
                // Composition is skipped only when the low two bits equal 2 and the composer
                // reports it can skip. For example, changed 2 with skipping true goes to
                // skipToGroupEnd, while changed 0 always composes.
                boolean bl = (changed & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if ((bl || !composerImpl.getSkipping())) {
                    // The slot and extra are wrapped in a composable lambda under a fixed key and
                    // handed to SheetContent.layout, with the stored changedFlags as its first
                    // argument.
                    ComposableLambda slotLambda = ComposableLambdaKt.composableLambda(composerImpl, 545329543, true, new LambdaDispatcher2(24, slot, extra));
                    SheetContent.layout(this.changedFlags, content, inner, slotLambda, action, options, callback, composerImpl, 24576);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // Measures every child of each slot and places them with the tallest child per slot.
                Function2 topBar = (Function2) this.contentArg;
                ComposableLambda snackbar = (ComposableLambda) this.innerArg;
                Function2 fab = (Function2) this.actionArg;
                ColorSet insets = (ColorSet) this.stateArg;
                SheetPaddingHolder paddingHolder = (SheetPaddingHolder) this.callbackArg;
                Function2 bottomBar = (Function2) this.slotArg;
                Function3 content = (Function3) this.extraArg;
                ListBuilder scope = (ListBuilder) first;
                ConstraintSize constraints = (ConstraintSize) second;
                float fabSpacing = SheetContent.fabSpacing;
                int layoutWidth = ConstraintSize.maxWidth(constraints.value);
                int layoutHeight = ConstraintSize.maxHeight(constraints.value);
                // The base constraints are the same as in case 4, but every child of each slot is
                // measured. An empty slot therefore yields an empty list rather than an exception.
                long looseConstraints = ConstraintSize.copy(constraints.value, 0, 0, 0, 0, 10);

                List topBarMeasurables = scope.subcompose(ScaffoldSlotType.TopBar, topBar);
                ArrayList topBarPlaceables = new ArrayList<>(topBarMeasurables.size());
                int topBarCount = topBarMeasurables.size();
                // The loop body is empty: measureInto measures the child at index into the list,
                // and its return value becomes the next index.
                for (int index = 0; index < topBarCount;
                        index = MeasureHelpers.measureInto((Measurable) topBarMeasurables.get(index), looseConstraints, topBarPlaceables, index, 1)) {}
                Object tallestTopBar;
                // Picks the tallest top-bar child, and the strict comparison keeps the earlier one
                // on ties: heights 56, 64, 64 pick the second. An empty list gives null and a
                // top-bar height of 0.
                if (topBarPlaceables.isEmpty()) {
                    tallestTopBar = null;
                } else {
                    tallestTopBar = topBarPlaceables.get(0);
                    int maxHeight = ((Placeable) tallestTopBar).getHeight();
                    int lastIndex = CollectionsKt.getLastIndex(topBarPlaceables);
                    if (1 <= lastIndex) {
                        int index = 1;
                        while (true) {
                            Object candidate = topBarPlaceables.get(index);
                            int height = ((Placeable) candidate).getHeight();
                            if (maxHeight < height) {
                                maxHeight = height;
                                tallestTopBar = candidate;
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                Placeable topBarPlaceable = (Placeable) tallestTopBar;
                int topBarHeight = topBarPlaceable != null ? topBarPlaceable.getHeight() : 0;

                List snackbarMeasurables = scope.subcompose(ScaffoldSlotType.Snackbar, snackbar);
                ArrayList snackbarPlaceables = new ArrayList<>(snackbarMeasurables.size());
                int snackbarCount = snackbarMeasurables.size();
                // Snackbar children are measured against constraints reduced by the side insets
                // and the bottom inset, recomputed on every iteration.
                for (int index = 0; index < snackbarCount; index = MeasureHelpers.measureInto((Measurable) snackbarMeasurables.get(index),
                        ConstraintCoercion.offsetConstraints(-insets.leftInset(scope, scope.getLayoutDirection()) - insets.rightInset(scope, scope.getLayoutDirection()),
                        -insets.bottomInset(scope), looseConstraints), snackbarPlaceables, index, 1)) {}
                Object tallestSnackbar;
                // As for the top bar, the tallest snackbar child wins and an empty slot gives
                // height 0, which later makes the snackbar offset 0.
                if (snackbarPlaceables.isEmpty()) {
                    tallestSnackbar = null;
                } else {
                    tallestSnackbar = snackbarPlaceables.get(0);
                    int maxHeight = ((Placeable) tallestSnackbar).getHeight();
                    int lastIndex = CollectionsKt.getLastIndex(snackbarPlaceables);
                    if (1 <= lastIndex) {
                        int index = 1;
                        while (true) {
                            Object candidate = snackbarPlaceables.get(index);
                            int height = ((Placeable) candidate).getHeight();
                            if (maxHeight < height) {
                                maxHeight = height;
                                tallestSnackbar = candidate;
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                Placeable snackbarPlaceable = (Placeable) tallestSnackbar;
                int snackbarHeight;
                if (snackbarPlaceable != null) {
                    snackbarHeight = snackbarPlaceable.getHeight();
                } else {
                    snackbarHeight = 0;
                }

                List fabMeasurables = scope.subcompose(ScaffoldSlotType.Fab, fab);
                ArrayList fabPlaceables = new ArrayList<>(fabMeasurables.size());
                int fabCount = fabMeasurables.size();
                // The fab children get the same inset-reduced constraints as the snackbar.
                for (int index = 0; index < fabCount; index = MeasureHelpers.measureInto((Measurable) fabMeasurables.get(index),
                        ConstraintCoercion.offsetConstraints(-insets.leftInset(scope, scope.getLayoutDirection()) - insets.rightInset(scope, scope.getLayoutDirection()),
                        -insets.bottomInset(scope), looseConstraints), fabPlaceables, index, 1)) {}
                SourceLocation fabPlacement;
                // The fab width and height may come from different children, because the widest
                // and the tallest are picked separately.
                if (!fabPlaceables.isEmpty()) {
                    Object widestFab;
                    if (fabPlaceables.isEmpty()) {
                        widestFab = null;
                    } else {
                        widestFab = fabPlaceables.get(0);
                        int maxWidth = ((Placeable) widestFab).getWidth();
                        int lastIndex = CollectionsKt.getLastIndex(fabPlaceables);
                        if (1 <= lastIndex) {
                            int index = 1;
                            while (true) {
                                Object candidate = fabPlaceables.get(index);
                                int width = ((Placeable) candidate).getWidth();
                                if (maxWidth < width) {
                                    maxWidth = width;
                                    widestFab = candidate;
                                }
                                if (index == lastIndex) {
                                    break;
                                }
                                index++;
                            }
                        }
                    }
                    Placeable widestFabPlaceable = (Placeable) widestFab;
                    int fabWidth;
                    if (widestFabPlaceable != null) {
                        fabWidth = widestFabPlaceable.getWidth();
                    } else {
                        fabWidth = 0;
                    }
                    Object tallestFab;
                    if (fabPlaceables.isEmpty()) {
                        tallestFab = null;
                    } else {
                        tallestFab = fabPlaceables.get(0);
                        int maxHeight = ((Placeable) tallestFab).getHeight();
                        int lastIndex = CollectionsKt.getLastIndex(fabPlaceables);
                        if (1 <= lastIndex) {
                            int index = 1;
                            while (true) {
                                Object candidate = fabPlaceables.get(index);
                                int height = ((Placeable) candidate).getHeight();
                                if (maxHeight < height) {
                                    maxHeight = height;
                                    tallestFab = candidate;
                                }
                                if (index == lastIndex) {
                                    break;
                                }
                                index++;
                            }
                        }
                    }
                    Placeable tallestFabPlaceable = (Placeable) tallestFab;
                    int fabHeight;
                    if (tallestFabPlaceable != null) {
                        fabHeight = tallestFabPlaceable.getHeight();
                    } else {
                        fabHeight = 0;
                    }
                    // Here a fab with either dimension 0 is dropped: width 0 and height 56 give no
                    // placement, whereas case 4 drops only a 0x0 fab.
                    if (fabWidth != 0 && fabHeight != 0) {
                        int fabPosition = this.changedFlags;
                        int fabLeft;
                        // Position 0 is the start edge and 2 is the end edge, neither shifted by
                        // insets. Every other value, 3 included, centres the fab: (1080 - 168) / 2
                        // = 456.
                        if (fabPosition == 0) {
                            if (scope.getLayoutDirection() == LayoutDirection.Ltr) {
                                fabLeft = scope.roundToPx(fabSpacing);
                            } else {
                                fabLeft = layoutWidth - scope.roundToPx(fabSpacing) - fabWidth;
                            }
                        } else if (fabPosition != 2) {
                            fabLeft = (layoutWidth - fabWidth) / 2;
                        } else if (scope.getLayoutDirection() != LayoutDirection.Ltr) {
                            fabLeft = scope.roundToPx(fabSpacing);
                        } else {
                            fabLeft = layoutWidth - scope.roundToPx(fabSpacing) - fabWidth;
                        }
                        fabPlacement = new SourceLocation(fabLeft, fabHeight, 3);
                    } else {
                        fabPlacement = null;
                    }
                } else {
                    fabPlacement = null;
                }

                // The bottom bar is composed through a dispatcher that captures fabPlacement, so
                // the fab must be measured before the bottom bar is subcomposed.
                LambdaDispatcher2 bottomBarDispatcher = new LambdaDispatcher2(25, fabPlacement, bottomBar);
                List bottomBarMeasurables = scope.subcompose(ScaffoldSlotType.BottomBar, ComposableLambdaKt.composableLambdaInstance(-502652347, true, bottomBarDispatcher));
                ArrayList bottomBarPlaceables = new ArrayList<>(bottomBarMeasurables.size());
                int bottomBarCount = bottomBarMeasurables.size();
                for (int index = 0; index < bottomBarCount;
                        index = MeasureHelpers.measureInto((Measurable) bottomBarMeasurables.get(index), looseConstraints, bottomBarPlaceables, index, 1)) {}
                Object tallestBottomBar;
                if (bottomBarPlaceables.isEmpty()) {
                    tallestBottomBar = null;
                } else {
                    tallestBottomBar = bottomBarPlaceables.get(0);
                    int maxHeight = ((Placeable) tallestBottomBar).getHeight();
                    int lastIndex = CollectionsKt.getLastIndex(bottomBarPlaceables);
                    if (1 <= lastIndex) {
                        int index = 1;
                        while (true) {
                            Object candidate = bottomBarPlaceables.get(index);
                            int height = ((Placeable) candidate).getHeight();
                            if (maxHeight < height) {
                                tallestBottomBar = candidate;
                                maxHeight = height;
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                Placeable bottomBarPlaceable = (Placeable) tallestBottomBar;
                Integer bottomBarHeight;
                // bottomBarHeight stays null when the bottom bar has no children. That selects the
                // inset-based branches of the fab and snackbar offsets.
                if (bottomBarPlaceable != null) {
                    bottomBarHeight = bottomBarPlaceable.getHeight();
                } else {
                    bottomBarHeight = null;
                }
                Integer fabOffset;
                if (fabPlacement != null) {
                    int placementHeight = fabPlacement.height;
                    int offset;
                    int spacing;
                    // Without a bottom bar the fab sits spacing above the bottom inset. Otherwise
                    // it sits spacing above the bar, e.g. 200 + 168 + 42 = 410. Unlike case 4,
                    // position 3 gets no special treatment.
                    if (bottomBarHeight == null) {
                        offset = scope.roundToPx(fabSpacing) + placementHeight;
                        spacing = insets.bottomInset(scope);
                    } else {
                        offset = bottomBarHeight.intValue() + placementHeight;
                        spacing = scope.roundToPx(fabSpacing);
                    }
                    fabOffset = spacing + offset;
                } else {
                    fabOffset = null;
                }
                // The offset is 0 when there is no snackbar height. Otherwise the snackbar stacks
                // on the fab offset, then the bottom bar, then the bottom inset; for example,
                // snackbar 150 over fabOffset 410 gives 560.
                int snackbarOffset = snackbarHeight != 0
                        ? snackbarHeight + (fabOffset != null ? fabOffset.intValue()
                        : bottomBarHeight != null ? bottomBarHeight.intValue() : insets.bottomInset(scope)) : 0;
                InsetsPadding insetsPadding = new InsetsPadding(insets, scope);
                // With top-bar children the top padding is 0, because the content's height limit
                // is reduced by the top bar instead.
                float topPadding = topBarPlaceables.isEmpty() ? insetsPadding.topPadding() : 0;
                // Both conditions hold exactly when the bottom bar has children, and then the bar
                // height in dp replaces the inset's bottom padding.
                float bottomPadding = !bottomBarPlaceables.isEmpty() && bottomBarHeight != null
                        ? scope.toDp(bottomBarHeight.intValue())
                        : insetsPadding.bottomPadding();
                float startPadding = PaddingUtils.startPadding(insetsPadding, scope.getLayoutDirection());
                float endPadding = PaddingUtils.endPadding(insetsPadding, scope.getLayoutDirection());
                Padding padding = new Padding(startPadding, topPadding, endPadding, bottomPadding);
                ((MutableFlag) paddingHolder.paddingState).setValue(padding);
                // The content may use only the height below the tallest top bar, e.g. 2000 - 160 =
                // 1840. contentMaxHeight is passed into the content constraints copy.
                int contentMaxHeight = layoutHeight - topBarHeight;
                // The content is composed through a dispatcher holding the padding holder, after
                // the padding above has been written.
                LambdaDispatcher2 contentDispatcher = new LambdaDispatcher2(23, content, paddingHolder);
                List contentMeasurables = scope.subcompose(ScaffoldSlotType.MainContent, ComposableLambdaKt.composableLambdaInstance(-574531306, true, contentDispatcher));
                ArrayList contentPlaceables = new ArrayList<>(contentMeasurables.size());
                int contentCount = contentMeasurables.size();
                for (int index = 0; index < contentCount; index = MeasureHelpers.measureInto((Measurable) contentMeasurables.get(index),
                        ConstraintSize.copy(looseConstraints, 0, 0, 0, contentMaxHeight, 7), contentPlaceables, index, 1)) {}
                // SheetPlacement gets whole lists of placeables per slot, plus the heights and
                // offsets. bottomBarHeight, fabPlacement and fabOffset may each be null.
                return MeasureScopes.layout(scope, layoutWidth, layoutHeight,
                        new SheetPlacement(contentPlaceables, topBarPlaceables, snackbarPlaceables, bottomBarPlaceables, fabPlaceables,
                                topBarHeight, layoutHeight, snackbarOffset, bottomBarHeight, fabPlacement, fabOffset));
            }
            case 7: {
                String content = (String) this.contentArg;
                // The Result comes from stateArg, matching the case 7 constructor, and is passed
                // to ResultScreen.render second.
                Result result = (Result) this.stateArg;
                String inner = (String) this.innerArg;
                String action = (String) this.actionArg;
                Function1 callback = (Function1) this.callbackArg;
                Function2 slot = (Function2) this.slotArg;
                Function1 extra = (Function1) this.extraArg;
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                ResultScreen.render(content, result, inner, action, callback, slot, extra, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                // Reached for caseIndex 8 from the password-field constructor and for any index
                // without a case label, so those fields must hold these types.
                VtrPasswordTextFieldData data = (VtrPasswordTextFieldData) this.innerArg;
                Function1 action = (Function1) this.actionArg;
                String content = (String) this.contentArg;
                Function1 state = (Function1) this.stateArg;
                TextFieldOptions options = (TextFieldOptions) this.slotArg;
                Function0 callback = (Function0) this.callbackArg;
                Function1 extra = (Function1) this.extraArg;
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                PasswordTextFields.PasswordTextField(data, action, content, state, options, callback, extra, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
