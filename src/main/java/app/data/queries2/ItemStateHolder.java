/*
 * Declares a final holder type over MutableStateHolder, adding no members.
 */
package app.data.queries2;

import state.AbstractStateHolder;

public final class ItemStateHolder extends AbstractStateHolder<MutableStateHolder> {
}
