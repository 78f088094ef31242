/*
 * Suspend function of three arguments that bundles an embassy list, one embassy and the search
 * query fixed at construction into a Triple. invoke builds a fresh instance on each call and fills
 * its L$0 and L$1, so separate calls through invoke do not share those fields.
 */
package app.ui.screens;

import com.selnenix.app.data.model.EmbassyWithTranslations;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class EmbassyCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public List L$0;
    public EmbassyWithTranslations L$1;
    public final String $searchQuery;

    public EmbassyCombiner(String searchQuery, Continuation continuation) {
        super(3, continuation);
        this.$searchQuery = searchQuery;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        EmbassyCombiner embassyCombiner = new EmbassyCombiner(this.$searchQuery, (Continuation) obj3);
        embassyCombiner.L$0 = (List) obj;
        embassyCombiner.L$1 = (EmbassyWithTranslations) obj2;
        return embassyCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List embassies = this.L$0;
        EmbassyWithTranslations embassy = this.L$1;
        // Rethrows only when obj is a failed Result; invoke passes Unit, so calls through invoke
        // always reach the Triple.
        ResultKt.throwOnFailure(obj);
        return new Triple(embassies, embassy, this.$searchQuery);
    }
}
