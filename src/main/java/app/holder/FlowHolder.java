/*
 * Wraps one ProgramRepository in a final field; the variant argument is not stored, and any value
 * outside 1 to 4 falls to the default branch.
 */
package app.holder;

import app.sync.ProgramRepository;

public final class FlowHolder {

    public final ProgramRepository state;

    // Every variant stores the state the same way
    public FlowHolder(final ProgramRepository state, final int variant) {
        super();
        switch (variant) {
            case 1:
                this.state = state;
                return;
            case 2:
                this.state = state;
                return;
            case 3:
                this.state = state;
                return;
            case 4:
                this.state = state;
                return;
            default:
                this.state = state;
                return;
        }
    }
}
