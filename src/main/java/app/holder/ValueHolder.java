/*
 * Wraps one ReminderRemoteSource in a final field; the variant argument is not stored and does not
 * change what is kept.
 */
package app.holder;

import app.remote.ReminderRemoteSource;

public final class ValueHolder {

    public final ReminderRemoteSource value;

    // Every variant stores the value the same way
    public ValueHolder(final ReminderRemoteSource value, final int variant) {
        super();
        switch (variant) {
            case 1:
                this.value = value;
                return;
            default:
                this.value = value;
                return;
        }
    }
}
