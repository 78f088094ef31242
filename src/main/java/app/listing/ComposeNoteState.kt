package app.listing

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.calculator.CountryGpaTable
import app.mapper.SessionStore
import app.repository.ChecklistRemoteSource
import app.repository.UserRepository
import app.sync.ChecklistRepositoryImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The comparison screen's state: the entries of one type ("country", "scholarship", "exam", "deadline"). */
data class CompareUiState(
    val isLoading: Boolean = true,
    val items: List<Any> = emptyList(),
    val type: String = "",
    val error: String? = null
)

/**
 * The comparison view model (routes Compare(type, ids), country_comparison/{ids}, CountryComparison(countryIds)).
 * The Hilt graph's ChecklistRemoteSource is the ChecklistRepositoryImpl that holds the DAOs read here.
 */
class ComposeNoteState(
    val source: ChecklistRemoteSource,
    val userRepository: UserRepository,
    val sessionStore: SessionStore,
    val countryGpaTable: CountryGpaTable,
    val savedStateHandle: SavedStateHandle
) : ViewModel() {
    val uiState = MutableStateFlow(CompareUiState())

    init {
        // As TemplateSuspendTask kind 4 starts it: a missing type becomes "", "ids" wins over "countryIds",
        // non-numeric pieces are dropped, and ids without a type are country ids.
        var type = savedStateHandle.get<String>("type") ?: ""
        val idsArg = savedStateHandle.get<String>("ids") ?: savedStateHandle.get<String>("countryIds") ?: ""
        // E.g. "3, x,5" gives [3, 5]. If every piece is dropped, the screen ends empty even though
        // the type became "country".
        val ids = idsArg.split(",").mapNotNull { it.trim().toIntOrNull() }
        if (type.isBlank() && !idsArg.isBlank()) {
            type = "country"
        }
        if (ids.isNotEmpty() && !type.isBlank()) {
            viewModelScope.launch { loadEntries(type, ids) }
        } else {
            // This is a positional copy: isLoading becomes false and items are empty. The state's
            // type stays empty, so the title names no type.
            uiState.update { it.copy(false, emptyList()) }
        }
    }

    /** Reads the entries of [type] with the given ids; an unknown type gives an empty list. */
    suspend fun loadEntries(type: String, ids: List<Int>) {
        uiState.update { it.copy(isLoading = true, type = type, error = null) }
        try {
            // If the source is not that class, the cast throws and its message is shown as the
            // error.
            val repository = source as ChecklistRepositoryImpl
            val items: List<Any> = when (type) {
                "country" -> repository.countryDao.getCountriesByIds(ids).first()
                "scholarship" -> repository.scholarshipDao.getScholarshipsWithDetailsByIds(ids)
                "exam" -> repository.examDao.getExamsWithDetailsByIds(ids)
                "deadline" -> repository.deadlineDao.getDeadlinesWithDetailsByIdsFlow(ids).first()
                else -> emptyList()
            }
            uiState.update { it.copy(isLoading = false, items = items) }
        } catch (e: Exception) {
            // Rethrown so that clearing the view model cancels the load instead of showing an
            // error.
            if (e is kotlinx.coroutines.CancellationException) throw e
            uiState.update { it.copy(isLoading = false, error = e.message) }
        }
    }
}
