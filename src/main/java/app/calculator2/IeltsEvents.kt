package app.calculator2

/** IELTS Listening band as typed. */
data class IeltsListeningChangedEvent(val value: String) : CalculatorAction()

/** IELTS Reading band as typed. */
data class IeltsReadingChangedEvent(val value: String) : CalculatorAction()

/** IELTS Writing band as typed. */
data class IeltsWritingChangedEvent(val value: String) : CalculatorAction()

/** IELTS Speaking band as typed. */
data class IeltsSpeakingChangedEvent(val value: String) : CalculatorAction()

/** Correct Listening answers (of 40) as typed. */
data class IeltsListeningCorrectChangedEvent(val value: String) : CalculatorAction()

/** Correct Reading answers (of 40) as typed. */
data class IeltsReadingCorrectChangedEvent(val value: String) : CalculatorAction()
