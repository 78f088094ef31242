/*
 * Fills a keyed result map with related rows by calling one of the owner's relation fetch methods.
 * It uses the connection stored at construction and the map passed to invoke. Index 0 runs
 * fetchFirstRelation and any other value runs fetchSecondRelation, and each call returns Unit.
 */
package app.data.queries2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lambda for loading related rows into a keyed result map.
 * Dispatches to one of the owner's relation fetch methods.
 */
public final class ResultBinderLambda implements Function1 {

    public final int caseIndex;
    public final TemplateOption owner;
    public final DbConnection session;

    public ResultBinderLambda(TemplateOption owner, DbConnection session, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.session = session;
    }

    @Override
    public Object invoke(Object resultMap) {
        Object result = null;

        switch (caseIndex) {
            case 0:
                // The argument is cast to LongKeyMap, so passing any other type fails with a
                // ClassCastException before any fetch runs.
                owner.fetchFirstRelation(session, (LongKeyMap) resultMap);
                result = Unit.INSTANCE;
                break;

            default:
                owner.fetchSecondRelation(session, (LongKeyMap) resultMap);
                result = Unit.INSTANCE;
                break;
        }

        return result;
    }
}
