/*
 * Binds one of the scholarship loader's four relation-loading steps to a fixed connection, as a
 * function of a single argument. Invoke casts the map it receives to the type that step needs and
 * returns Unit.
 */
package app.data.queries2;

import base.Unit;
import collection.DatabaseWrapper;
import collection.LongKeyMap;
import function.Function1;
import sqlite.DbConnection;

public final class ScholarshipIndexWriteAction implements Function1 {
    // Selects which relation of the scholarship query is loaded into the given map
    public final int kind;
    public final ScholarshipRelationLoader loader;
    public final DbConnection connection;

    public ScholarshipIndexWriteAction(ScholarshipRelationLoader loader, DbConnection connection, int kind) {
        this.kind = kind;
        this.loader = loader;
        this.connection = connection;
    }

    @Override
    public final Object invoke(Object argument) {
        // Kind 1 expects a DatabaseWrapper keyed by appwriteId text, and every other kind expects
        // a LongKeyMap. An argument of the wrong type fails with ClassCastException.
        switch (this.kind) {
        case 0:
            this.loader.loadPrograms(this.connection, (LongKeyMap) argument);
            break;
        case 1:
            this.loader.loadLinkedItems(this.connection, (DatabaseWrapper) argument);
            break;
        case 2:
            this.loader.loadCountries(this.connection, (LongKeyMap) argument);
            break;
        default:
            this.loader.loadCities(this.connection, (LongKeyMap) argument);
            break;
        }

        return Unit.INSTANCE;
    }
}
