/*
 * Holds the state of a suspended TemplateLoader.loadTemplate call. On resume it stores the result,
 * sets the sign bit of label, and calls loadTemplate again with null arguments and itself.
 * loadTemplate therefore has to read its context and key from this object.
 */
package app.template;

import android.content.Context;

import sc.ContinuationImpl;

public final class LoaderContinuation extends ContinuationImpl {
    public Context context;
    public String stringKey;
    public Object result;
    public int label;
    public final TemplateLoader owner;

    public LoaderContinuation(TemplateLoader templateLoader, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = templateLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadTemplate(null, null, this);
    }
}
