/*
 * Binds a RelationLoader to one DbConnection so that a single fetch routine, picked by mode, can
 * be passed around as a one-argument callback returning Kotlin's Unit.
 */
package app.data.queries2;

import db.DbConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import support.DatabaseWrapper;
import support.LongKeyMap;

public final class DbWriteAction implements Function1 {
    public final int mode;
    public final RelationLoader handler;
    public final DbConnection database;

    public DbWriteAction(RelationLoader relationLoader, DbConnection dbConnection, int mode) {
        this.mode = mode;
        this.handler = relationLoader;
        this.database = dbConnection;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            // Modes 0 to 3 each expect a LongKeyMap argument and pass it, with the stored
            // connection, to a different loader method.
            case 0:
                LongKeyMap longKeyMap = (LongKeyMap) obj;
                this.handler.fetchRelated(this.database, longKeyMap);
                return Unit.INSTANCE;
            case 1:
                LongKeyMap longKeyMap2 = (LongKeyMap) obj;
                this.handler.fetchLinked(this.database, longKeyMap2);
                return Unit.INSTANCE;
            case 2:
                LongKeyMap longKeyMap3 = (LongKeyMap) obj;
                this.handler.fetchNested(this.database, longKeyMap3);
                return Unit.INSTANCE;
            case 3:
                LongKeyMap longKeyMap4 = (LongKeyMap) obj;
                this.handler.fetchAttached(this.database, longKeyMap4);
                return Unit.INSTANCE;
            // Every other mode value, negatives included, casts the argument to DatabaseWrapper.
            // Passing a LongKeyMap here therefore throws ClassCastException before fetchGrouped
            // runs.
            default:
                DatabaseWrapper databaseWrapper = (DatabaseWrapper) obj;
                this.handler.fetchGrouped(this.database, databaseWrapper);
                return Unit.INSTANCE;
        }
    }
}
