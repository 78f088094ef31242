package app.academic.state

/**
 * Holds the state for the stage selection screen.
 */
data class StageSelectionUiState(
    val isLoading: Boolean,

    val selectedStage: String
)
