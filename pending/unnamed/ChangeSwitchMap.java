/*
 * Maps each AdapterTypeChange constant's ordinal to a case number from 1 to 4. The table is built
 * once in the static initializer so that a switch over the enum can index this array.
 */
package unnamed;

public abstract class ChangeSwitchMap {
    public static final int[] $SwitchMap$unnamed$AdapterTypeChange;

    static {
        int[] map = new int[AdapterTypeChange.values().length];
        $SwitchMap$unnamed$AdapterTypeChange = map;
        // Each store is wrapped in a NoSuchFieldError catch, so a constant missing at run time
        // leaves its slot at 0 instead of failing class initialization.
        try {
            map[AdapterTypeChange.NOT_ALLOWED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$unnamed$AdapterTypeChange[AdapterTypeChange.TRAVELLERS_INFO_CHANGE_ALLOWED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored2) {
        }
        try {
            $SwitchMap$unnamed$AdapterTypeChange[AdapterTypeChange.TRAVELLERS_PAX_AMENDMENT_ALLOWED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored3) {
        }
        try {
            $SwitchMap$unnamed$AdapterTypeChange[AdapterTypeChange.UNKNOWN__.ordinal()] = 4;
        } catch (NoSuchFieldError ignored4) {
        }
    }
}
