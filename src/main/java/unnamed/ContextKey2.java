/*
 * Pairs a Context with a name, and owns one static raw HashMap shared across all instances.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ContextKey2
{
    public static final HashMap instances = new HashMap();
    public final Context context;
    public final String name;

    public ContextKey2(Context context, String name)
    {
        this.context = context;
        this.name = name;
    }
}
