/*
 * Wraps one of three composables as a Function2 of a Composer and a second argument that invoke
 * ignores; kind picks showLanguagePicker, CourseEditor or TypeSheet, each called with the two
 * functions stored at construction.
 */
package app.ui.screens2;

import ad.Function0;
import ad.Function1;
import ad.Function2;

import app.resume.AiToolScreen;

import app.db.Composer;

import mc.Unit;

public final class ComposeRouteAction implements Function2 {
    public final int kind;
    public final Function0 first;
    public final Function1 second;

    public ComposeRouteAction(Function0 first, Function1 second, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        Composer composer = (Composer) object;
        switch (kind) {
            case 0:
                {
                    // Kind 0 uses e1.b_2.C(7) for the last argument, while the other two branches
                    // use C(55).
                    int flags = e1.b_2.C(7);
                    ScreenComposables.showLanguagePicker(this.first, this.second, composer, flags);
                    break;
                }
            case 1:
                {
                    int flags = e1.b_2.C(55);
                    AiToolScreen.CourseEditor(this.first, this.second, composer, flags);
                    break;
                }
            default:
                {
                    int flags = e1.b_2.C(55);
                    AiToolScreen.TypeSheet(this.first, this.second, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
