package app.resume

/**
 * One chat entry; isUser tells the sender and isQuestion flags questions.
 */
data class ChatMessage(val isUser: Boolean, val message: String, val isQuestion: Boolean) {
    /** A chat line as the FAQ chat (app.filter.ChatQueryAction) writes it: text first. */
    constructor(text: String, isUser: Boolean) : this(isUser, text, false)

    /** The line's text, as the FAQ chat's bubbles (app.ui.screen.WeatherItemContent) read it. */
    val text: String get() = message
}
