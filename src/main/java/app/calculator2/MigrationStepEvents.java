/*
 * Eight CalculatorAction constants, created once in the static block. The class has no fields, so
 * each constant differs from the others only as a separate object.
 */
package app.calculator2;

public final class MigrationStepEvents extends CalculatorAction {
    public static final MigrationStepEvents backAction;
    public static final MigrationStepEvents clearAction;
    public static final MigrationStepEvents nextAction;
    public static final MigrationStepEvents refreshAction;
    public static final MigrationStepEvents resetAction;
    public static final MigrationStepEvents retryAction;
    public static final MigrationStepEvents skipAction;
    public static final MigrationStepEvents submitAction;


    static {
        // All eight are assigned here when the class is first initialised, before any of them can
        // be read.
        resetAction = new MigrationStepEvents();
        submitAction = new MigrationStepEvents();
        nextAction = new MigrationStepEvents();
        backAction = new MigrationStepEvents();
        skipAction = new MigrationStepEvents();
        retryAction = new MigrationStepEvents();
        refreshAction = new MigrationStepEvents();
        clearAction = new MigrationStepEvents();
    }
}
