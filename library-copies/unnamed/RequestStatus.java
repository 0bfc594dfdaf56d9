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
