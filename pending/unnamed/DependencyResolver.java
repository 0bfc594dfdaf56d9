/*
 * Resolves one dependency from a KoinScope on demand, with kind choosing the class requested. Each
 * call to invoke performs a fresh scope.get, passing the Kotlin class and null for both other
 * arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class DependencyResolver implements Function0 {
    public final int kind;
    public final KoinScope scope;

    public DependencyResolver(KoinScope scope, int kind) {
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        // Kinds 1, 2, 3 and every unlisted value, negative ones included, all resolve
        // CoroutineDispatcher3. Only kinds 0 and 4 request other types.
        switch (this.kind) {
            case 0:
                return this.scope.get(Reflection.getOrCreateKotlinClass(NetworkStatusMonitor.class), null, null);
            case 1:
                return this.scope.get(Reflection.getOrCreateKotlinClass(CoroutineDispatcher3.class), null, null);
            case 2:
                return this.scope.get(Reflection.getOrCreateKotlinClass(CoroutineDispatcher3.class), null, null);
            case 3:
                return this.scope.get(Reflection.getOrCreateKotlinClass(CoroutineDispatcher3.class), null, null);
            case 4:
                return this.scope.get(Reflection.getOrCreateKotlinClass(DatabaseQueries.class), null, null);
            default:
                return this.scope.get(Reflection.getOrCreateKotlinClass(CoroutineDispatcher3.class), null, null);
        }
    }
}
