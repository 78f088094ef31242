/*
 * Holds the state of the AI tool screens in one MutableStateFlow of AiToolUiState, which every
 * setter and request replaces by copy, and sends one-off snackbar messages through a Channel read
 * as a flow. Every AI request goes through the private getInterviewTips extension, which builds
 * one prompt string and fails unless the user has already been loaded into the state. selectTool
 * checks the tier before fetching, and results land in toolResult, generatedOutput or analysis.
 * Generated HTML is written to shared cache files or printed through a retained WebView, and
 * portfolio projects are built, imported and upserted through PortfolioDao.
 */
package app.resume

import android.app.Application
import android.content.Context
import app.common.ConstantHolder as ServiceProvider
import app.repository.AiRepository
import app.repository.AuthRepository
import app.repository.UserRepository
import app.mapper.SessionStore
import app.multi.MultiDelegate
import app.template.DynamicString
import app.template.ShowSnackbarAction
import com.selnenix.app.data.local.CountryDao
import com.selnenix.app.data.local.InterviewQuestionDao
import com.selnenix.app.data.local.PortfolioDao
import com.selnenix.app.data.local.ProgramDao
import com.selnenix.app.data.model.AiServiceTier
import com.selnenix.app.data.model.AiToolUiState
import com.selnenix.app.data.model.CountryTranslations
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

/**
 * sessionStore is read only while the instance is built, for userId. application, uploadRepository
 * and the DAOs are public so the top-level uploadSelectedImages can reach them.
 */
