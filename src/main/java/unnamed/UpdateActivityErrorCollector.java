/*
 * Flow collector that checks each UpdateUserActivityResponse for an error and throws when one is
 * present. A response with no error completes with Unit.
 */
package unnamed;

import com.velvizo.android.useractivity.data.dtos.UpdateUserActivityResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class UpdateActivityErrorCollector implements FlowCollector<Object> {
    public final CatalogSyncRepository repository;

    public UpdateActivityErrorCollector(CatalogSyncRepository catalogSyncRepository) {
        this.repository = catalogSyncRepository;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Every emitted value must be an UpdateUserActivityResponse for this cast to succeed.
        UpdateUserActivityResponse.Error error = ((UpdateUserActivityResponse) obj).getError();
        if (error != null) {
            this.repository.getClass();
            Exception exception;
            // FAILED gets its own message, and every other error value gets the generic one.
            switch (error) {
                case FAILED:
                    exception = new Exception("The user activity update failed");
                    break;
                default:
                    exception = new Exception("An error occurred when updating the user activity");
                    break;
            }
            // sneakyThrow always throws, so the outer throw is never reached. The checked
            // Exception leaves emit undeclared and ends the collection.
            throw sneakyThrow(exception);
        }
        return Unit.INSTANCE;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the given exception object is thrown unchanged.
        throw (T) thrown;
    }
}
