/*
 * Gson type token that keeps the generic type of a list of string-keyed maps.
 */
package app.filter;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

public final class FilterListTypeToken extends TypeToken<List<? extends Map<String, ? extends Object>>> {
}
