package app.resume

/**
 * One chat entry; isUser tells the sender and isQuestion flags questions.
 */
data class ChatMessage(val isUser: Boolean, val message: String, val isQuestion: Boolean)
