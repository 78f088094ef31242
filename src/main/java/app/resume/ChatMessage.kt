package app.resume

/**
 * One chat entry; isUser tells the sender and isQuestion flags questions.
 */
data class ChatMessage(val isUser: Boolean, val message: String, val isQuestion: Boolean) {
    /** A chat line as the FAQ chat (app.filter.ChatQueryAction) writes it: text first. */
    constructor(text: String, isUser: Boolean) : this(isUser, text, false)
}
