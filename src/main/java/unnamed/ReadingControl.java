/*
 * A contract for an integer reading with current and default values, a step, upper and lower
 * bounds and a range marker. The default methods convert the current value to and from a
 * DecimalFraction at scale 9.
 */
package unnamed;

import kotlinx.datetime.format.AmPmMarker;

public interface ReadingControl {
    public abstract Integer getCurrentValue();

    public abstract Integer getDefaultValue();

    public abstract Integer getStep();

    public abstract AmPmMarker getRange();

    public abstract Integer getUpper();

    public abstract Integer getLower();

    public abstract void setCurrentValue(Integer value);

    public abstract void setDefaultValue(Integer value);

    public abstract void setStep(Integer value);

    public abstract void setRange(AmPmMarker value);

    public abstract void setMaximum(Integer value);

    public abstract void setLower(Integer value);

    public default void setValueObject(DecimalFraction value) {
        // A null fraction clears the current value; otherwise its scaledValue(9) is stored, and
        // toValueObject rebuilds it with the same 9.
        setCurrentValue((value != null ? Integer.valueOf(value.scaledValue(9)) : null));
    }

    public default DecimalFraction toValueObject() {
        Integer currentValueRaw = getCurrentValue();
        // No current value maps to no fraction, so a cleared value survives a round trip as null.
        if (currentValueRaw == null) {
            return null;
        } else {
            return new DecimalFraction(currentValueRaw, 9);
        }
    }
}
