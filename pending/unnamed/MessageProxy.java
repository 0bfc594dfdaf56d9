/*
 * Holds an id and an EmulatorType, and reads or writes them through one integer-coded dispatch
 * method.
 */
package unnamed;

import runtime.FeatureFlags;

public final class MessageProxy {
    public int _id;
    public EmulatorType client_info;

    public final void submit(EmulatorType client) {
        // submit passes the client with code 70155. Which branch that code reaches depends on the
        // modulus worked out in dispatch.
        this.dispatch(70155, client);
    }

    public final Object dispatch(int code, Object ... args) {
        // The branch is the code modulo FeatureFlags.dispatchKey() XOR a constant, so a given code
        // lands on a branch chosen at run time. Results of 0, above 5, or below 0 fall to the
        // default and return null.
        switch (code % (FeatureFlags.dispatchKey() ^ 0x8ee9e2a7)) {
            default: {
                break;
            }
            case 5: {
                this.client_info = (EmulatorType)args[0];
                break;
            }
            case 4: {
                this._id = (Integer)args[0];
                break;
            }
            case 3: {
                return this.client_info;
            }
            case 2: {
                return this._id;
            }
            case 1: {
                EmulatorType emulatorType = this.client_info;
                // Branch 1 returns null when no client is stored, instead of calling resolve on
                // it.
                if (emulatorType == null) break;
                return emulatorType.resolve();
            }
        }
        return null;
    }
}
