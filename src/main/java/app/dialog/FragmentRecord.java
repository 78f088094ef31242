/*
 * Mutable record of one fragment operation: an operation code, the target fragment, four animation
 * ids and two maximum-state values.
 */
package app.dialog;

public final class FragmentRecord {
    public int opCmd;
    public EntityInsertionAdapter fragment;
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
    public boolean detached;
    public androidx.lifecycle.q_2 maxState;
    public androidx.lifecycle.q_2 oldMaxState;

    public FragmentRecord() {
    }

    /**
     * Animation ids start at 0. Both state fields start at RESUMED, and detached starts false.
     */
    public FragmentRecord(int opCmd, EntityInsertionAdapter fragment) {
        this.opCmd = opCmd;
        this.fragment = fragment;
        this.detached = false;
        androidx.lifecycle.q_2 resumed = androidx.lifecycle.q_2.RESUMED;
        this.maxState = resumed;
        this.oldMaxState = resumed;
    }

    /**
     * Matches the two-argument form except that detached starts true, which distinguishes the two
     * forms.
     */
    public FragmentRecord(int opCmd, EntityInsertionAdapter fragment, int marker) {
        this.opCmd = opCmd;
        this.fragment = fragment;
        this.detached = true;
        androidx.lifecycle.q_2 resumed = androidx.lifecycle.q_2.RESUMED;
        this.maxState = resumed;
        this.oldMaxState = resumed;
    }
}
