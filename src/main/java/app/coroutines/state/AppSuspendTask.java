/*
 * Runs short coroutine bodies for several screens and view models through one SuspendLambda.
 * create rebuilds the task for a new continuation, invoke runs that copy at once, and
 * invokeSuspend dispatches on the task index to the matching body. None of the bodies suspends, so
 * each finishes inside the call that starts it and leaves Unit. Case 8 hands off to buildHtml,
 * which turns the AI tool's current user and form inputs into a whole resume document: hand-built
 * for three templates and built by ResumeHtmlBuilder for all others. join and TagFormatter produce
 * the repeated list and tag fragments, and sneakyThrow carries any failure out unchanged.
 */
package app.coroutines.state;

import static app.resume.ResumeHtmlBuilder.escapeHtml;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.core.content.ContextCompat;

import app.academic.state.AuthState;
import app.academic.state.DoneState;
import app.filter.PartnerViewModel;
import app.profile.ProfileScreens;
import app.profile.ProfileUiState;
import app.resume.AiToolViewModel;
import app.resume.ExperienceEntry;
import app.resume.ResumeData;
import app.resume.ResumeHtmlBuilder;
import app.resume.ResumeTagFormatter;

import com.selnenix.app.R;
import com.selnenix.app.data.model.AiToolUiState;
import com.selnenix.app.data.model.User;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * One coroutine body class serving several unrelated tasks, selected by caseIdx; captured and
 * target hold that task's two inputs, and each case casts them back to the types its constructor
 * was given, so the index and the argument types must stay paired.
 *
 * The app's tasks (1, 3, 7 to 11) of androidx/lifecycle/s_2.java, moved here with the same task
 * numbers; its task 12 (the remote asset loader) is RemoteAssetTask. That file's other tasks (0, 2,
 * 4, 5, 6) are lifecycle, DataStore, coroutines and Compose runtime internals and stay out of the
 * build with it.
 */
