/*
 * An AutoCloseable resource that exposes its sink, file system, metadata and source.
 */
package unnamed;

public interface ClosableFileResource extends AutoCloseable {
    FilePath getSink();

    ClassLoaderKey getFileSystem();

    ComposeHelpers getMetadata();

    ResponsePayload source();
}
