/*
 * Creates instances through a reflected method, called only after ScopeHolder3 reports no
 * instantiation problem for the class. Otherwise it throws an AssertionError that names the
 * problem.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectionUnsafeAllocator extends InstanceAllocator {

    public final Method allocateMethod;

    public ReflectionUnsafeAllocator(Method method) {
        this.allocateMethod = method;
    }

    @Override // unnamed.InstanceAllocator
    public final Object allocateInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        String problem = ScopeHolder3.findInstantiationProblem(cls);
        if (problem == null) {
            // The null receiver means allocateMethod must be static. It is called with the class
            // and Object.class.
            return this.allocateMethod.invoke(null, new Object[]{cls, Object.class});
        }
        throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(problem));
    }
}
