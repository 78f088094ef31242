/*
 * The deadline categories; DeadlineViewModel resolves one from its uppercased "type" argument.
 */
package app.data.query;

public enum DeadlineType {
    UNIVERSITY,
    SCHOLARSHIP,
    EXAM
}
