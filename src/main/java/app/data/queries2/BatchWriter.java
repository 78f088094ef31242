/*
 * Runs one batch write against the database connection given to invoke. Kind 0 passes the entities
 * to the insert handler, and any other kind passes them to the delete handler. The call then
 * returns the Unit instance.
 */
package app.data.queries2;

import core.Unit;
import database.DbConnection;
import functions.Function1;
import java.util.List;

/** Applies a batch insert or delete of the given entities on one connection. */
public final class BatchWriter implements Function1 {
    public BatchWriter(BatchDaos dao, List<?> entities, int kind) {
        this.kind = kind;

        this.handlers = dao;
        this.entities = entities;
    }

    @Override
    public final Object invoke(Object connection) {
        // The argument must be a DbConnection, or this cast throws before any write happens.
        DbConnection conn = (DbConnection) connection;
        switch (kind) {
            case 0:
                handlers.insertDao.insertAll(conn, (Iterable) entities);
                break;
            default:
                handlers.deleteDao.deleteAll(conn, (Iterable) entities);
                break;
        }
        return Unit.INSTANCE;
    }

    public final int kind;
    public final BatchDaos handlers;
    public final List<?> entities;
}