class AiToolViewModel(
    val application: Application,
    val uploadRepository: UserRepository,
    private val aiRepository: AiRepository,
    private val settingsStore: MultiDelegate,
    serviceProvider: ServiceProvider,
    authRepository: AuthRepository,
    sessionStore: SessionStore,
    val interviewQuestionDao: InterviewQuestionDao,
    val countryDao: CountryDao,
    val programDao: ProgramDao,
    val portfolioDao: PortfolioDao
) : ViewModel() {

    /**
     * Application context, used for the export files and the FileProvider authority; context below
     * is only an alias for it.
     */
    val appContext: Context = application.applicationContext
    val context: Context get() = appContext
    /**
     * Public and mutable so code outside the class, such as uploadSelectedImages, can update it;
     * screens read the read-only uiStateFlow.
     */
    val uiState = MutableStateFlow(AiToolUiState())
    val uiStateFlow: StateFlow<AiToolUiState> = uiState.asStateFlow()
    /**
     * A Channel() has no buffer, so send suspends until a collector takes the event, and
     * receiveAsFlow hands each event to only one collector.
     */
    val uiEvents = Channel<ShowSnackbarAction>()
    val uiEventFlow = uiEvents.receiveAsFlow()

    /**
     * Read once. A null id makes init set an error and skip the profile and translation loads.
     */
    val userId = sessionStore.getCurrentUserId()
    /** Answers by tool and user ("tool:userId"), and the portfolio texts by image Uri. */
    val resultCache = LinkedHashMap<Any, String>()
    /**
     * Name and translations pair for each program, filled once by the init block.
     */
    private var programOptions: List<Pair<String, String>> = emptyList()
    /**
     * English name to translated name (the translation may be null). It stays empty until the init
     * coroutine finishes, and until then localizeCountry and normalizeCountry fall back to the
     * name they are given.
     */
    private var countryTranslations: List<Pair<String, String?>> = emptyList()

    /**
     * The three launches below run independently on viewModelScope, so the order in which they
     * finish is not fixed.
     */
    init {
        userId?.let { id -> viewModelScope.launch { loadUserData(id) } }
            ?: run { uiState.update { it.copy(isLoading = false, error = "User not logged in.") } }

        if (userId != null) {
            viewModelScope.launch { loadLanguageTranslations() }
        }

        // Reads the first value of the AI flag and stores it again, then takes one-shot snapshots
        // of programs and countries that later database changes do not refresh.
        viewModelScope.launch {
            val hasAi = settingsStore.isAiFeatureEnabled.first()
            settingsStore.setAiFeatureEnabled(hasAi)
            programOptions = programDao.getProgramsOnce().map { it.name to it.translations }
            countryTranslations = countryDao.getCountriesOnce().map { it.name to it.translations }
        }
    }

    /**
     * Each emission replaces user and clears isLoading. If the flow never completes, collect
     * suspends until viewModelScope is cancelled, which is why init launches it on its own.
     */
    private suspend fun loadUserData(id: String) {
        uiState.update { it.copy(isLoading = true) }
        uploadRepository.observeUserByAppwriteId(id).collect { user ->
            uiState.update { it.copy(user = user, isLoading = false) }
        }
    }

    private fun loadLanguageTranslations() {
        uiState.update { it.copy(languageTranslations = LanguagePreference.languages) }
    }

    /**
     * Sends the prompt held in the state (set by setPrompt). A blank prompt sets an error and
     * returns without calling onResult.
     */
    fun fetchTools(onResult: (String?) -> Unit) {
        viewModelScope.launch {
            val prompt = uiState.value.prompt.trim()

            if (prompt.isBlank()) {
                uiState.update { it.copy(error = "Please enter a prompt.", isLoading = false) }
                return@launch
            }

            // Language comes from the prompt through validToLanguage, with prefix "answers" and
            // tool type "query"; a blank program is sent as null, which leaves it out of the
            // request text.
            val result = aiRepository.getInterviewTips(
                prompt.validToLanguage(),
                "answers",
                "query",
                prompt,
                uiState.value.program.takeIf { it.isNotBlank() }
            )

            // Success puts the text in toolResult. Failure sends a snackbar and clears toolResult
            // to null.
            uiState.update {
                it.copy(
                    isSubmitting = false,
                    toolResult = result.fold(
                        onSuccess = { txt -> txt },
                        onFailure = { ex ->
                            uiEvents.send(ShowSnackbarAction(DynamicString(ex.message ?: "AI error")))
                            null
                        }
                    )
                )
            }

            // Runs after the state update, so the caller already sees the new toolResult; it gets
            // null on failure.
            onResult(result.getOrNull())
        }
    }

    fun submitPrompt(prompt: String, programName: String?, onSuccess: (String) -> Unit) {
        viewModelScope.launch {
            // "English" or "en" in any case gives "en"; every other value, the empty string
            // included, gives "fa".
            val language = getLanguageCode(uiState.value.language)

            // Earlier results are cleared before the request, so a failure leaves none of the last
            // answer on screen.
            uiState.update {
                it.copy(error = null, toolResult = null, sampleAnswer = emptyList())
            }

            // A program name missing from programTypeToDegreeIdMap, or a null one, falls back to
            // "AssociateofBA".
            val mappedDegree = programTypeToDegreeIdMap[programName] ?: "AssociateofBA"

            val sampleResult = aiRepository.getInterviewTips(
                language = language,
                prefix = "sampleAnswer",
                toolType = "query",
                payload = prompt,
                programName = mappedDegree
            )

            // Success fills toolResult, sampleAnswer (localized with the country lists) and
            // searchWords. Failure stores the message in error and also shows it as a snackbar.
            uiState.update { state ->
                sampleResult.fold(
                    onSuccess = { tip ->
                        state.copy(
                            toolResult = tip,
                            sampleAnswer = tip.toLocalized(countryTranslations, countries),
                            searchWords = prompt.getSearchKeyword().sortAndFormatTrivia(),
                            error = null
                        )
                    },
                    onFailure = { e ->
                        uiEvents.send(ShowSnackbarAction(DynamicString(e.message ?: "AI error")))
                        state.copy(error = e.message ?: "An unknown error occurred.")
                    }
                )
            }

            // Called on failure too, with an empty string.
            onSuccess(sampleResult.getOrDefault(""))
        }
    }

    /**
     * isSubmitting is set before the launch so the screen shows progress at once. The callback
     * clears it, and onSuccess runs only when there is a result.
     */
    fun analyze(payload: String, onSuccess: (String) -> Unit) {
        uiState.update { it.copy(isSubmitting = true) }
        viewModelScope.launch {
            analyzeToolType(payload, fun(result: String?) {
                viewModelScope.launch {
                    uiState.update { it.copy(isSubmitting = false) }
                    result?.let { onSuccess(it) }
                }
            })
        }
    }

    /**
     * Checks run in this order: a missing user, then a professional tier without the subscription,
     * then the tool type. Only "portfolio" and tool types other than "queries" or "strategies"
     * make an AI request.
     */
    fun selectTool(toolType: String) {
        val state = uiState.value
        val user = state.user
        if (user == null) {
            uiState.update { it.copy(error = "اطلاعات کاربر در دسترس نیست.") }
            return
        }

        // Compared ignoring case, so "Professional" or "PROFESSIONAL" both count.
        val hasProfessional = user.subscriptionTier.equals("professional", ignoreCase = true)

        if (state.selectedTier == AiServiceTier.PROFESSIONAL && !hasProfessional) {
            uiState.update { it.copy(error = "برای استفاده از این قابلیت، لطفاً اشتراک حرفه‌ای را فعال کنید.") }
            // showUpgradePrompt reads error after the update above, so the snackbar shows this
            // message.
            viewModelScope.launch { showUpgradePrompt() }
            return
        }

        if (toolType == "portfolio") {
            uiState.update { it.copy(isLoading = true, error = null) }
            // loadPortfolio suspends and the fetchTools callback is a plain function, so it needs
            // its own launch.
            fetchTools { result -> viewModelScope.launch { loadPortfolio(result) } }
            return
        }

        viewModelScope.launch {
            when (toolType) {
                "queries", "strategies" ->
                    uiState.update { it.copy(toolType = toolType, hasPaidForGuide = false) }

                else -> {
                    uiState.update {
                        it.copy(toolType = toolType, toolResult = null, isLoading = true, isPaymentRequired = false)
                    }
                    // onToolResultReceived caches a non-null answer under "toolType:" plus the
                    // user's appwriteId.
                    fetchTools { result -> onToolResultReceived(toolType, user, result) }
                }
            }
        }
    }

    fun setPrompt(value: String) = uiState.update { it.copy(prompt = value) }
    fun setProgram(value: String) = uiState.update { it.copy(program = value) }
    fun setLanguage(value: String) = uiState.update { it.copy(language = value) }
    fun setTone(value: String) = uiState.update { it.copy(videoTone = value) }
    fun setLevel(value: String) = uiState.update { it.copy(videoLevel = value) }
    fun setFeedback(value: String) = uiState.update { it.copy(feedback = value) }
    /**
     * The tier is stored first. For PROFESSIONAL without the subscription, upgradeTier then sets
     * it back to BASIC in a coroutine. A null user compares as not professional, since a null
     * String?.equals a non-null string gives false.
     */
    fun setSelectedTier(tier: AiServiceTier) {
        uiState.update { it.copy(selectedTier = tier) }
        val canAccess = uiState.value.user?.subscriptionTier.equals("professional", true)
        if (tier == AiServiceTier.PROFESSIONAL && !canAccess) {
            viewModelScope.launch { upgradeTier() }
        }
    }

    /**
     * First an exact English-name match, then a translated-name match ignoring case; both give the
     * translated name. Otherwise the input is used, and the result is passed through
     * CountryTranslations.getLocalizedName when that returns non-null.
     */
    fun localizeCountry(name: String?): String {
        if (name.isNullOrBlank()) return ""
        val localized = countryTranslations.find { (enName, _) -> enName == name }?.second
            ?: countryTranslations.find { (_, faName) -> faName?.equals(name, true) == true }?.second
            ?: name
        return CountryTranslations.getLocalizedName(localized) ?: localized
    }

    fun toggleSampleAnswer() = uiState.update { it.copy(showSampleAnswer = !it.showSampleAnswer) }

    /** Base64 data of the picked images, by their local Uri (read by the portfolio builder). */
    val encodedImages: MutableMap<android.net.Uri, String> = mutableMapOf()

    /**
     * English names in the order the country table returned them.
     */
    private val countries: List<String> get() = countryTranslations.map { it.first }

    /** One request to the AI function; the loaded user and the selected tier go with it. */
    private suspend fun AiRepository.getInterviewTips(
        language: String,
        prefix: String,
        toolType: String,
        payload: String,
        programName: String?
    ): Result<String> {
        // Fails before any request when no user is loaded, for example while loadUserData is still
        // waiting.
        val user = uiState.value.user ?: return Result.failure(Exception("User not logged in."))
        // For prefix "sampleAnswer", tool "query", language "en", program "AssociateofBA" and
        // payload "Tell me about yourself", the text is "sampleAnswer (query, en) [AssociateofBA]:
        // Tell me about yourself"; with no program the bracket part is left out.
        val prompt = buildString {
            append(prefix).append(" (").append(toolType).append(", ").append(language).append(")")
            programName?.let { append(" [").append(it).append("]") }
            append(": ").append(payload)
        }
        // The tier is read when the call is made, and missing data maps to "", so a success never
        // carries null.
        return generateContent(prompt, uiState.value.selectedTier, user).map { it.data.orEmpty() }
    }

    private fun getLanguageCode(language: String): String =
        if (language.equals("English", true) || language.equals("en", true)) "en" else "fa"

    /**
     * Sends the payload with prefix "analysis" and tool type "analyze" and no program. Success
     * stores the text in analysis, failure shows a snackbar, and onResult gets the text or null
     * either way.
     */
    private suspend fun analyzeToolType(payload: String, onResult: (String?) -> Unit) {
        val result = aiRepository.getInterviewTips(payload.validToLanguage(), "analysis", "analyze", payload, null)
        result.onSuccess { txt -> uiState.update { it.copy(analysis = txt) } }
            .onFailure { e -> uiEvents.send(ShowSnackbarAction(DynamicString(e.message ?: "AI error"))) }
        onResult(result.getOrNull())
    }

    /**
     * Loads the newest project for the signed-in user (none without a userId). A null result keeps
     * the previous generatedOutput.
     */
    private suspend fun loadPortfolio(result: String?) {
        val latest = userId?.let { portfolioDao.getLatestProject(it) }
        uiState.update {
            it.copy(isLoading = false, latestPortfolio = latest, generatedOutput = result ?: it.generatedOutput)
        }
    }

    /**
     * Only non-null answers are cached. toolResult is always replaced, while generatedOutput keeps
     * its old value when result is null.
     */
    private fun onToolResultReceived(toolType: String, user: com.selnenix.app.data.model.User, result: String?) {
        if (result != null) resultCache[toolType + ":" + user.appwriteId] = result
        uiState.update { it.copy(isLoading = false, toolResult = result, generatedOutput = result ?: it.generatedOutput) }
    }

    /** The professional tier needs the subscription: the payment screen is asked for. */
    private suspend fun showUpgradePrompt() {
        uiState.update { it.copy(isPaymentRequired = true) }
        uiEvents.send(ShowSnackbarAction(DynamicString(uiState.value.error ?: "Professional subscription required.")))
    }

    /**
     * Puts the tier back to BASIC and asks for the payment screen.
     */
    private suspend fun upgradeTier() {
        uiState.update { it.copy(selectedTier = AiServiceTier.BASIC, isPaymentRequired = true) }
        uiEvents.send(ShowSnackbarAction(DynamicString("Professional subscription required.")))
    }

    // Form fields of the resume and the other document tools.
    fun setTarget(value: String) = uiState.update { it.copy(targetInput = value) }
    fun setKeyPoints(value: String) = uiState.update { it.copy(keyPointsInput = value) }
    fun setSummary(value: String) = uiState.update { it.copy(summaryInput = value) }
    fun setExperience(value: String) = uiState.update { it.copy(experienceInput = value) }
    fun setSkills(value: String) = uiState.update { it.copy(skillsInput = value) }
    fun setTemplate(templateId: String) = uiState.update { it.copy(templateId = templateId) }
    /**
     * "#1A73E8" is stored as "1A73E8"; a value without the "#" is kept as given.
     */
    fun setAccentColor(hex: String) = uiState.update { it.copy(accentColor = hex.removePrefix("#")) }
    fun onLanguageSelected(language: String) = uiState.update { it.copy(selectedLanguage = language) }
    fun setGeneratedOutput(value: String) = uiState.update { it.copy(generatedOutput = value) }

    fun onPortfolioFieldChanged(value: String) = uiState.update { it.copy(portfolioField = value) }
    fun onKeyPointsChanged(value: String) = setKeyPoints(value)
    fun onPortfolioPageSizeChanged(value: String) = uiState.update { it.copy(portfolioPageSize = value) }
    fun onPortfolioTemplateChanged(value: String) = uiState.update { it.copy(portfolioTemplate = value) }

    /** The tier picked on a tool screen (the professional tier goes through setSelectedTier's check). */
    fun selectTier(tier: AiServiceTier) = setSelectedTier(tier)

    // Documents: the generated HTML written to a file and handed on as a content Uri, which the
    // caller opens or shares.

    /** The page as an .html file; the callback gets its Uri, or null when it can't be written. */
    fun exportText(html: String, onResult: (android.net.Uri?) -> Any?) {
        // The name is always "Document.html", so each export replaces the previous one in
        // cache/exports.
        onResult(writeDocument(html, "Document", "html"))
    }

    /** The page as a Word document (.doc, which Word opens as HTML) named after the title. */
    fun exportDocument(html: String, title: String, onResult: (android.net.Uri?) -> Any?) {
        // The title becomes the file name after writeDocument cleans it up.
        onResult(writeDocument(html, title, "doc"))
    }

    /**
     * exportHtml, submit and openItem forward to exportText; their titled variants forward to
     * exportDocument.
     */
    fun exportHtml(html: String, onResult: (android.net.Uri?) -> Any?) = exportText(html, onResult)

    fun exportHtmlWithTitle(html: String, title: String, onResult: (android.net.Uri?) -> Any?) =
        exportDocument(html, title, onResult)

    fun submit(html: String, onResult: (android.net.Uri?) -> Any?) = exportText(html, onResult)

    fun submitWithTitle(html: String, title: String, onResult: (android.net.Uri?) -> Any?) =
        exportDocument(html, title, onResult)

    /** The generated output (the AI portfolio text) handed to an action: saved, opened or shared. */
    fun dispatch(action: (Any?) -> Any?) {
        // Passes generatedOutput as it is, which may be null.
        action(uiState.value.generatedOutput)
    }

    fun openItem(html: String, onResult: (android.net.Uri?) -> Any?) = exportText(html, onResult)

    fun openItemTitled(html: String, title: String, onResult: (android.net.Uri?) -> Any?) =
        exportDocument(html, title, onResult)

    /**
     * Returns a content Uri for the written file, or null after any exception, with the message
     * shown as a snackbar.
     */
    private fun writeDocument(html: String, title: String, extension: String): android.net.Uri? = try {
        val dir = java.io.File(appContext.cacheDir, "exports").apply { mkdirs() }
        // Each run of characters other than letters, digits, ".", "_" or "-" becomes "_", and edge
        // underscores are trimmed. For example, "My CV (final)" becomes "My_CV_final", and a title
        // made only of symbols becomes "Document".
        val name = title.replace(Regex("[^\\p{L}\\p{N}._-]+"), "_").trim('_').ifEmpty { "Document" }
        val file = java.io.File(dir, "$name.$extension")
        file.writeText(html)
        // The authority must match a FileProvider declared for the app, with a path that covers
        // cache/exports. Otherwise getUriForFile throws, and the catch below returns null.
        androidx.core.content.FileProvider.getUriForFile(appContext, appContext.packageName + ".fileprovider", file)
    } catch (e: Exception) {
        // writeDocument is not suspending, so the snackbar is sent from a new coroutine while the
        // caller gets null right away.
        viewModelScope.launch { uiEvents.send(ShowSnackbarAction(DynamicString(e.message ?: "Export failed"))) }
        null
    }

    // Portfolio wizard: the user's projects, kept in the portfolio_projects table.

    val dao: PortfolioDao get() = portfolioDao

    /** The owner of the portfolio projects: the signed-in user's id (null before sign-in). */
    val portfolioId: String? get() = userId

    /** A new project filled from the loaded profile. */
    fun newProject(user: com.selnenix.app.data.model.User?): com.selnenix.app.data.model.PortfolioProject =
        com.selnenix.app.data.model.PortfolioProject(
            userId = portfolioId ?: "demo-user",
            coverTitle = "Portfolio",
            studentName = user?.name.orEmpty(),
            email = user?.email.orEmpty(),
            degree = user?.degree.orEmpty(),
            major = user?.major.orEmpty(),
            country = user?.currentCountry.orEmpty()
        )

    /**
     * An upsert, so saving a project with an existing id replaces that row.
     */
    suspend fun saveProjectToDb(project: com.selnenix.app.data.model.PortfolioProject) = portfolioDao.upsert(project)

    /**
     * The country as the country list names it (English), matched on the English or the
     * translated name ignoring case; an unknown name is returned trimmed.
     */
    fun normalizeCountry(country: String?): String {
        // For example, "  germany " is trimmed and matched ignoring case against "Germany", which
        // is returned.
        val name = country?.trim().orEmpty()
        if (name.isEmpty()) return ""
        return countryTranslations.firstOrNull { (en, fa) -> en.equals(name, true) || fa?.equals(name, true) == true }?.first
            ?: name
    }

    /** The page goes to the print service, whose "Save as PDF" writes the file. */
    fun exportPortfolioPdf(context: Context, html: String) {
        uiState.update { it.copy(isExportingPdf = true) }
        printHtml(context, html, "Portfolio")
        uiState.update { it.copy(isExportingPdf = false) }
    }

    fun printPortfolio(context: Context, html: String) = printHtml(context, html, "Portfolio")

    /** Writes the page to files/portfolio/exports and tells the user where. */
    fun savePortfolioHtml(context: Context, html: String): java.io.File {
        // Written under filesDir, which unlike cacheDir is kept. The millisecond timestamp in the
        // name keeps each save from replacing the last one.
        val dir = java.io.File(context.filesDir, "portfolio/exports").apply { mkdirs() }
        val file = java.io.File(dir, "portfolio_" + System.currentTimeMillis() + ".html")
        file.writeText(html)
        viewModelScope.launch { uiEvents.send(ShowSnackbarAction(DynamicString("Saved: " + file.absolutePath))) }
        return file
    }

    /**
     * A project from a JSON file (the fields of PortfolioProject), saved under the current user as
     * a new project. A file that can't be read or parsed gives null.
     */
    fun importProject(context: Context, uri: android.net.Uri, user: com.selnenix.app.data.model.User?): com.selnenix.app.data.model.PortfolioProject? {
        // A provider that returns no stream, a read or JSON exception, or Gson returning null for
        // empty text all lead to null.
        val imported = try {
            val text = context.contentResolver.openInputStream(uri)?.use { it.readBytes().toString(Charsets.UTF_8) } ?: return null
            com.google.gson.Gson().fromJson(text, com.selnenix.app.data.model.PortfolioProject::class.java)
        } catch (e: Exception) {
            null
        } ?: return null
        // A fresh UUID keeps an import from replacing an existing project. The owner becomes the
        // current user, and a blank studentName is filled from the profile.
        val project = imported.copy(
            id = java.util.UUID.randomUUID().toString(),
            userId = portfolioId ?: "demo-user",
            studentName = imported.studentName.ifBlank { user?.name.orEmpty() },
            lastModified = System.currentTimeMillis()
        )
        // The upsert runs in the background, so the project is returned before the row is written.
        viewModelScope.launch { portfolioDao.upsert(project) }
        return project
    }

    /** The last print's WebView, kept so it is not collected before its page loads and prints. */
    private var printWebView: android.webkit.WebView? = null

    /**
     * Builds a new WebView for each print, and Android requires this on the main thread. Loading
     * is asynchronous, with no base URL for relative links, and PrintWebViewClient receives the
     * page events after this method has returned.
     */
    fun printHtml(context: Context, html: String, title: String) {
        val webView = android.webkit.WebView(context)
        printWebView = webView
        webView.webViewClient = PrintWebViewClient(context, title)
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }
}