public final class AppSuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Chosen once at construction and copied by create, so every instance made from a task runs
     * the same body. Indices other than 1, 3 and 7 to 11 are accepted here but throw when the body
     * runs.
     */
    public final int caseIdx;

    /**
     * The task's second input, the constructor's arg1; for example, the asset name of case 1 or
     * the result callback of case 8. Nothing in this class reassigns it.
     */
    public final Object captured;

    /**
     * The task's first input, the constructor's owner. Within this class only the constructor
     * assigns it, and create passes it back in first, so its pairing with captured never changes
     * between copies.
     */
    public Object target;

    /**
     * The arity 2 given to super matches the scope and continuation that invoke receives. The
     * parameter order is owner, then arg1, while the fields are set as target and captured.
     */
    public AppSuspendTask(Object owner, Object arg1, Continuation qc, int i) {
        super(2, qc);

        this.caseIdx = i;
        this.target = owner;
        this.captured = arg1;
    }

    @Override
    public final Continuation create(Object m, Continuation kc) {
        // The scope argument is not used. Each case casts the stored inputs to the types its body
        // expects, so a task built with the wrong types fails here with ClassCastException rather
        // than inside the body. The default branch copies the inputs unchecked.
        switch (this.caseIdx) {
            case 1: return new AppSuspendTask((PartnerViewModel)this.target, (String)this.captured, kc, 1);
            case 3: return new AppSuspendTask((MutableState)this.target, (MutableState)this.captured, kc, 3);
            case 7: return new AppSuspendTask((AiToolUiState)this.target, (AiToolViewModel)this.captured, kc, 7);
            case 8: return new AppSuspendTask((AiToolViewModel)this.target, (Function1)this.captured, kc, 8);
            case 9: return new AppSuspendTask((List)this.target, (MutableState)this.captured, kc, 9);
            case 10: return new AppSuspendTask((AuthState)this.target, (MutableState)this.captured, kc, 10);
            case 11: return new AppSuspendTask((Context)this.target, (ActivityResultLauncher)this.captured, kc, 11);
            default: return new AppSuspendTask(this.target, this.captured, kc, this.caseIdx);
        }
    }

    @Override
    public final Object invoke(Object v, Object v1) {
        // Every branch does the same thing: a fresh copy bound to the given continuation runs
        // invokeSuspend with Unit as its resumed value. The body's own result is dropped and Unit
        // is returned, which holds only because no body suspends.
        switch (this.caseIdx) {
            case 1: {
                // v must be the CoroutineScope and v1 the Continuation, or the casts throw before
                // the body starts.
                AppSuspendTask q = (AppSuspendTask) this.create((CoroutineScope) v, (Continuation) v1);
                // Unit is both the value handed to the body and the result of invoke.
                Unit p2 = Unit.INSTANCE;
                q.invokeSuspend(p2);
                return p2;
            }
            case 3: {
                AppSuspendTask q = (AppSuspendTask) this.create((CoroutineScope) v, (Continuation) v1);
                Unit p2 = Unit.INSTANCE;
                q.invokeSuspend(p2);
                return p2;
            }
            case 7: {
                AppSuspendTask q = (AppSuspendTask) this.create((CoroutineScope) v, (Continuation) v1);
                Unit p2 = Unit.INSTANCE;
                q.invokeSuspend(p2);
                return p2;
            }
            case 8: {
                AppSuspendTask q = (AppSuspendTask) this.create((CoroutineScope) v, (Continuation) v1);
                Unit p2 = Unit.INSTANCE;
                q.invokeSuspend(p2);
                return p2;
            }
            case 9: {
                AppSuspendTask q = (AppSuspendTask) this.create((CoroutineScope) v, (Continuation) v1);
                Unit p2 = Unit.INSTANCE;
                q.invokeSuspend(p2);
                return p2;
            }
            case 10: {
                AppSuspendTask q = (AppSuspendTask) this.create((CoroutineScope) v, (Continuation) v1);
                Unit p2 = Unit.INSTANCE;
                q.invokeSuspend(p2);
                return p2;
            }
            case 11: {
                AppSuspendTask q = (AppSuspendTask) this.create((CoroutineScope) v, (Continuation) v1);
                Unit p2 = Unit.INSTANCE;
                q.invokeSuspend(p2);
                return p2;
            }
            default: {
                // Unknown indices also reach invokeSuspend, where the default case throws.
                AppSuspendTask q = (AppSuspendTask) this.create((CoroutineScope) v, (Continuation) v1);
                Unit p2 = Unit.INSTANCE;
                q.invokeSuspend(p2);
                return p2;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Everything a body throws, checked exceptions included, is caught once here and rethrown
        // unchanged through sneakyThrow.
        try {
            switch (this.caseIdx) {
                case 1: {
                	// throwOnFailure throws the exception carried by a failed Result before any
                	// work is done; invoke always passes Unit, which goes through.
                	ResultKt.throwOnFailure(o);
        
		            PartnerViewModel viewModel = (PartnerViewModel) this.target;
		            String assetName = (String) this.captured;
		            // Passes the asset name with an empty map to the partner view model's load.
		            viewModel.load(assetName, MapsKt.emptyMap());
		            return Unit.INSTANCE;
                }
                case 3: {
                	ResultKt.throwOnFailure(o);
        
                    // target holds the profile state and captured holds the form state, matching
                    // the types create checks for case 3.
                    MutableState profileState = (MutableState) this.target;
                    MutableState formState = (MutableState) this.captured;
                    // Copies the profile user into the form state only when a user is present; a
                    // null user leaves the form as it was.
                    User user = ((ProfileUiState) profileState.getValue()).getUser();
                    if (user != null) {
                        // The form's whole value is replaced by the state built from the user, so
                        // edits already in the form are overwritten.
                        formState.setValue(ProfileScreens.toEditableState(user));
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                	
                    ResultKt.throwOnFailure(o);
		            // Here captured is the view model and target is the UI state snapshot whose
		            // selected Uris are encoded.
		            AiToolViewModel vm = (AiToolViewModel) this.captured;
		            // Encoded images are cached per Uri; a Uri already in the map is never read
		            // again.
		            final Map cache = vm.getEncodedImages();
		            // Uris are visited in the list's order; each one not yet cached is opened
		            // through the app context's content resolver.
		            for (Uri uri : ((AiToolUiState) this.target).getSelectedImageUris()) {
                        if (!cache.containsKey(uri)) {
		            		try {
			                    // A null stream skips the Uri without caching it, so a later run
			                    // tries it again.
			                    InputStream inputStream = vm.getAppContext().getContentResolver().openInputStream(uri);
			                    if (inputStream != null) {
			                    
			                    	InputStream inputStream2 = inputStream;
			                        try {
			                        	
			                            InputStream input = inputStream;
			                            // Base64 output is about four thirds of the input, so a 3
			                            // MB image becomes roughly a 4 MB string in the cache.
			                            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
						                // With 8192-byte chunks, an empty stream writes nothing
						                // and caches the bare data URL prefix with no payload.
						                byte[] buffer = new byte[8192];
						                int bytesRead;
						                // Reads in 8 KB chunks until the stream ends; the whole
						                // file is held in memory before encoding.
						                while ((bytesRead = input.read(buffer)) > 0) {
						                    outputStream.write(buffer, 0, bytesRead);
						                }
			                            // Base64 flag 2 leaves out line breaks so the data URL
			                            // stays on one line. The prefix always names JPEG,
			                            // whatever the file holds.
			                            cache.put(uri, "data:image/jpeg;base64," + Base64.encodeToString(outputStream.toByteArray(), 2));
			                            
			                        }
			                        catch (Throwable th) {
			                        	try {
			                            	throw th;
			                            } catch (Throwable th2) {
			                                // Closes the stream and attaches any close failure to
			                                // the original error, then rethrows it.
			                                CloseableKt.closeFinally(inputStream2, th);
			                                throw th2;
			                            }
			                        }
			                        // The stream is closed only after the encoded string is
			                        // cached; on failure the catch path above closes it instead.
			                        inputStream.close();
			                        
			                    }
			                } catch (Exception e) {
                            	// Any Exception while opening, reading or encoding skips this Uri
                            	// and leaves it uncached, so a later run tries it again. An Error
                            	// is not caught here and ends the task through the outer catch.
                            	continue;
			                }
		            	}
		            }
		            // Entries were written straight into the view model's map, so the results are
		            // visible without a return value.
		            return Unit.INSTANCE;
                }
                case 8: {
                	// buildHtml reads the same o and checks it with throwOnFailure itself.
                	return this.buildHtml(o);
                }
                case 9: {
                	
                	ResultKt.throwOnFailure(o);
        			
                    MutableState selectedEmail = (MutableState) this.captured;
                    
                    List emails = (List) this.target;
		            // Picks the first email; an empty list gives null, which becomes an empty
		            // selection.
		            String email = (String) CollectionsKt.firstOrNull(emails);
		            if (email == null) {
		                email = "";
		            }
		            selectedEmail.setValue(email);
                    
                    return Unit.INSTANCE;
                }
                case 10: {

                    ResultKt.throwOnFailure(o);
		            // Only a DoneState sets the flag to true; other states never reset it to
		            // false.
		            if (((AuthState) this.target) instanceof DoneState) {
		                ((MutableState) this.captured).setValue(true);
		            }
		            return Unit.INSTANCE;
                }
                case 11: {

                	ResultKt.throwOnFailure(o);
			        
			        // target is the Context used for the check, and captured is the launcher that
			        // asks for the permission.
			        Context context = (Context) this.target;
                    ActivityResultLauncher permissionLauncher = (ActivityResultLauncher) this.captured;

			        // The same name goes to the check and to the launcher, so both refer to one
			        // permission.
			        final String str = "android.permission.POST_NOTIFICATIONS";
			        // The notification permission is a runtime permission only from API 33;
			        // earlier versions are not asked. The launcher runs only when the check does
			        // not return 0.
			        if (Build.VERSION.SDK_INT >= 33) {
			            if (ContextCompat.checkSelfPermission(context, str) != 0) {
			                // The launcher receives the permission name as its input.
			                permissionLauncher.launch(str);
			            }
			        }

			        return Unit.INSTANCE;
                }
                default:
                    // For example, index 2 ends with an IllegalArgumentException reading
                    // AppSuspendTask task 2.
                    throw new IllegalArgumentException("AppSuspendTask task " + this.caseIdx);
            }
        } catch (Throwable th) {
            // sneakyThrow never returns; writing throw in front of it lets this statement end the
            // method on every path.
            throw sneakyThrow(th);
        }
    }

    /**
     * Builds the resume HTML for the chosen template and hands it to onResult; with no user it
     * passes an empty string. Every user field that is null becomes an empty string first, so the
     * blank checks below never see null.
     */
    private final Object buildHtml(Object o) {
		// captured is the result callback and target is the view model, as create checks for case
		// 8. throwOnFailure still runs before any state is read.
		Function1 onResult = (Function1) this.captured;
        ResultKt.throwOnFailure(o);
        AiToolViewModel viewModel = (AiToolViewModel) this.target;
        // The UI state is read once; changes made while the document is built do not reach it.
        AiToolUiState state = (AiToolUiState) viewModel.getUiState().getValue();
        User currentUser = state.getUser();
        if (currentUser == null) {
            onResult.invoke("");
            return Unit.INSTANCE;
        }
        // The template id, language and form inputs come from the state as they are, without the
        // empty-string replacement given to user fields below.
        String templateId = state.getTemplateId();
        String lang = state.getSelectedLanguage();
        String targetCountry = state.getTargetInput();
        String keyPoints = state.getKeyPointsInput();
        Context context = viewModel.getAppContext();
        String summary = state.getSummaryInput();
        String experience = state.getExperienceInput();
        String skills = state.getSkillsInput();
        // accentColor goes only into ResumeData; the three hand-built templates use the fixed
        // colours in their own CSS.
        String accentColor = state.getAccentColor();

        // Only this exact language label switches wrapDocument and the builders into Persian mode.
        boolean isPersian = lang.equals("پارسی");

        String name = currentUser.getName();
        if (name == null) {
            name = "";
        }

        // Age and GPA are turned into text so that every ResumeData field is a string. An age of 0
        // becomes 0 and is shown, since only blank text is left out.
        Integer ageValue = currentUser.getAge();
        String age;
        if (ageValue == null) {
            age = "";
        } else {
            // For example, an age of 27 becomes "27" and a GPA of 3.5 becomes "3.5".
            age = String.valueOf(ageValue.intValue());
        }

        String gender = currentUser.getGender();
        if (gender == null) {
            gender = "";
        }

        String previousDegree = currentUser.getDegree();
        if (previousDegree == null) {
            previousDegree = "";
        }

        String previousDegreeCountry = currentUser.getDegreeCountry();
        if (previousDegreeCountry == null) {
            previousDegreeCountry = "";
        }

        Double gpaValue = currentUser.getGpa();
        String gpa;
        if (gpaValue == null) {
            gpa = "";
        } else {
            // String.valueOf on a double always keeps a decimal part, so a GPA of 4 appears as
            // 4.0.
            gpa = String.valueOf(gpaValue.doubleValue());
        }

        String major = currentUser.getMajor();
        if (major == null) {
            major = "";
        }

        String languages = currentUser.getLanguages();
        if (languages == null) {
            languages = "";
        }

        String languageCert = currentUser.getLanguageCert();
        if (languageCert == null) {
            languageCert = "";
        }

        String currentCountry = currentUser.getCurrentCountry();
        if (currentCountry == null) {
            currentCountry = "";
        }

        // ResumeData takes its fields in constructor order: the ten user fields, then target,
        // summary, experience, skills and accent colour. Its list methods give the templates the
        // split languages, certificates, experience entries and skills.
        ResumeData data = new ResumeData(name, age, gender, previousDegree, previousDegreeCountry, gpa, major, languages, languageCert, currentCountry, targetCountry, summary, experience, skills, accentColor);

        // Switch on the template id's hash with an equals check per case; ids that collide or are
        // unknown fall back to the minimal layout. A renamed template id must keep its hash
        // constant in step.
        int i = templateId.hashCode();

        // result receives exactly one document from the branches below and is passed to onResult
        // once.
        String result;
        // One hash value leads to the europass check in the final else. Every other hash is tested
        // against the classic, minimal and academic branches below, and any id whose equals check
        // fails falls back to buildResumeHtml.
        if (i != -236399490) {
            if (i == 853620882) {
                if (templateId.equals("classic")) {
                    // The classic layout: a page with a sidebar of personal, academic and language
                    // items, and a main column with academic, language, summary, experience and
                    // skills sections.
                    StringBuilder html = new StringBuilder();

                    html.append("<div class='page'>");
                    html.append("<div class='sidebar'>");

                    html.append("<div class='sidebar-section'>");

                    // Labels come from the app resources in the context's current locale. They are
                    // inserted without escaping, while every user value goes through escapeHtml.
                    Resources resources = context.getResources();
                    String personalInfo = resources.getString(R.string.personal_information);
                    String academicInfo = resources.getString(R.string.academic_information);
                    String langInfo = resources.getString(R.string.language_info);
                    String currentCountryLabel = resources.getString(R.string.current_country);
                    String aiResumeTargetLabel = resources.getString(R.string.ai_resume_target_label);
                    String degree = resources.getString(R.string.degree);
                    String majorLabel = resources.getString(R.string.major);
                    String gpaText = resources.getString(R.string.gpa);
                    // The degree country label is fixed English text rather than a resource
                    // string, both in the sidebar and in the main column.
                    String previousCountry = "Degree Country";
                    String nameText = resources.getString(R.string.name);
                    String ageText = resources.getString(R.string.age);
                    String genderText = resources.getString(R.string.gender);

                    // The personal section and its title are always written, even when every field
                    // in it is blank.
                    html.append("<div class='sidebar-title'>" + personalInfo + "</div>");

                    // Each field adds an item only when it is not blank; for example, an age of 27
                    // adds the age label and 27, while an empty gender adds nothing.
                    if (!StringsKt.isBlank(name)) {
                        html.append("<div class='sidebar-item'><div class='sidebar-label'>" + nameText + "</div><div class='sidebar-value'>" + escapeHtml(name) + "</div></div>");
                    }
                    if (!StringsKt.isBlank(age)) {
                        html.append("<div class='sidebar-item'><div class='sidebar-label'>" + ageText + "</div><div class='sidebar-value'>" + escapeHtml(age) + "</div></div>");
                    }
                    if (!StringsKt.isBlank(gender)) {
                        html.append("<div class='sidebar-item'><div class='sidebar-label'>" + genderText + "</div><div class='sidebar-value'>" + escapeHtml(gender) + "</div></div>");
                    }
                    if (!StringsKt.isBlank(currentCountry)) {
                        html.append("<div class='sidebar-item'><div class='sidebar-label'>" + currentCountryLabel + "</div><div class='sidebar-value'>" + escapeHtml(currentCountry) + "</div></div>");
                    }
                    if (!StringsKt.isBlank(targetCountry)) {
                        html.append("<div class='sidebar-item'><div class='sidebar-label'>" + aiResumeTargetLabel + "</div><div class='sidebar-value'>" + escapeHtml(targetCountry) + "</div></div>");
                    }
                    html.append("</div>");

                    // The academic block appears only when at least one of degree, major, GPA or
                    // degree country is present.
                    if (!(StringsKt.isBlank(previousDegree) && StringsKt.isBlank(major) && StringsKt.isBlank(gpa) && StringsKt.isBlank(previousDegreeCountry))) {
                        // Academic sidebar items keep the order degree, major, GPA, degree
                        // country.
                        html.append("<div class='sidebar-section'>");
                        html.append("<div class='sidebar-title'>" + academicInfo + "</div>");
                        if (!StringsKt.isBlank(previousDegree)) {
                            html.append("<div class='sidebar-item'><div class='sidebar-label'>" + degree + "</div><div class='sidebar-value'>" + escapeHtml(previousDegree) + "</div></div>");
                        }
                        if (!StringsKt.isBlank(major)) {
                            html.append("<div class='sidebar-item'><div class='sidebar-label'>" + majorLabel + "</div><div class='sidebar-value'>" + escapeHtml(major) + "</div></div>");
                        }
                        if (!StringsKt.isBlank(gpa)) {
                            html.append("<div class='sidebar-item'><div class='sidebar-label'>" + gpaText + "</div><div class='sidebar-value'>" + escapeHtml(gpa) + "</div></div>");
                        }
                        if (!StringsKt.isBlank(previousDegreeCountry)) {
                            html.append("<div class='sidebar-item'><div class='sidebar-label'>" + previousCountry + "</div><div class='sidebar-value'>" + escapeHtml(previousDegreeCountry) + "</div></div>");
                        }
                        html.append("</div>");
                    }

                    if (!(StringsKt.isBlank(languages) && StringsKt.isBlank(languageCert))) {
                        html.append("<div class='sidebar-section'>");
                        html.append("<div class='sidebar-title'>" + langInfo + "</div>");
                        // Languages and certificates come from ResumeData's own splitting, so a
                        // non-blank raw field can still yield an empty list and leave the section
                        // with only its title.
                        List<String> langs = data.languageList();
                        List<String> certs = data.certificateList();
                        if (!langs.isEmpty()) {
                            // Tags are joined without a separator; for example, English and German
                            // become two primary tag spans side by side. Certificates below use
                            // the success style.
                            String tags = join(langs, "", new TagFormatter(26));
                            html.append("<div class='sidebar-item'><div class='sidebar-label'>Languages</div><div class='tag-row'>" + tags + "</div></div>");
                        }
                        if (!certs.isEmpty()) {
                            String tags = join(certs, "", new TagFormatter(27));
                            html.append("<div class='sidebar-item'><div class='sidebar-label'>Certificates</div><div class='tag-row'>" + tags + "</div></div>");
                        }
                        html.append("</div>");
                    }

                    // Closes the sidebar; the main column that follows repeats the academic and
                    // language data in entry form.
                    html.append("</div>");

                    html.append("<div class='main'>");

                    html.append("<div class='main-section'>");
                    // The academic section and its title are always written, even when no entry
                    // follows.
                    html.append("<div class='main-title'>" + academicInfo + "</div>");
                    // The entry appears when degree or major is set. GPA or degree country alone
                    // leave the section with only its title.
                    if (!StringsKt.isBlank(previousDegree) || !StringsKt.isBlank(major)) {
                        html.append("<div class='entry'>");
                        // A blank degree or major renders as an empty part, so the title can start
                        // or end with a space.
                        html.append("<div class='entry-header'><div class='entry-title'>" + escapeHtml(StringsKt.isBlank(previousDegree) ? "" : previousDegree) + " " + escapeHtml(StringsKt.isBlank(major) ? "" : major) + "</div></div>");
                        // Meta parts are escaped when added, so join gets no formatter. A GPA of
                        // 3.5 and degree country X give the GPA label, 3.5, a spaced bullet, then
                        // Degree Country: X.
                        List<String> metaParts = new ArrayList<>();
                        if (!StringsKt.isBlank(gpa)) metaParts.add(gpaText + ": " + escapeHtml(gpa));
                        if (!StringsKt.isBlank(previousDegreeCountry)) metaParts.add(previousCountry + ": " + escapeHtml(previousDegreeCountry));
                        if (!metaParts.isEmpty()) html.append("<div class='entry-meta'>" + join(metaParts, " • ", null) + "</div>");
                        html.append("</div>");
                    }
                    html.append("</div>");

                    if (!(StringsKt.isBlank(languages) && StringsKt.isBlank(languageCert))) {
                        html.append("<div class='main-section'>");
                        html.append("<div class='main-title'>" + langInfo + "</div>");
                        List<String> langs = data.languageList();
                        List<String> certs = data.certificateList();
                        if (!langs.isEmpty()) {
                            // Here languages become plain escaped text joined by commas, for
                            // example English, German.
                            html.append("<div class='entry'><div class='entry-body'>" + join(langs, ", ", new TagFormatter(28)) + "</div></div>");
                        }
                        if (!certs.isEmpty()) {
                            html.append("<div class='entry'><div class='entry-body'><strong>Certificates:</strong> " + join(certs, ", ", new TagFormatter(29)) + "</div></div>");
                        }
                        html.append("</div>");
                    }

                    if (!StringsKt.isBlank(summary)) {
                        html.append("<div class='main-section'>");
                        html.append("<div class='main-title'>" + resources.getString(R.string.professional_summary) + "</div>");
                        // The summary is escaped and written as one body block with its own font
                        // size and line height.
                        html.append("<div class='entry'><div class='entry-body' style='font-size:9.5pt;line-height:1.5;'>" + escapeHtml(summary) + "</div></div>");
                        html.append("</div>");
                    }

                    // The raw text is checked first; the section is added only when parsing also
                    // yields at least one entry.
                    if (!StringsKt.isBlank(experience)) {
                        // Each entry returned by experienceList is read for its title, company,
                        // date range and description.
                        List<ExperienceEntry> experiences = data.experienceList();
                        if (!experiences.isEmpty()) {
                            html.append("<div class='main-section'>");
                            html.append("<div class='main-title'>" + resources.getString(R.string.work_experience) + "</div>");
                            for (ExperienceEntry exp : experiences) {
                                html.append("<div class='entry'>");
                                // Title, company and date range are escaped. Company and date
                                // range always appear around the bullet entity, even when one of
                                // them is empty.
                                html.append("<div class='entry-header'><div class='entry-title'>" + escapeHtml(exp.title) + "</div></div>");
                                html.append("<div class='entry-meta'>" + escapeHtml(exp.company) + " &bull; " + escapeHtml(exp.dateRange) + "</div>");
                                if (!StringsKt.isBlank(exp.description)) {
                                    html.append("<div class='entry-body'>" + escapeHtml(exp.description) + "</div>");
                                }
                                html.append("</div>");
                            }
                            html.append("</div>");
                        }
                    }

                    // Skills follow the same rule: the raw text is checked first, and then the
                    // parsed list must be non-empty.
                    if (!StringsKt.isBlank(skills)) {
                        List<String> skillList = data.skillList();
                        if (!skillList.isEmpty()) {
                            html.append("<div class='main-section'>");
                            html.append("<div class='main-title'>" + resources.getString(R.string.skills) + "</div>");
                            // Skills are turned into fragments by ResumeTagFormatter with kind 0
                            // and joined without a separator.
                            String skillTags = join(skillList, "", new ResumeTagFormatter(0));
                            html.append("<div class='tag-row'>" + skillTags + "</div>");
                            html.append("</div>");
                        }
                    }

                    // Closes the main column and then the page.
                    html.append("</div>");
                    html.append("</div>");
                    // The CSS sets a two-column grid of sidebar and main, a single column below
                    // 600px width, and a fixed 220px sidebar when printed. wrapDocument receives
                    // it with the body and the Persian flag.
                    result = ResumeHtmlBuilder.wrapDocument(".page { width: 100%; max-width: 210mm; min-height: 297mm; margin: 0 auto; box-sizing: border-box; display: grid; grid-template-columns: minmax(180px, 240px) 1fr; gap: 6mm; padding: 6mm; word-break: break-word; overflow-wrap: anywhere; }\n.sidebar { background: #f8fafc; border-right: 1px solid #e2e8f0; padding: 6mm 4mm; min-height: 100%; word-break: break-word; }\n.main { padding: 4mm 6mm; min-width: 0; word-break: break-word; }\n.sidebar-section { margin-bottom: 5mm; }\n.sidebar-title { font-size: 8pt; font-weight: 700; text-transform: uppercase; letter-spacing: 1px; color: #2563eb; border-bottom: 1px solid #bfdbfe; padding-bottom: 1.5mm; margin-bottom: 3mm; }\n.sidebar-item { margin-bottom: 4mm; }\n.sidebar-label { font-size: 7pt; font-weight: 600; text-transform: uppercase; color: #64748b; letter-spacing: 0.5px; margin-bottom: 1mm; }\n.sidebar-value { font-size: 9.5pt; color: #1e293b; line-height: 1.5; word-break: break-word; overflow-wrap: anywhere; }\n.main-section { margin-bottom: 5mm; }\n.main-title { font-size: 10pt; font-weight: 700; text-transform: uppercase; letter-spacing: 1px; color: #1e293b; border-bottom: 2px solid #2563eb; padding-bottom: 1.5mm; margin-bottom: 3mm; }\n.entry { margin-bottom: 4mm; }\n.entry-header { display: flex; justify-content: space-between; align-items: baseline; margin-bottom: 1mm; flex-wrap: wrap; gap: 2mm; }\n.entry-title { font-size: 10.5pt; font-weight: 600; color: #1e293b; word-break: break-word; }\n.entry-meta { font-size: 8.5pt; color: #64748b; word-break: break-word; }\n.entry-body { font-size: 9.5pt; color: #374151; line-height: 1.7; word-break: break-word; overflow-wrap: anywhere; }\n.tag-row { display: flex; flex-wrap: wrap; gap: 2mm; margin-top: 1.5mm; }\n.tag { font-size: 8pt; background: #f1f5f9; color: #334155; padding: 1.5mm 4mm; border-radius: 3mm; border: 1px solid #e2e8f0; word-break: break-word; }\n.tag-primary { background: #eff6ff; color: #2563eb; border-color: #bfdbfe; }\n.tag-success { background: #f0fdf4; color: #16a34a; border-color: #86efac; }\n@media (max-width: 600px) { .page { grid-template-columns: 1fr; } .sidebar { border-right: none; border-bottom: 1px solid #e2e8f0; } }\n@media print { .page { grid-template-columns: 220px 1fr; gap: 5mm; padding: 0; min-height: auto; } .sidebar { border-right: 1px solid #cbd5e1; } }", html.toString(), isPersian);
                } else {
                    // An id that reaches this hash branch without equaling classic gets the
                    // buildResumeHtml layout.
                    result = ResumeHtmlBuilder.buildResumeHtml(data, context, isPersian);
                }
            } else if (i == 1064537505) {
                // Both outcomes call buildResumeHtml, so the equals check makes no difference
                // here.
                if (templateId.equals("minimal")) {
                    result = ResumeHtmlBuilder.buildResumeHtml(data, context, isPersian);
                } else {
                    result = ResumeHtmlBuilder.buildResumeHtml(data, context, isPersian);
                }
            } else if (i == 2089925895) {
                if (templateId.equals("academic")) {
                    // The academic layout: a header with the name and a contact row, then
                    // education, research interests from the major, three fixed sections,
                    // languages, summary, experience and skills.
                    StringBuilder html = new StringBuilder();

                    html.append("<div class='page'>");
                    // The header holds the name, in large type, and the contact row.
                    html.append("<div class='header'>");

                    Resources resources = context.getResources();
                    String personalInfo2 = resources.getString(R.string.personal_information);
                    String langInfo2 = resources.getString(R.string.language_info);
                    String currentCountryLabel2 = resources.getString(R.string.current_country);
                    String aiResumeTargetLabel2 = resources.getString(R.string.ai_resume_target_label);
                    String degree2 = resources.getString(R.string.degree);
                    String major2 = resources.getString(R.string.major);
                    String gpaText2 = resources.getString(R.string.gpa);
                    String nameText2 = resources.getString(R.string.name);
                    String ageText2 = resources.getString(R.string.age);
                    String genderText2 = resources.getString(R.string.gender);

                    // A blank name shows a dash instead, so the header is never empty.
                    html.append("<div class='name'>" + escapeHtml(StringsKt.isBlank(name) ? "—" : name) + "</div>");

                    // Contact row
                    List<String> contactParts = new ArrayList<>();
                    // Contact parts are escaped when added. TagFormatter kind 15 only wraps them
                    // in spans, and the CSS puts a bullet before each span; for example, age 27
                    // shows as a bullet, then the age label: 27.
                    if (!StringsKt.isBlank(age)) contactParts.add(ageText2 + ": " + escapeHtml(age));
                    if (!StringsKt.isBlank(gender)) contactParts.add(genderText2 + ": " + escapeHtml(gender));
                    if (!StringsKt.isBlank(currentCountry)) contactParts.add(currentCountryLabel2 + ": " + escapeHtml(currentCountry));
                    if (!StringsKt.isBlank(targetCountry)) contactParts.add(aiResumeTargetLabel2 + ": " + escapeHtml(targetCountry));
                    // With no contact fields, the contact row is left out entirely.
                    if (!contactParts.isEmpty()) {
                        String contactHtml = join(contactParts, "", new TagFormatter(15));
                        html.append("<div class='contact-row'>" + contactHtml + "</div>");
                    }
                    html.append("</div>");

                    html.append("<div class='section'>");
                    html.append("<div class='section-title'>Education</div>");
                    // Education is always written. With degree, major, GPA and degree country all
                    // blank, it shows a fixed English message instead.
                    if (StringsKt.isBlank(previousDegree) && StringsKt.isBlank(major) && StringsKt.isBlank(gpa) && StringsKt.isBlank(previousDegreeCountry)) {
                        html.append("<div class='edu-entry'><div class='edu-meta'>No education details provided.</div></div>");
                    } else {
                        html.append("<div class='edu-entry'>");
                        // Degree and major are escaped when added, so join needs no formatter.
                        List<String> degreeParts = new ArrayList<>();
                        if (!StringsKt.isBlank(previousDegree)) degreeParts.add(escapeHtml(previousDegree));
                        if (!StringsKt.isBlank(major)) degreeParts.add(escapeHtml(major));
                        if (!degreeParts.isEmpty()) {
                            // Degree and major are joined by in: MSc and Physics give MSc in
                            // Physics, and a lone major gives just Physics.
                            html.append("<div class='edu-degree'>" + join(degreeParts, " in ", null) + "</div>");
                        }
                        List<String> metaParts = new ArrayList<>();
                        if (!StringsKt.isBlank(gpa)) metaParts.add(gpaText2 + ": " + escapeHtml(gpa));
                        // The degree country prefix is fixed English text.
                        if (!StringsKt.isBlank(previousDegreeCountry)) metaParts.add("Degree Country: ".concat(escapeHtml(previousDegreeCountry)));
                        if (!metaParts.isEmpty()) {
                            // Meta parts become spans in a flex row, separated by its gap rather
                            // than by text.
                            String metaHtml = join(metaParts, "", new TagFormatter(16));
                            html.append("<div class='edu-meta'>" + metaHtml + "</div>");
                        }
                        html.append("</div>");
                    }
                    html.append("</div>");

                    // The source is the major itself; a blank major skips the section.
                    String researchSource = !StringsKt.isBlank(major) ? major : "";
                    if (!StringsKt.isBlank(researchSource)) {
                        html.append("<div class='section'>");
                        html.append("<div class='section-title'>Research Interests</div>");
                        // Splits the major on commas and line breaks.
                        Pattern pattern = Pattern.compile("[,\n]");
                        // Split of the major on commas and newlines; for example "AI,
                        // Robotics\nNLP" gives "AI", "Robotics" and "NLP".
                        StringsKt.requireNonNegativeLimit(0);
                        Matcher matcher = pattern.matcher(researchSource);
                        List interests;
                        if (!matcher.find()) {
                            // No separator found means the whole major is the single interest.
                            interests = CollectionsKt.listOf(researchSource);
                        } else {
                            // Each find adds the text between the previous separator and this one;
                            // for example, a,,b yields a, an empty part and b, and the empty part
                            // is dropped below.
                            ArrayList<String> parts = new ArrayList<>(10);
                            int start = 0;
                            do {
                                parts.add(researchSource.subSequence(start, matcher.start()).toString());
                                // start moves past the separator, so no comma or line break
                                // reaches a part.
                                start = matcher.end();
                            } while (matcher.find());
                            // The text after the last separator is kept as the final part, even
                            // when it is empty; blank parts are dropped after trimming.
                            parts.add(researchSource.subSequence(start, researchSource.length()).toString());
                            interests = parts;
                        }
                        List<String> tags = new ArrayList<>();
                        for (Object interest : interests) {
                            // Trimming removes the spaces around each interest, so a space after a
                            // comma does not become part of a tag.
                            String trimmed = StringsKt.trim((CharSequence) (String) interest).toString();
                            if (!StringsKt.isBlank(trimmed)) tags.add(trimmed);
                        }
                        // Interests become plain tag spans through TagFormatter kind 17.
                        String tagsHtml = join(tags, "", new TagFormatter(17));
                        html.append("<div class='tag-row'>" + tagsHtml + "</div>");
                        html.append("</div>");
                    }

                    // The publications, teaching and grants sections are always written with fixed
                    // placeholder text, whatever the inputs hold.
                    html.append("<div class='section'>");
                    html.append("<div class='section-title'>Publications</div>");
                    html.append("<div class='list-item'><div class='list-title'>Publications list not provided</div><div class='list-detail'>Add your publications, preprints, and conference papers in the AI key points field for inclusion.</div></div>");
                    html.append("</div>");

                    html.append("<div class='section'>");
                    html.append("<div class='section-title'>Teaching Experience</div>");
                    html.append("<div class='list-item'><div class='list-title'>Teaching experience not provided</div><div class='list-detail'>Add TA/lecturing roles in the AI key points field for inclusion.</div></div>");
                    html.append("</div>");

                    html.append("<div class='section'>");
                    html.append("<div class='section-title'>Grants & Awards</div>");
                    html.append("<div class='list-item'><div class='list-title'>Grants & awards not provided</div><div class='list-detail'>Add scholarships, fellowships, and awards in the AI key points field for inclusion.</div></div>");
                    html.append("</div>");

                    // The section appears when either raw field is set, with tag rows only for the
                    // parsed lists that are non-empty.
                    if (!(StringsKt.isBlank(languages) && StringsKt.isBlank(languageCert))) {
                        html.append("<div class='section'>");
                        html.append("<div class='section-title'>" + langInfo2 + "</div>");
                        List<String> langs = data.languageList();
                        List<String> certs = data.certificateList();
                        if (!langs.isEmpty()) {
                            // Languages use kind 18 and certificates kind 19; both are plain tag
                            // spans, in separate tag rows.
                            String langsHtml = join(langs, "", new TagFormatter(18));
                            html.append("<div class='tag-row'>" + langsHtml + "</div>");
                        }
                        if (!certs.isEmpty()) {
                            String certsHtml = join(certs, "", new TagFormatter(19));
                            html.append("<div class='tag-row' style='margin-top:2mm;'>" + certsHtml + "</div>");
                        }
                        html.append("</div>");
                    }

                    // In this template the summary follows the languages.
                    if (!StringsKt.isBlank(summary)) {
                        html.append("<div class='section'>");
                        html.append("<div class='section-title'>" + resources.getString(R.string.professional_summary) + "</div>");
                        html.append("<div style='font-size:9.5pt;color:#1f2937;line-height:1.5;'>" + escapeHtml(summary) + "</div>");
                        html.append("</div>");
                    }

                    if (!StringsKt.isBlank(experience)) {
                        List<ExperienceEntry> experiences = data.experienceList();
                        if (!experiences.isEmpty()) {
                            html.append("<div class='section'>");
                            html.append("<div class='section-title'>" + resources.getString(R.string.work_experience) + "</div>");
                            for (ExperienceEntry exp : experiences) {
                                // Experience reuses the education entry classes; company and date
                                // range are two spans in the flex meta row.
                                html.append("<div class='edu-entry'>");
                                html.append("<div class='edu-degree'>" + escapeHtml(exp.title) + "</div>");
                                html.append("<div class='edu-meta'><span>" + escapeHtml(exp.company) + "</span><span>" + escapeHtml(exp.dateRange) + "</span></div>");
                                if (!StringsKt.isBlank(exp.description)) {
                                    html.append("<div style='font-size:9pt;color:#475569;margin-top:1mm;'>" + escapeHtml(exp.description) + "</div>");
                                }
                                html.append("</div>");
                            }
                            html.append("</div>");
                        }
                    }

                    if (!StringsKt.isBlank(skills)) {
                        List<String> skillList = data.skillList();
                        if (!skillList.isEmpty()) {
                            html.append("<div class='section'>");
                            html.append("<div class='section-title'>" + resources.getString(R.string.skills) + "</div>");
                            // Skills use kind 20, also a plain tag span.
                            String skillsHtml = join(skillList, "", new TagFormatter(20));
                            html.append("<div class='tag-row'>" + skillsHtml + "</div>");
                            html.append("</div>");
                        }
                    }

                    // Closes the page; the header was closed after the contact row.
                    html.append("</div>");
                    // The CSS styles the header, sections, list items with a dot marker and tag
                    // rows, with less padding and splittable sections when printed.
                    result = ResumeHtmlBuilder.wrapDocument(".page { padding: 12mm 16mm; min-height: 100vh; font-size: 10pt; line-height: 1.7; }\n.header { border-bottom: 2px solid #1e3a8a; padding-bottom: 4mm; margin-bottom: 6mm; }\n.name { font-size: 24pt; font-weight: 700; color: #1e3a8a; letter-spacing: -0.5px; margin-bottom: 2mm; }\n.contact-row { display: flex; flex-wrap: wrap; gap: 4mm 8mm; font-size: 9pt; color: #475569; }\n.contact-row span::before { content: \"• \"; color: #2563eb; margin-right: 2mm; }\n.section { margin-bottom: 6mm; page-break-inside: avoid; }\n.section-title { font-size: 11pt; font-weight: 700; text-transform: uppercase; letter-spacing: 1px; color: #1e3a8a; border-bottom: 1px solid #bfdbfe; padding-bottom: 2mm; margin-bottom: 4mm; }\n.edu-entry { margin-bottom: 4mm; }\n.edu-degree { font-weight: 600; font-size: 10.5pt; color: #1e293b; }\n.edu-major { font-style: italic; color: #374151; margin-top: 0.5mm; }\n.edu-meta { font-size: 9pt; color: #64748b; margin-top: 1mm; display: flex; flex-wrap: wrap; gap: 4mm; }\n.list-item { margin-bottom: 3mm; padding-left: 5mm; border-left: 2px solid #bfdbfe; position: relative; }\n.list-item::before { content: \"\"; position: absolute; left: -6px; top: 2px; width: 6px; height: 6px; border-radius: 50%; background: #2563eb; }\n.list-title { font-weight: 600; color: #1e293b; }\n.list-detail { font-size: 9.5pt; color: #475569; margin-top: 1mm; }\n.tag-row { display: flex; flex-wrap: wrap; gap: 2mm; }\n.tag { font-size: 8.5pt; background: #eff6ff; color: #2563eb; padding: 1.5mm 4mm; border-radius: 3mm; border: 1px solid #bfdbfe; }\n@media print { .page { padding: 10mm 14mm; } .section { page-break-inside: auto; } }", html.toString(), isPersian);
                } else {
                    result = ResumeHtmlBuilder.buildResumeHtml(data, context, isPersian);
                }
            } else {
                // Any other hash gets the buildResumeHtml layout, which also serves minimal and
                // unknown ids.
                result = ResumeHtmlBuilder.buildResumeHtml(data, context, isPersian);
            }
        } else {
            if (templateId.equals("europass")) {
                // The europass layout: a header with a fixed title, the name and a contact grid,
                // then summary, education, work experience, a language table, skills and
                // additional information.
                StringBuilder html = new StringBuilder();

                html.append("<div class='page'>");

                html.append("<div class='header'>");
                // This heading is fixed English text and is neither escaped nor localised.
                html.append("<div class='europass-title'>EUROPASS CURRICULUM VITAE</div>");

                Resources resources = context.getResources();
	            String personalInfo3 = resources.getString(R.string.personal_information);
	            String academicInfo3 = resources.getString(R.string.academic_information);
	            String langInfo3 = resources.getString(R.string.language_info);
	            String currentCountryLabel3 = resources.getString(R.string.current_country);
	            String aiResumeTargetLabel3 = resources.getString(R.string.ai_resume_target_label);
	            String degree3 = resources.getString(R.string.degree);
	            String major3 = resources.getString(R.string.major);
	            String gpaText3 = resources.getString(R.string.gpa);
	            String nameText3 = resources.getString(R.string.name);
	            String ageText3 = resources.getString(R.string.age);
	            String genderText3 = resources.getString(R.string.gender);

                // As in the academic header, a blank name shows a dash.
                html.append("<div class='name'>" + escapeHtml(StringsKt.isBlank(name) ? "—" : name) + "</div>");

                List<String> contactParts = new ArrayList<>();
                // Each contact part is a label and value pair of spans. They are joined with no
                // separator and no formatter because each is complete markup already.
                if (!StringsKt.isBlank(age)) contactParts.add("<div class='contact-item'><span class='contact-label'>" + ageText3 + "</span><span class='contact-value'>" + escapeHtml(age) + "</span></div>");
                if (!StringsKt.isBlank(gender)) contactParts.add("<div class='contact-item'><span class='contact-label'>" + genderText3 + "</span><span class='contact-value'>" + escapeHtml(gender) + "</span></div>");
                if (!StringsKt.isBlank(currentCountry)) contactParts.add("<div class='contact-item'><span class='contact-label'>" + currentCountryLabel3 + "</span><span class='contact-value'>" + escapeHtml(currentCountry) + "</span></div>");
                if (!StringsKt.isBlank(targetCountry)) contactParts.add("<div class='contact-item'><span class='contact-label'>" + aiResumeTargetLabel3 + "</span><span class='contact-value'>" + escapeHtml(targetCountry) + "</span></div>");
                // With no contact fields the grid is left out, but the header keeps the title and
                // name.
                if (!contactParts.isEmpty()) {
                    html.append("<div class='contact-grid'>" + join(contactParts, "", null) + "</div>");
                }

                html.append("</div>");

                // Unlike the other two hand-built templates, this one puts the summary before
                // education.
                if (!StringsKt.isBlank(summary)) {
                    html.append("<div class='section'>");
                    html.append("<div class='section-title'>" + resources.getString(R.string.professional_summary) + "</div>");
                    html.append("<div style='font-size:9.5pt;color:#333;line-height:1.5;'>" + escapeHtml(summary) + "</div>");
                    html.append("</div>");
                }

                // Education is always written, under the academic information title from
                // resources.
                html.append("<div class='section'>");
                html.append("<div class='section-title'>" + academicInfo3 + "</div>");

                if (StringsKt.isBlank(previousDegree) && StringsKt.isBlank(major) && StringsKt.isBlank(gpa) && StringsKt.isBlank(previousDegreeCountry)) {
                    html.append("<div class='entry'><div class='entry-body'>No education details provided.</div></div>");
                } else {
                    html.append("<div class='entry'>");
                    html.append("<div class='entry-header'><div class='entry-title'>");
                    List<String> eduParts = new ArrayList<>();
                    if (!StringsKt.isBlank(previousDegree)) eduParts.add(escapeHtml(previousDegree));
                    if (!StringsKt.isBlank(major)) eduParts.add(escapeHtml(major));
                    // When only GPA or degree country is set, eduParts is empty and the entry
                    // title stays empty.
                    html.append(join(eduParts, " in ", null));
                    html.append("</div></div>");

                    List<String> metaParts = new ArrayList<>();
                    if (!StringsKt.isBlank(gpa)) metaParts.add(gpaText3 + ": " + escapeHtml(gpa));
                    if (!StringsKt.isBlank(previousDegreeCountry)) metaParts.add("Degree Country: ".concat(escapeHtml(previousDegreeCountry)));
                    if (!metaParts.isEmpty()) {
                        // Meta parts are joined by a spaced bullet, for example the GPA label: 3.5
                        // • Degree Country: X.
                        html.append("<div class='entry-meta'>" + join(metaParts, " • ", null) + "</div>");
                    }
                    html.append("</div>");
                }
                html.append("</div>");

                html.append("<div class='section'>");
                // A blank raw experience shows a fixed message. Raw text that parses to no entries
                // leaves only the section title.
                html.append("<div class='section-title'>Work Experience</div>");
                if (!StringsKt.isBlank(experience)) {
                    List<ExperienceEntry> experiences = data.experienceList();
                    if (!experiences.isEmpty()) {
                        // Entries use the same markup as the classic main column.
                        for (ExperienceEntry exp : experiences) {
                            html.append("<div class='entry'>");
                            html.append("<div class='entry-header'><div class='entry-title'>" + escapeHtml(exp.title) + "</div></div>");
                            html.append("<div class='entry-meta'>" + escapeHtml(exp.company) + " &bull; " + escapeHtml(exp.dateRange) + "</div>");
                            if (!StringsKt.isBlank(exp.description)) {
                                html.append("<div class='entry-body'>" + escapeHtml(exp.description) + "</div>");
                            }
                            html.append("</div>");
                        }
                    }
                } else {
                    html.append("<div class='entry'><div class='entry-body'>Work experience not provided.</div></div>");
                }
                html.append("</div>");

                // As in the other templates, the section needs a non-blank raw languages or
                // certificate field.
                if (!(StringsKt.isBlank(languages) && StringsKt.isBlank(languageCert))) {
                    html.append("<div class='section'>");
                    html.append("<div class='section-title'>" + langInfo3 + "</div>");
                    List<String> langs = data.languageList();
                    List<String> certs = data.certificateList();
                    // The table is written only when at least one list has entries; otherwise the
                    // section holds just its title.
                    if (!langs.isEmpty() || !certs.isEmpty()) {
                        html.append("<table class='lang-table'><tr><th>Language</th><th>Certificate / Level</th></tr>");
                        // Pairs languages and certificates by position; a missing partner on
                        // either side shows a dash, for example two languages and three
                        // certificates give two paired rows and one row with only a certificate.
                        for (int j = 0; j < langs.size(); j++) {
                            String lang3 = langs.get(j);
                            String cert = j < certs.size() ? escapeHtml(certs.get(j)) : "—";
                            html.append("<tr><td>" + escapeHtml(lang3) + "</td><td>" + cert + "</td></tr>");
                        }
                        // This loop runs only when certificates outnumber languages; with more
                        // languages, the first loop has already written every row.
                        for (int j = langs.size(); j < certs.size(); j++) {
                            html.append("<tr><td>—</td><td>" + escapeHtml(certs.get(j)) + "</td></tr>");
                        }
                        html.append("</table>");
                    }
                    html.append("</div>");
                }

                // Unlike the other templates, skills are shown whenever the parsed list is
                // non-empty, without first checking the raw skills field.
                List<String> skillList = data.skillList();
                if (!skillList.isEmpty()) {
                    html.append("<div class='section'>");
                    html.append("<div class='section-title'>Digital Skills</div>");
                    // Skills go through ResumeTagFormatter with kind 1 inside the skill grid.
                    String skillsHtml = join(skillList, "", new ResumeTagFormatter(1));
                    html.append("<div class='skill-grid'>" + skillsHtml + "</div>");
                    html.append("</div>");
                }

                // The additional information section is always written.
                html.append("<div class='section'>");
                html.append("<div class='section-title'>Additional Information</div>");
                // A blank target shows "Not specified" instead of being left out.
                html.append("<div class='entry'><div class='entry-body'>Target university/country: " + escapeHtml(StringsKt.isBlank(targetCountry) ? "Not specified" : targetCountry) + "</div></div>");
                html.append("</div>");

                html.append("</div>");
                // The CSS uses one blue for titles and borders and styles the contact grid,
                // language table and skill grid; sections may split across pages when printed.
                result = ResumeHtmlBuilder.wrapDocument(".page { padding: 12mm 16mm; min-height: 100vh; font-size: 10pt; line-height: 1.65; font-family: 'Helvetica Neue', Arial, 'Noto Sans', sans-serif; color: #111; }\n.header { border-bottom: 2px solid #003399; padding-bottom: 4mm; margin-bottom: 6mm; }\n.europass-title { font-size: 8pt; font-weight: 700; text-transform: uppercase; letter-spacing: 2px; color: #003399; margin-bottom: 2mm; }\n.name { font-size: 22pt; font-weight: 700; color: #003399; letter-spacing: -0.5px; margin-bottom: 2mm; }\n.contact-grid { display: grid; grid-template-columns: repeat(auto-fit, minmax(160px, 1fr)); gap: 2mm 4mm; font-size: 9pt; color: #444; }\n.contact-item { display: flex; flex-direction: column; gap: 0.5mm; }\n.contact-label { font-size: 7pt; font-weight: 600; text-transform: uppercase; letter-spacing: 0.5px; color: #666; }\n.contact-value { color: #111; }\n.section { margin-bottom: 6mm; page-break-inside: avoid; }\n.section-title { font-size: 10pt; font-weight: 700; text-transform: uppercase; letter-spacing: 1px; color: #003399; border-bottom: 1px solid #003399; padding-bottom: 1.5mm; margin-bottom: 4mm; }\n.entry { margin-bottom: 4mm; }\n.entry-header { display: flex; justify-content: space-between; align-items: baseline; margin-bottom: 1mm; flex-wrap: wrap; gap: 2mm; }\n.entry-title { font-size: 10pt; font-weight: 600; color: #111; }\n.entry-meta { font-size: 8.5pt; color: #555; }\n.entry-body { font-size: 9.5pt; color: #333; line-height: 1.7; margin-top: 1.5mm; }\n.grid-2 { display: grid; grid-template-columns: 1fr 1fr; gap: 3mm 6mm; }\n.field { display: flex; flex-direction: column; gap: 0.5mm; }\n.field-label { font-size: 7.5pt; font-weight: 600; text-transform: uppercase; letter-spacing: 0.5px; color: #666; }\n.field-value { font-size: 9.5pt; color: #111; }\n.lang-table { width: 100%; border-collapse: collapse; font-size: 9pt; }\n.lang-table th { text-align: left; font-weight: 600; color: #003399; padding: 2mm 3mm; border-bottom: 1px solid #003399; }\n.lang-table td { padding: 2mm 3mm; border-bottom: 1px solid #e5e7eb; color: #333; }\n.lang-table tr:last-child td { border-bottom: none; }\n.skill-grid { display: grid; grid-template-columns: repeat(auto-fit, minmax(140px, 1fr)); gap: 2mm; }\n.skill-tag { font-size: 8.5pt; background: #f0f4f8; color: #003399; padding: 1.5mm 3mm; border-radius: 2mm; border: 1px solid #d0d8e8; }\n@media print { .page { padding: 10mm 14mm; } .section { page-break-inside: auto; } }", html.toString(), isPersian);
            } else {
                // An id that reaches this branch without equaling europass gets the
                // buildResumeHtml layout.
                result = ResumeHtmlBuilder.buildResumeHtml(data, context, isPersian);
            }
        }

        // The callback runs on whatever context this coroutine runs on.
        onResult.invoke(result);
        return Unit.INSTANCE;
    }

    // joinToString with the default prefix, postfix and limit.
    private static String join(Iterable<?> items, CharSequence separator, Function1 transform) {
        // A limit of -1 means no truncation, so the ellipsis is never used. A null transform
        // writes each item's own text, which is why callers passing null escape their items first.
        return CollectionsKt.joinToString(items, separator, "", "", -1, "...", transform);
    }

    /**
     * The tag formatters the templates above pass to join: 15 and 16 wrap an already escaped
     * contact or meta part, 28 and 29 escape a plain list item, and the others escape a tag.
     */
    static final class TagFormatter implements Function1 {
        /**
         * Picks the fragment shape. The kinds passed above are 15 to 20 and 26 to 29, and any
         * other value gets the plain tag span.
         */
        private final int kind;

        TagFormatter(int kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke(Object item) {
            // Items must be Strings, or the cast throws ClassCastException.
            String text = (String) item;
            switch (this.kind) {
                case 15:
                case 16:
                    // No escaping here: the contact and meta parts are escaped when built, so
                    // escaping again would show entity text.
                    return "<span>" + text + "</span>";
                case 26:
                    return "<span class='tag tag-primary'>" + escapeHtml(text) + "</span>";
                case 27:
                    return "<span class='tag tag-success'>" + escapeHtml(text) + "</span>";
                case 28:
                case 29:
                    // Plain escaped text, for the lists joined by commas.
                    return escapeHtml(text);
                default:
                    // Kinds 17 to 20 and any other value give the plain tag span.
                    return "<span class='tag'>" + escapeHtml(text) + "</span>";
            }
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves as it is. The RuntimeException
        // return type lets callers write throw before the call.
        throw (T) thrown;
    }

}
