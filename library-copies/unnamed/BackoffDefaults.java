// Library copy of Ktor http-cio's two header pools (IntArrayPool and HeadersDataPool, 1000 instances each); only other copies name it (BufferAllocator), out of the build: the build uses the library itself.
package unnamed;

public abstract class BackoffDefaults {
    public static final BufferAllocator SHORT;
    public static final BufferAllocator LONG;

    static {
        // Both share 1000 as the first argument and differ only in the second.
        SHORT = new BufferAllocator(1000, 3);
        LONG = new BufferAllocator(1000, 2);
    }
}
