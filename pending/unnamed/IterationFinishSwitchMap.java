/*
 * Maps IterCase ordinals to switch case numbers. OnIterationFinish gets 1 and every other constant
 * stays 0; a missing constant is skipped.
 */
package unnamed;

public abstract class IterationFinishSwitchMap
{
    public static final int[] $SwitchMap$unnamed$IterCase;

    static {
        final int[] enumConstants = new int[IterCase.values().length];
        try {
            enumConstants[IterCase.OnIterationFinish.ordinal()] = 1;
        }
        catch (final NoSuchFieldError noSuchFieldError) {}
        $SwitchMap$unnamed$IterCase = enumConstants;
    }
}
