/*
 * Emits one layout node per ItemRange in a list, each holding the composable that renders a slice
 * of a DateValue. renderItems opens a restart group and folds into its flags whether dateValue and
 * the list changed. It skips the whole loop when neither changed and the composer may skip.
 * Otherwise it builds a node for each range with a remembered measure policy and calls the range's
 * item with the text of dateValue.subSequence(start, end). On leaving, it registers a
 * ContentLambda7 built from the same arguments as the group's restart lambda.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalMap;

public abstract class ItemListRenderer {

    /**
     * Pair of two empty lists, built once in the static initializer.
     */
    public static final Pair emptyPair;

    static {
        emptyPair = new Pair(CollectionsKt.emptyList(), CollectionsKt.emptyList());
    }

    public static final void renderItems(DateValue dateValue, List list, Composer composer, int index) {
        Composer cl2 = (Composer) composer;
        cl2.startRestartGroup(-1794596951);
        int i;
        // Bits 6 of the incoming flags describe dateValue. When they are zero, the composer is
        // asked and 4 (changed) or 2 (unchanged) is added. Bits 48 do the same for list, adding 32
        // or 16.
        if ((index & 6) == 0) {
            int i5 = cl2.changed(dateValue) ? 4 : 2;
            i = i5 | index;
        } else {
            i = index;
        }
        if ((index & 48) == 0) {
            i |= cl2.changedInstance(list) ? 32 : 16;
        }
        // With index 0 and neither argument changed, i is 2 | 16 = 18, and 18 & 19 is 18, so the
        // loop is skipped while the composer is skipping. If dateValue changed, i is 20, and 20 &
        // 19 is 16, so the loop runs.
        if (((i & 19) != 18 || !cl2.getSkipping())) {
            int size = list.size();
            for (int i2 = 0; i2 < size; i2++) {
                ItemRange range = (ItemRange) list.get(i2);
                Function3 item = (Function3) range.item;
                int start = range.start;
                int end = range.end;
                // Each iteration reads the next remembered slot. An empty slot is filled with
                // Placeholders.defaultPolicy, and later passes reuse the stored value.
                Object objNext = cl2.rememberedValue();
                if (objNext == Composer.Companion.getEmpty()) {
                    objNext = Placeholders.defaultPolicy;
                    cl2.updateRememberedValue(objNext);
                }
                MeasurePolicy3 measurePolicy = (MeasurePolicy3) objNext;
                int keyHash = Long.hashCode(cl2.getCompoundKeyHash());
                CompositionLocalMap localMap = cl2.getCurrentCompositionLocalMap();
                Modifier modifier = ComposedModifierKt.materializeModifier(cl2, Modifier.Companion);
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                cl2.startReusableNode();
                if (cl2.getInserting()) {
                    cl2.createNode(factory);
                } else {
                    cl2.useNode();
                }
                ShelfComposables.update(cl2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ShelfComposables.update(cl2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ShelfComposables.applyIfInserting(cl2, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ShelfComposables.applyInit(cl2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                ShelfComposables.update(cl2, modifier, ComposeUiNode.Companion.getSetModifier());
                // The item receives the sliced text with zero flags. start and end are taken from
                // the range as they are and passed straight to subSequence.
                item.invoke(dateValue.subSequence(start, end).text, cl2, 0);
                cl2.endNode();
            }
        } else {
            cl2.skipToGroupEnd();
        }
        // A null scope means there is nothing to register for restarting.
        ScopeUpdateScope restartScope = cl2.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ContentLambda7(dateValue, list, index, 1));
        }
    }
}
