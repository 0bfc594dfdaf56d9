/*
 * Builds two lookup tables from enum ordinal to case number, one for share/edit/delete actions and
 * one for edit/delete, so switches can branch on small fixed ints; ordinals left unset read 0.
 */
package unnamed;

public abstract class ShareEditDeleteMaps
{
    public static final int[] $SwitchMap$unnamed$ShareEditDeleteAction;
    public static final int[] $SwitchMap$unnamed$EditDeleteAction;
    
    static {
        // Sized by values().length so every constant's ordinal is a valid index.
        final int[] shareEditDeleteMap = new int[ShareEditDeleteAction.values().length];
        // Each store sits in its own try, so a constant missing at run time leaves only its slot
        // at 0.
        try {
            shareEditDeleteMap[ShareEditDeleteAction.SHARE.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {}
        try {
            shareEditDeleteMap[ShareEditDeleteAction.EDIT.ordinal()] = 2;
        }
        catch (NoSuchFieldError e) {}
        try {
            shareEditDeleteMap[ShareEditDeleteAction.DELETE.ordinal()] = 3;
        }
        catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ShareEditDeleteAction = shareEditDeleteMap;
        final int[] editDeleteMap = new int[EditDeleteAction.values().length];
        try {
            editDeleteMap[EditDeleteAction.EDIT.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {}
        try {
            editDeleteMap[EditDeleteAction.DELETE.ordinal()] = 2;
        }
        catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$EditDeleteAction = editDeleteMap;
    }
}
