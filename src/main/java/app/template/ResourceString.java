package app.template;

/**
 * Text held as a string resource id plus format arguments.
 */
public final class ResourceString extends UiText {
    public final Object[] formatArgs;
    public final int resId;

    public ResourceString(int i, Object... objArr) {
        this.resId = i;
        this.formatArgs = objArr;
    }
}
