/*
 * Declares three named constraint values with no fields or behaviour.
 */
package app.crypto.tink;

public enum JobConstraint {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}
