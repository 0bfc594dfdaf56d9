/*
 * Holds one JSON scalar (a Boolean, Number or String) and converts and compares it. Every
 * constructor rejects null, so value is always one of these three types. Integral numbers compare
 * and hash by long value, and other numbers by double value.
 */
package unnamed;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Objects;

public final class JsonPrimitive extends JsonElement2 {
    public final Serializable value;

    public JsonPrimitive(Boolean bool) {
        Objects.requireNonNull(bool);
        this.value = bool;
    }

    @Override
    public final int getAsInt() {
        // A Number converts with intValue, so a Long of 4294967297 becomes 1. Otherwise the text
        // form is parsed, so a Boolean true throws NumberFormatException.
        if (this.value instanceof Number) {
            return getAsNumber().intValue();
        }
        return Integer.parseInt(asString());
    }

    @Override
    public final Number getAsNumber() {
        Serializable serializable = this.value;
        if (serializable instanceof Number) {
            return (Number) serializable;
        }
        if (serializable instanceof String) {
            // Strings are wrapped in LazyNumber rather than parsed here. A Boolean value throws.
            return new LazyNumber((String) serializable);
        }
        throw new UnsupportedOperationException("Primitive is neither a number nor a string");
    }

    @Override
    public final int hashCode() {
        long longValue;
        if (this.value == null) {
            return 31;
        }
        // Integral values hash their long value with the high 32 bits folded into the low ones.
        // Integer 5 and Long 5 both give 5, matching equals, which treats them as equal.
        if (isIntegral(this)) {
            longValue = getAsNumber().longValue();
        } else {
            Serializable serializable = this.value;
            if (!(serializable instanceof Number)) {
                return serializable.hashCode();
            }
            longValue = Double.doubleToLongBits(getAsNumber().doubleValue());
        }
        return (int) (longValue ^ (longValue >>> 32));
    }

    public final String asString() {
        Serializable serializable = this.value;
        if (serializable instanceof String) {
            return (String) serializable;
        }
        if (serializable instanceof Number) {
            return getAsNumber().toString();
        }
        if (serializable instanceof Boolean) {
            return ((Boolean) serializable).toString();
        }
        throw new AssertionError("Unexpected value type: " + serializable.getClass());
    }

    @Override
    public final boolean equals(Object obj) {
        Serializable serializable;
        if (this == obj) {
            return true;
        }
        if (obj == null || JsonPrimitive.class != obj.getClass()) {
            return false;
        }
        JsonPrimitive jsonPrimitive = (JsonPrimitive) obj;
        Serializable serializable2 = this.value;
        if (serializable2 == null) {
            return jsonPrimitive.value == null;
        }
        // When both sides are integral, only long values are compared. Two other Numbers compare
        // as doubles, with NaN counted equal to NaN. Any remaining pair falls back to equals, so
        // the String "1" does not equal the Integer 1.
        if (!isIntegral(this) || !isIntegral(jsonPrimitive)) {
            if (!(serializable2 instanceof Number) || !((serializable = jsonPrimitive.value) instanceof Number)) {
                return serializable2.equals(jsonPrimitive.value);
            }
            double doubleValue = getAsNumber().doubleValue();
            double doubleValue2 = jsonPrimitive.getAsNumber().doubleValue();
            if (doubleValue != doubleValue2 && (!Double.isNaN(doubleValue) || !Double.isNaN(doubleValue2))) {
                return false;
            }
        } else if (getAsNumber().longValue() != jsonPrimitive.getAsNumber().longValue()) {
            return false;
        }
        return true;
    }

    public JsonPrimitive(Number number) {
        Objects.requireNonNull(number);
        this.value = number;
    }

    public JsonPrimitive(String str) {
        Objects.requireNonNull(str);
        this.value = str;
    }

    public static boolean isIntegral(JsonPrimitive jsonPrimitive) {
        Serializable serializable = jsonPrimitive.value;
        if (serializable instanceof Number) {
            Number number = (Number) serializable;
            // Only these five boxed types count as integral. Double, Float, BigDecimal and any
            // String value do not.
            if ((number instanceof BigInteger) || (number instanceof Long) || (number instanceof Integer) || (number instanceof Short) || (number instanceof Byte)) {
                return true;
            }
        }
        return false;
    }
}
