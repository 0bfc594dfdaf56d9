/*
 * Value object for a path move target, comparing and hashing both float coordinates.
 */
package unnamed;

public final class MoveTo extends PathSegment2
{
    public final float x;
    public final float y;

    public MoveTo(float x, float y)
    {
        super(3);
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof MoveTo))
        {
            return false;
        }
        obj = (MoveTo)obj;
        // Float.compare makes NaN equal NaN and 0.0 differ from -0.0, unlike ==, which keeps
        // equals consistent with Float.hashCode.
        if (Float.compare(x, ((MoveTo) (obj)).x) != 0)
        {
            return false;
        }
        return Float.compare(y, ((MoveTo) (obj)).y) == 0;
    }

    @Override
    public final int hashCode()
    {
        // The hash is hash(x) times 31 plus hash(y), so swapped coordinates usually hash
        // differently.
        int i = Float.hashCode(x) * 31;
        return Float.hashCode(y) + i;
    }

    @Override
    public final String toString()
    {
        return MiscUtils5.appendFloatChar(new StringBuilder("MoveTo(x=").append(x).append(", y="), y, ')');
    }
}
