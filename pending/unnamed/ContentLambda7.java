/*
 * Packs a deferred call to a composable function into a Compose content lambda, a Function2 that
 * takes a Composer and a boxed changed-flags Integer. Each instance stores a target, an argument,
 * an int changed value and a classId. invoke switches on classId to pick one of thirty branches,
 * casts target and argument to the types that callee needs, and passes on the composer it
 * receives. The constructors differ only in parameter order and in whether they fix classId. If
 * classId does not match the types of the stored objects, the mismatch shows up as a
 * ClassCastException when invoke runs, not at construction. Most branches call a composable again
 * with its recorded changed bits, the form Compose uses when a recompose scope restarts a
 * composable.
 */
package unnamed;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input;
import com.velvizo.android.debugpanel.logging.LoggingActivity;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.pager.PagerState;

public final class ContentLambda7 implements Function2 {
    public final int changed;
    public final Object target;
    public final int classId;
    public final Object argument;

    /**
     * mask is accepted but not stored; classId is taken from the caller.
     */
    public ContentLambda7(int changed, Object target, Object argument, int mask, int classId) {
        this.classId = classId;
        this.target = target;
        this.changed = changed;
        this.argument = argument;
    }

    /**
     * Fixes classId 13, the DismissBanner branch.
     */
    public ContentLambda7(ContactCsBottomDialogData contactCsBottomDialogData, Function0 function0, int changed) {
        this.classId = 13;
        this.target = contactCsBottomDialogData;
        this.argument = function0;
        this.changed = changed;
    }

    /**
     * Fixes classId 20. modifier goes into argument and monthState into target, which matches how
     * case 20 casts them for MonthHeader.
     */
    public ContentLambda7(Modifier modifier2, MonthState monthState, int changed) {
        this.classId = 20;
        this.argument = modifier2;
        this.target = monthState;
        this.changed = changed;
    }

    /**
     * Fixes classId 0; mask is ignored.
     */
    public ContentLambda7(SearchState searchState, Modifier modifier2, int mask, int changed) {
        this.classId = 0;
        this.target = searchState;
        this.argument = modifier2;
        this.changed = changed;
    }

    /**
     * A generic constructor with changed placed before argument. It differs from the next overload
     * only in where the int sits, so the positions of the Object and int arguments decide at
     * compile time which one is chosen.
     */
    public ContentLambda7(Object target, int changed, Object argument, int classId) {
        this.classId = classId;
        this.target = target;
        this.changed = changed;
        this.argument = argument;
    }

