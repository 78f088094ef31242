/*
 * Packages a write of a single portfolio project as a function of a database connection. The DAO
 * can then run it later with whatever connection its caller provides, and invoke returns Unit.
 */
package app.data.queries2;

import com.selnenix.app.data.model.PortfolioProject;

import base.Unit;
import function.Function1;
import sqlite.DbConnection;

public final class PortfolioProjectWriteAction implements Function1 {
    // 0 inserts the project, any other value passes it to the delete-or-update adapter
    public final int kind;
    public final PortfolioDaoImpl dao;
    public final PortfolioProject projectEntity;

    public PortfolioProjectWriteAction(PortfolioDaoImpl dao, PortfolioProject projectEntity, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.projectEntity = projectEntity;
    }

    @Override
    public final Object invoke(Object argument) {
        DbConnection connection = (DbConnection) argument;
        switch (this.kind) {
        case 0:
            this.dao.insertAdapter.insert(connection, this.projectEntity);
            break;
        default:
            // Every kind other than 0 comes here, so the delete-or-update adapter decides what
            // this branch does to the row.
            this.dao.deleteOrUpdateAdapter.handle(connection, this.projectEntity);
            break;
        }

        return Unit.INSTANCE;
    }
}
