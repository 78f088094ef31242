/*
 * An AppEvent carrying a navigation route. Equality and hashing use only the route, so two events
 * for the same route compare equal, and toString prints it as Navigate(route=...).
 */
package app.template;


public final class NavigateAction extends AppEvent {
    public final String route;

    public NavigateAction(String route) {
        this.route = route;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateAction)) {
            return false;
        }
        return this.route.equals(((NavigateAction) obj).route);
    }

    @Override
    public final int hashCode() {
        return this.route.hashCode();
    }

    @Override
    public final String toString() {
        return "Navigate(route=" + this.route + ")";
    }
}
