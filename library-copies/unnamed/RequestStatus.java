// Library copy of androidx.work.Operation.State (SUCCESS / IN_PROGRESS, merged by R8 with its base OperationState); its one caller, GraphqlTypeAdapter, names the library's Operation.SUCCESS / Operation.IN_PROGRESS, out of the build.
package unnamed;

public final class RequestStatus extends OperationState {
    public final int state;
    public RequestStatus(int state) {
        super();
        this.state = state;
    }

    @Override
    public final String toString() {
        // Only 0 prints as IN_PROGRESS; every other state value prints as SUCCESS.
        switch (state) {
            case 0: return "IN_PROGRESS";
            default: return "SUCCESS";
        }
    }
}
