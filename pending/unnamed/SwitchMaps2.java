/*
 * Builds two lookup tables at class load that turn StartPointType and EndPointType ordinals into
 * small case numbers for switch statements.
 */
package unnamed;

public abstract class SwitchMaps2
{

    public static final int[] $SwitchMap$unnamed$StartPointType;
    public static final int[] $SwitchMap$unnamed$EndPointType;

    static
    {
        // Sized to the enum's value count at run time; every slot starts at 0, a number none of
        // the assignments below uses.
        int[] is = new int[StartPointType.values().length];
        try
        {
            // Each store sits in its own try, so a constant absent at run time raises
            // NoSuchFieldError, leaves its slot at 0 and does not stop the stores after it.
            is[StartPointType.AIRPORT_PICKUP.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            is[StartPointType.HOTEL_PICKUP.ordinal()] = 2;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            // For example, if PRIMARY_DESTINATION has ordinal 2, slot 2 holds 3, and a switch
            // reading that slot picks case 3.
            is[StartPointType.PRIMARY_DESTINATION.ordinal()] = 3;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            is[StartPointType.PICKUP.ordinal()] = 4;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            is[StartPointType.PORT_PICKUP.ordinal()] = 5;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            is[StartPointType.OTHER.ordinal()] = 6;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            is[StartPointType.REDEMPTION.ordinal()] = 7;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            is[StartPointType.START.ordinal()] = 8;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            is[StartPointType.TRAIN_PICKUP.ordinal()] = 9;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            is[StartPointType.UNKNOWN__.ordinal()] = 10;
        }
        catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$StartPointType = is;
        // The end-point table is built the same way, with case numbers 1 to 5.
        int[] is1 = new int[EndPointType.values().length];
        try
        {
            is1[EndPointType.DROP_OFF.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            is1[EndPointType.END.ordinal()] = 2;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            is1[EndPointType.SAME_AS_START.ordinal()] = 3;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            is1[EndPointType.OTHER.ordinal()] = 4;
        }
        catch (NoSuchFieldError e) {}
        try
        {
            is1[EndPointType.UNKNOWN__.ordinal()] = 5;
        }
        catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$EndPointType = is1;
    }
}
