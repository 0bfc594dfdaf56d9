/*
 * Final holder pairing a key function, a matcher, a type function and a composable factory; as a
 * KeyProvider2 it exposes only the key and type functions through its getters.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

public final class KeyedTypedEntry implements KeyProvider2 {
    public final Function1 key;
    public final Function2 matcher;
    public final Function1 type;
    public final ComposableLambda factory;
    
    public KeyedTypedEntry(
        Function1 key,
        Function2 matcher,
        Function1 type,
        ComposableLambda factory
    ) {
        this.key = key;
        this.matcher = matcher;
        this.type = type;
        this.factory = factory;
    }
    
    @Override
    public final Function1 getKey() {
        return this.key;
    }
    
    @Override
    public final Function1 getType() {
        return this.type;
    }
}
