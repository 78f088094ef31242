/*
 * Starts the data streams that fill the tool's UI state for one user, routing each emission into a
 * ProfileStateCollector. Index 0 streams resume history; any other index sets the loading state,
 * stores the latest portfolio project, then streams the profile. Each state change reads, copies
 * and compareAndSets in a loop that retries when another writer got in between, so their changes
 * are kept. Both branches suspend in collect for as long as the flow runs.
 */
package app.resume

import com.selnenix.app.data.model.AiToolUiState

suspend fun ProfileLoader(caseIndex: Int, owner: AiToolViewModel, userId: String) {
    when (caseIndex) {
        0 -> owner.generationService.generatedResumeDao.getHistory(userId)
            .collect(ProfileStateCollector(owner, 0))
        else -> {
            // The first constructor property becomes true and the other thirty are copied
            // unchanged; the loop repeats until compareAndSet finds the state as it was read.
            while (true) {
                val current = owner.uiState.value
                val base = current as AiToolUiState
                // Starts loading
                if (owner.uiState.compareAndSet(current, base.copy(
                        true, base.component2(), base.component3(), base.component4(), base.component5(),
                        base.component6(), base.component7(), base.component8(), base.component9(), base.component10(),
                        base.component11(), base.component12(), base.component13(), base.component14(), base.component15(),
                        base.component16(), base.component17(), base.component18(), base.component19(), base.component20(),
                        base.component21(), base.component22(), base.component23(), base.component24(), base.component25(),
                        base.component26(), base.component27(), base.component28(), base.component29(), base.component30(),
                        base.component31()
                    ))) {
                    break
                }
            }
            // A failing project lookup is swallowed, so the previously stored project stays and
            // the profile stream below still starts.
            try {
                val latest = owner.portfolioDao.getLatestProject(userId)
                while (true) {
                    val current = owner.uiState.value
                    val base = current as AiToolUiState
                    // Only the latest project is replaced; loading ends when the profile arrives
                    if (owner.uiState.compareAndSet(current, base.copy(
                            base.component1(), base.component2(), base.component3(), base.component4(), base.component5(),
                            base.component6(), base.component7(), base.component8(), base.component9(), base.component10(),
                            base.component11(), base.component12(), base.component13(), base.component14(), base.component15(),
                            base.component16(), base.component17(), base.component18(), base.component19(), base.component20(),
                            base.component21(), base.component22(), base.component23(), base.component24(), base.component25(),
                            base.component26(), base.component27(), base.component28(), base.component29(), base.component30(),
                            latest
                        ))) {
                        break
                    }
                }
            } catch (e: Exception) {
                // silently handle
            }
            // Index 2 sends each profile emission to buildUserState, which resolves display names
            // and sets isLoading to false.
            owner.repository.observeProfile(userId)
                .collect(ProfileStateCollector(owner, 2))
        }
    }
}
