/*
 * Builds constraint-layout references keyed by caller tags. The root reference is registered under
 * Integer 0 at construction, referenceFor lazily creates a ConstraintRef for any other key, and
 * createHelperWidget attaches a GuidelineRef to a keyed reference. createHelper makes a fresh
 * helper under a generated key for each call. addPending queues work and raises hasChanges.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

import java.util.ArrayList;
import java.util.HashMap;
import androidx.constraintlayout.compose.LayoutReference;

public final class ConstraintLayoutBuilder {
    public final HashMap barrierCache;
    public long constraintSize;
    public final Density density;
    public boolean dirty;
    public final ArrayList pendingTasks;
    /**
     * Maps tag to reference, with the root under Integer 0. Because keys compare with equals, the
     * String "0" does not reach the root.
     */
    public final HashMap tagMap;
    public final ArrayList nextTasks;
    public CallbackDispatcher rootPeg;
    public final HashMap helperCache;
    public final ConstraintRef rootReference;
    public boolean hasChanges;
    /**
     * Goes up by one on every createHelper call and is never reset here, so helper keys are never
     * reused.
     */
    public int helperCount;

    public ConstraintLayoutBuilder(Density density) {
        HashMap hashMap = new HashMap();
        this.tagMap = hashMap;
        this.helperCache = new HashMap();
        this.barrierCache = new HashMap();
        this.dirty = true;
        this.rootReference = new ConstraintRef(this);
        Integer num = 0;
        this.helperCount = 0;
        this.pendingTasks = new ArrayList();
        this.nextTasks = new ArrayList();
        this.hasChanges = true;
        this.rootReference.key = num;
        hashMap.put(num, this.rootReference);
        this.density = density;
        this.constraintSize = ConstraintCoercion.create(0, 0, 15);
        LayoutDir layoutDirection = LayoutDir.Ltr;
        this.rootPeg = new CallbackDispatcher(this, 4);
    }

    /**
     * Duplicates are kept because this is a plain list append. hasChanges is raised even if the
     * same object was already queued.
     */
    public final void addPending(Object obj) {
        this.pendingTasks.add(obj);
        this.hasChanges = true;
    }

    /**
     * Gets or creates the reference for obj, and a null obj is a valid HashMap key. The method
     * returns null when an existing entry is a LayoutReference that is not a ConstraintRef.
     */
    public final ConstraintRef referenceFor(Object obj) {
        HashMap hashMap = this.tagMap;
        LayoutReference reference = (LayoutReference) hashMap.get(obj);
        if (reference == null) {
            ConstraintRef constraintRef = new ConstraintRef(this);
            reference = constraintRef;
            hashMap.put(obj, reference);
            constraintRef.key = obj;
        }
        if (reference instanceof ConstraintRef) {
            return (ConstraintRef) reference;
        }
        return null;
    }

    /**
     * Uses Math.round and ignores density, so 2.5f gives 3 and -2.5f gives -2. A null argument
     * throws on unboxing.
     */
    public final int roundToPx(Float f) {
        return Math.round(f.floatValue());
    }

    /**
     * The GuidelineRef is created only when the reference has no guideline facade. A second call
     * with the same key but a different orientation keeps the first orientation.
     */
    public final GuidelineRef createHelperWidget(int i, String str) {
        ConstraintRef referenceFor = referenceFor(str);
        Object obj = referenceFor.facade;
        if (obj == null || !(obj instanceof GuidelineRef)) {
            GuidelineRef guidelineRef = new GuidelineRef(this);
            guidelineRef.orientation = i;
            guidelineRef.key = str;
            referenceFor.facade = guidelineRef;
            referenceFor.setWidget(guidelineRef.widget());
        }
        return (GuidelineRef) referenceFor.facade;
    }

    public final HelperRef createHelper(HelperType helperType) {
        StringBuilder sb = new StringBuilder("__HELPER_KEY_");
        // The counter is read before it is incremented, so the first call yields the key
        // __HELPER_KEY_0__ and the second __HELPER_KEY_1__.
        String key = sb.append(this.helperCount++).append("__").toString();
        HashMap hashMap = this.helperCache;
        HelperRef helperRef = (HelperRef) hashMap.get(key);
        if (helperRef == null) {
            AlignRef alignRef;
            // The branch is chosen by ordinal: 0 and 1 give chains, 2 and 3 give an AlignRef with
            // bias 0.5 that differs only in its third argument, and 4 gives a barrier. Ordinals
            // 6–7 give a flow, 8–10 a grid, and any other ordinal, including 5, a plain HelperRef.
            switch (helperType.ordinal()) {
                case 0:
                    helperRef = new HorizontalChainRef(this, HelperType.HORIZONTAL_CHAIN);
                    break;
                case 1:
                    helperRef = new VerticalChainRef(this, HelperType.VERTICAL_CHAIN);
                    break;
                case 2:
                    alignRef = new AlignRef(this, HelperType.ALIGN_VERTICALLY, 0);
                    helperRef = alignRef;
                    alignRef.bias = 0.5F;
                    break;
                case 3:
                    alignRef = new AlignRef(this, HelperType.ALIGN_VERTICALLY, 1);
                    helperRef = alignRef;
                    alignRef.bias = 0.5F;
                    break;
                case 4:
                    helperRef = new BarrierRef(this);
                    break;
                case 6:
                case 7:
                    helperRef = new FlowRef(this, helperType);
                    break;
                case 8:
                case 9:
                case 10:
                    helperRef = new GridRef(this, helperType);
                    break;
                default:
                    helperRef = new HelperRef(this, helperType);
                    break;
            }
            helperRef.key = key;
            hashMap.put(key, helperRef);
        }
        return helperRef;
    }
}
