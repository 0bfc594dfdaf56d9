// Library copy of Compose UI's FocusStateImpl when-mapping (Captured, Active, ActiveParent, Inactive); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

public abstract class ViewStateSwitchMap {
    /**
     * Ordinal to case number: Captured 1, Active 2, ActiveParent 3, Inactive 4; missing constants
     * leave 0.
     */
    public static final int[] $SwitchMap$unnamed$ViewState;

    static {
        int[] iArr = new int[ViewState.values().length];
        try {
            iArr[ViewState.Captured.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ViewState.Active.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ViewState.ActiveParent.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[ViewState.Inactive.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$unnamed$ViewState = iArr;
    }
}
