package app.calculator;

/**
 * Outcome of a GPA conversion: a {@link SuccessResult} holding the converted grade, or an
 * {@link ErrorResult} holding the message to show.
 */
public abstract sealed class GpaResult permits SuccessResult, ErrorResult {
}
