/*
 * A one-argument function that looks up a string in the captured map. It returns the mapped value,
 * or the input itself when the map has no entry or maps the input to null. A null input throws
 * through getClass, and every kind value behaves the same.
 */
package app.data.query;

import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class StringMapper implements Function1 {
    public final int kind;
    public final Map map;

    public StringMapper(Map map, int kind) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        String str = (String) obj;
        switch (i) {
            case 0:
                str.getClass();
                String mapped0 = (String) this.map.get(str);
                if (mapped0 != null) {
                    return mapped0;
                }
                return str;
            default:
                str.getClass();
                String mapped1 = (String) this.map.get(str);
                if (mapped1 != null) {
                    return mapped1;
                }
                return str;
        }
    }
}
