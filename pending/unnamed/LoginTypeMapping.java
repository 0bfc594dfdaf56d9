/*
 * Maps each LoginType ordinal to a switch case number: GOOGLE to 1, every other constant to 0.
 */
package unnamed;

public abstract class LoginTypeMapping
{

    public static final int[] $SwitchMap$unnamed$LoginType;

    static
    {
        int[] is = new int[LoginType.values().length];
        try
        {
            is[LoginType.GOOGLE.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LoginType = is;
    }

}
