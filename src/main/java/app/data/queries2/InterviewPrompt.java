/*
 * Immutable value holding one question with its category, hint and sample answer. Equality, hash
 * and text form all use the same four fields in the same order.
 */
package app.data.queries2;


public final class InterviewPrompt {
    public final String question;
    public final String category;
    public final String hint;
    public final String sampleAnswer;

    public InterviewPrompt(String question, String category, String hint, String sampleAnswer) {
        this.question = question;
        this.category = category;
        this.hint = hint;
        this.sampleAnswer = sampleAnswer;
    }

    @Override
    public final boolean equals(Object other) {
        // Same reference is equal at once; otherwise all four fields are compared, and since each
        // is dereferenced, none may be null.
        if (this != other) {
            if (other instanceof InterviewPrompt) {
                InterviewPrompt that = (InterviewPrompt) other;
                if (question.equals(that.question) && category.equals(that.category) && hint.equals(that.hint) && sampleAnswer.equals(that.sampleAnswer)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the four field hashes with multiplier 31, in the order equals compares them.
        return ((question.hashCode() * 31 + category.hashCode()) * 31 + hint.hashCode()) * 31 + sampleAnswer.hashCode();
    }

    @Override
    public final String toString() {
        return "Q(question=" + question + ", category=" + category + ", hint=" + hint + ", sampleAnswer=" + sampleAnswer + ")";
    }
}
