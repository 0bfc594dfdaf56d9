/*
 * One Function2 class replays any of seven composable calls, chosen by $r8$classId: EntryLayout,
 * PhotoFullscreenTransition, SaveButton, EntryMediaCard, CitationRow, ItineraryDay and
 * selectionRowList. Each constructor stores its arguments in the shared slots f$0 to f$3,
 * $buttonEnabled and the two int fields, and sets the id. invoke then casts the slots back to the
 * types that id's constructor stored and calls the matching composable with the Composer it
 * receives. What each slot means depends on the id, so a constructor and its invoke branch must be
 * changed together.
 */
package unnamed;

import android.net.Uri;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationContent;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final /* synthetic */ class ComposeLambda13 implements Function2 {
    /**
     * Usually the first change-flag word. For ids 1 and 5, though, it carries a plain int argument
     * of the call, and $$changed1 holds the flags.
     */
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $$changed1;
    /**
     * Despite its name, it holds whichever boolean argument the selected call takes, such as the
     * flag passed to EntryLayout or CitationRow.
     */
    public final /* synthetic */ boolean $buttonEnabled;
    /**
     * Selects the invoke branch: 0 EntryLayout, 1 PhotoFullscreenTransition, 2 SaveButton, 3
     * EntryMediaCard, 4 CitationRow, 5 ItineraryDay, and any other value selectionRowList (the
     * list constructor uses 6).
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ Object f$2;
    public final /* synthetic */ Object f$3;

    /**
     * For id 5, the first int is ItineraryDay's own int argument and the last int holds the change
     * flags.
     */
    public ComposeLambda13(int i, boolean z, ItineraryDayData itineraryDayData, Function1 function1, String str, String str2, int i2) {
        this.$r8$classId = 5;
        this.$$changed = i;
        this.$buttonEnabled = z;
        this.f$0 = itineraryDayData;
        this.f$1 = function1;
        this.f$2 = str;
        this.f$3 = str2;
        this.$$changed1 = i2;
    }

    /**
     * For id 1, the SuspendExecutor goes in f$0, and the int is passed to
     * PhotoFullscreenTransition as an argument, not as flags.
     */
    public ComposeLambda13(SuspendExecutor suspendExecutor, int i, boolean z, FullScreenViewType fullscreenTransition, Function0 function0, Function1 function1, int i2) {
        this.$r8$classId = 1;
        this.f$0 = suspendExecutor;
        this.$$changed = i;
        this.$buttonEnabled = z;
        this.f$1 = fullscreenTransition;
        this.f$2 = function0;
        this.f$3 = function1;
        this.$$changed1 = i2;
    }

    public ComposeLambda13(Modifier modifier2, ListPadding listPadding, List list, boolean z, Function1 function1, int i, int i2) {
        this.$r8$classId = 6;
        this.f$0 = modifier2;
        this.f$1 = listPadding;
        this.f$2 = list;
        this.$buttonEnabled = z;
        this.f$3 = function1;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    public ComposeLambda13(Modifier modifier2, boolean z, ComposableLambda composableContent, ComposableLambda composableContent2, ComposableLambda composableContent3, int i, int i2) {
        this.$r8$classId = 0;
        this.f$0 = modifier2;
        this.$buttonEnabled = z;
        this.f$1 = composableContent;
        this.f$2 = composableContent2;
        this.f$3 = composableContent3;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    /**
     * The only constructor that takes its id from the caller. invoke treats 3 as EntryMediaCard,
     * with obj a Uri and obj2 a File, and 4 as CitationRow, with obj a CitationContent and obj2 a
     * String. Any other id or argument type makes the casts in invoke throw.
     */
    public ComposeLambda13(boolean z, String str, String str2, Object obj, Object obj2, int i, int i2, int i3) {
        this.$r8$classId = i3;
        this.$buttonEnabled = z;
        this.f$0 = str;
        this.f$1 = str2;
        this.f$2 = obj;
        this.f$3 = obj2;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    /**
     * For id 2, the Modifier is kept in f$0 and the click callback in f$1, the reverse of
     * parameter order; case 2 reads them back the same way.
     */
    public ComposeLambda13(boolean z, Function0 function0, Modifier modifier2, ButtonStyle buttonStyle, String str, int i, int i2) {
        this.$r8$classId = 2;
        this.$buttonEnabled = z;
        this.f$1 = function0;
        this.f$0 = modifier2;
        this.f$2 = buttonStyle;
        this.f$3 = str;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0: {
                Modifier modifier2 = (Modifier) this.f$0;
                ComposableLambda composableContent = (ComposableLambda) this.f$1;
                ComposableLambda composableContent2 = (ComposableLambda) this.f$2;
                ComposableLambda composableContent3 = (ComposableLambda) this.f$3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 of the first flag word is set before updateChangedFlags, and the second
                // word is passed unchanged. Each branch follows this pattern, using whichever
                // field holds the flags.
                int spreadBits = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                EntryLayouts.EntryLayout(modifier2, this.$buttonEnabled, composableContent, composableContent2, composableContent3, composer, spreadBits, this.$$changed1);
                return Unit.INSTANCE;
            }
            case 1: {
                SuspendExecutor suspendExecutor = (SuspendExecutor) this.f$0;
                FullScreenViewType fullscreenTransition = (FullScreenViewType) this.f$1;
                Function0 function0 = (Function0) this.f$2;
                Function1 function1 = (Function1) this.f$3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here the flags come from $$changed1 because $$changed is an argument; the
                // Integer is unboxed only to check it for null.
                int spreadBits = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1 | 1);
                PhotoFullscreenKt.PhotoFullscreenTransition(suspendExecutor, this.$$changed, this.$buttonEnabled, fullscreenTransition, function0, function1, composer, spreadBits);
                return Unit.INSTANCE;
            }
            case 2: {
                Function0 function0 = (Function0) this.f$1;
                Modifier modifier2 = (Modifier) this.f$0;
                ButtonStyle buttonStyle = (ButtonStyle) this.f$2;
                String str = (String) this.f$3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int spreadBits = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ShelfComposables.SaveButton(this.$buttonEnabled, function0, modifier2, buttonStyle, str, composer, spreadBits, this.$$changed1);
                return Unit.INSTANCE;
            }
            case 3: {
                String str = (String) this.f$0;
                String str2 = (String) this.f$1;
                Uri uri = (Uri) this.f$2;
                File file = (File) this.f$3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int spreadBits = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                AppUtilsKt3.EntryMediaCard(this.$buttonEnabled, str, str2, uri, file, composer, spreadBits, this.$$changed1);
                return Unit.INSTANCE;
            }
            case 4: {
                String str = (String) this.f$0;
                String str2 = (String) this.f$1;
                CitationContent citationContent = (CitationContent) this.f$2;
                String str3 = (String) this.f$3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int spreadBits = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                CitationComposables.CitationRow(this.$buttonEnabled, str, str2, citationContent, str3, composer, spreadBits, this.$$changed1);
                return Unit.INSTANCE;
            }
            case 5: {
                ItineraryDayData itineraryDayData = (ItineraryDayData) this.f$0;
                Function1 function1 = (Function1) this.f$1;
                String str = (String) this.f$2;
                String str2 = (String) this.f$3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // As in case 1, $$changed1 supplies the flags and $$changed is ItineraryDay's own
                // int argument.
                int spreadBits = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1 | 1);
                ComposeScreens.ItineraryDay(this.$$changed, this.$buttonEnabled, itineraryDayData, function1, str, str2, composer, spreadBits);
                return Unit.INSTANCE;
            }
            // Reached for id 6 and for any id not listed above.
            default: {
                Modifier modifier2 = (Modifier) this.f$0;
                ListPadding listPadding = (ListPadding) this.f$1;
                List list = (List) this.f$2;
                Function1 function1 = (Function1) this.f$3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int spreadBits = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                UiHelpers4.selectionRowList(modifier2, listPadding, list, this.$buttonEnabled, function1, composer, spreadBits, this.$$changed1);
                return Unit.INSTANCE;
            }
        }
    }
}
