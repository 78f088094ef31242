/*
 * Calls F on the owner's f field with the event, the attempt number plus one and false, then
 * returns null; for example, attempt 2 is passed on as 3.
 */
package app.crypto.tink;

import c9.b_2;

public final class RetryTask implements b_2 {
    public final a9.o_2 store;
    public final u8.j event;
    public final int attempt;

    public RetryTask(a9.o_2 owner, u8.j transportContext, int i) {
        store = owner;
        event = transportContext;
        attempt = i;
    }

    @Override
    public final Object execute() {
        a9.d_2 scheduler = (a9.d_2) this.store.f;
        scheduler.F(this.event, this.attempt + 1, false);
        return null;
    }
}