    public ContentLambda7(Object target, Object argument, int changed, int classId) {
        this.classId = classId;
        this.target = target;
        this.argument = argument;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Object argument = this.argument;
        Object target = this.target;
        int classId = this.classId;
        int changed = this.changed;
        switch (classId) {
            case 0:
                ((Integer) changedArg).intValue();
                // Case 0 passes changed as a separate trailing parameter and uses fixed flags 1
                // instead of changed | 1.
                AnimationSpecs.SearchStateContent((SearchState) target, (Modifier) argument, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1), changed);
                return unit;
            case 1:
                ((Integer) changedArg).intValue();
                // changed | 1 sets bit 0, which Compose treats as the force-recompose bit for the
                // callee. Most later branches use the same form.
                UiUtils.ItemListContent((BlockReplacementKey) target, (List) argument, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 2: {
                List list = (List) target;
                Pair pair = (Pair) argument;
                int flags = (Integer) changedArg;
                Composer composer3 = (Composer) composerArg;
                // In case 2, changed is an index into list, not a set of flags. (flags & 3) == 2
                // means no parameter changed, and only then, if the composer also allows skipping,
                // is the group skipped. For example, flags 2 with skipping on skips the group,
                // while flags 3 renders it.
                if (((flags & 3) != 2 || !composer3.getSkipping())) {
                    // Throws IndexOutOfBoundsException if changed is outside list. The else branch
                    // fetches the same element again to read its MIME type.
                    FileAsset fileAsset = (FileAsset) list.get(changed);
                    Modifier modifier = Modifier.Companion;
                    // Image and PDF assets get an image sized from Dimens2, and every other asset
                    // type gets a file icon. Each path opens its own replaceable group with a
                    // distinct key, so Compose keeps the two layouts apart when the asset type
                    // changes between compositions.
                    if ((fileAsset instanceof FileAsset.ImageAsset) || (fileAsset instanceof FileAsset.PdfAsset)) {
                        composer3.startReplaceableGroup(514784821);
                        float f3 = Dimens2.cornerRadius;
                        float f2 = Dimens2.height;
                        ImageComposable.render(RCSize.sizeIn(modifier, Dimens2.width, f2, f3, f3), pair.getSecond(), null, null, null, (String) pair.getFirst(), composer3, 0, 28);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceableGroup(514804140);
                        float f4 = Dimens2.padding;
                        AttachmentFileIcons.renderFileIcon(0, composer3, PaddingUtils.padding(RCSize.size(modifier, f4, f4), Spacing.cardPadding), ((FileAsset) list.get(changed)).getFileMimeType(), (String) pair.getFirst());
                        composer3.endReplaceGroup();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            case 3:
                ((Integer) changedArg).intValue();
                ComposeUiUtils2.AttractionShelfItem((AttractionCardData) target, (Modifier) argument, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 4:
                ((Integer) changedArg).intValue();
                AnalyticsTracker2.StatusLabel((StatusInfo) target, (Modifier) argument, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 5:
                ((Integer) changedArg).intValue();
                AppUtilsKt2.DirectionsSection((DirectionsSection) target, (Modifier) argument, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 6:
                ((Integer) changedArg).intValue();
                BookingUiUtils2.SyncPagerWithSelection((List) target, (PagerState) argument, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 7:
                ((Integer) changedArg).intValue();
                ComposeHelpers3Kt.DataSection((ActionDispatcher) target, (Modifier) argument, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 8:
                ((Integer) changedArg).intValue();
                AtomicHelpers.TitleContent((TitleState) target, (Modifier) argument, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 9:
                ((Integer) changedArg).intValue();
                BookingComposables.PriceSection((ClassicCardData) target, (Modifier) argument, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 10:
                ((Integer) changedArg).intValue();
                ((ComposableLambdaImpl) target).invoke(argument, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed) | 1);
                return unit;
            case 11:
                ((Integer) changedArg).intValue();
                UiHelpers2ScreensKt.RememberedState(UiHelpers2.Companion, (RememberHolder) target, (Function2) argument, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 12:
                ((Integer) changedArg).intValue();
                UiHelpers2ScreensKt.RememberedStates(UiHelpers2.Companion, (RememberHolder[]) target, (Function2) argument, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 13:
                ((Integer) changedArg).intValue();
                DismissBanner.DismissBanner((ContactCsBottomDialogData) target, (Function0) argument, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 14:
                ((Integer) changedArg).intValue();
                DatePickerComposables.DateSelection((DateRangeState) target, (DateSelection2) argument, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 15:
                ((Integer) changedArg).intValue();
                ExploreUtils.LifecycleEffect((SuspendExecutor) target, (Function1) argument, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 16:
                ((Integer) changedArg).intValue();
                DatePickerKt.ValidatedDatePicker((Input.DatePickerInput) target, (Input.ValidationError) argument, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 17:
                ((Integer) changedArg).intValue();
                OptionPickerComposables.OptionPicker((Input.OptionPickerInput) target, (Input.ValidationError) argument, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 18:
                ((Integer) changedArg).intValue();
                FormEntryComposables.formEntry((String) target, (ConversationEntryModelRead) argument, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 19:
                ((Integer) changedArg).intValue();
                SelectInputComposable.RenderSelectInput((Input.SelectInput) target, (Input.ValidationError) argument, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 20:
                ((Integer) changedArg).intValue();
                AppUtils.MonthHeader((Modifier) argument, (MonthState) target, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 21:
                ((Integer) changedArg).intValue();
                // Case 21 passes changed to TrailItem as a plain int argument and uses fixed flags
                // 385 for the call itself.
                TrailItems.TrailItem((String) target, changed, (ComposableLambdaImpl) argument, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            case 22:
                ((Integer) changedArg).intValue();
                AppUtils.AccessibleCheckbox((CheckboxData) target, (Modifier) argument, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 23:
                ((Integer) changedArg).intValue();
                NodeIcons.NodeTypeIcon((VelvizoUtilsKt) target, (Modifier) argument, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            case 24:
                ((Integer) changedArg).intValue();
                ((ListItemProvider) target).Item(changed, argument, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 25: {
                GridItemProvider gridItemProvider = (GridItemProvider) target;
                int flags = (Integer) changedArg;
                Composer composer25 = (Composer) composerArg;
                // Case 25 uses the same skip test as case 2, then calls Item with flags 0.
                if (((flags & 3) != 2 || !composer25.getSkipping())) {
                    gridItemProvider.Item(changed, argument, composer25, 0);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            }
            case 26:
                ((Integer) changedArg).intValue();
                ((BlockViewModelFactory) target).Item(changed, argument, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 27: {
                LoggingActivity activity = (LoggingActivity) target;
                ((Integer) changedArg).intValue();
                int stable = LoggingActivity.stable;
                activity.LoggingScreen((Modifier) argument, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            }
            case 28:
                ((Integer) changedArg).intValue();
                LabelComposables.Label((String) target, (LabelStyle) argument, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            default:
                ((Integer) changedArg).intValue();
                // Any classId outside 0 to 28 lands here. If target is not an ExitState, the cast
                // throws ClassCastException.
                AppUtils.ExitHandler((ExitState) target, (Function0) argument, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
        }
    }
}
