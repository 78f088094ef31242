/*
 * Builds a six-step portfolio wizard in Compose and renders the edited project as one
 * self-contained HTML page used for preview, PDF export, printing, sharing, copying and saving.
 * PortfolioWizardScreen switches between a project list and the wizard, and it holds the selected
 * project, a list-or-wizard flag and the page index in remembered state. Each step section
 * receives the current PortfolioProject and an onUpdate callback that takes a transform, so edits
 * become immutable copies. Every transform, page change and back press goes through saveProject,
 * which stamps the current page and a timestamp before writing to the view model.
 * buildPortfolioHtml reads only the project's fields, so every section that needs HTML calls it
 * again.
 */
@file:JvmName("PortfolioScreens")

package app.resume

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.webkit.WebView
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.media.copyImageToAppStorage
import app.media.htmlImageSrc
import com.selnenix.app.R
import com.selnenix.app.data.model.PortfolioProject
import com.selnenix.app.data.model.PortfolioProjectItem
import com.selnenix.app.data.model.User
import java.io.File
import kotlinx.coroutines.launch

/**
 * Cover step. The accent colour is parsed from the project's hex string and falls back to a fixed
 * blue when the string does not parse, so an empty or malformed value never breaks the border.
 * Each text field writes its own field through onUpdate.
 */
@Composable
fun coverSection(project: PortfolioProject, onUpdate: ((PortfolioProject) -> PortfolioProject) -> Unit, context: Context) { val accent=try{ComposeColor(Color.parseColor(project.accentColorHex))}catch(_:Exception){ComposeColor(0xFF2563EB)}
    // The picked image is copied into app storage first, and only the returned path is stored. A
    // cancelled pick (null uri) or a failed copy (null path) leaves the project unchanged.
    val coverPicker=rememberLauncherForActivityResult(ActivityResultContracts.GetContent()){uri->if(uri!=null){copyImageToAppStorage(context,uri)?.let{path->onUpdate{it.copy(coverBackgroundPath=path)}}}}
    Column(modifier=Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),verticalArrangement=Arrangement.spacedBy(16.dp)){
        Text(stringResource(R.string.portfolio_wizard_cover),style=MaterialTheme.typography.headlineSmall)
        Card(modifier=Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).border(3.dp,accent,RoundedCornerShape(16.dp))){Column(modifier=Modifier.fillMaxWidth().padding(24.dp),horizontalAlignment=Alignment.CenterHorizontally){Text(project.studentName,style=MaterialTheme.typography.headlineSmall,color=accent);Text(project.coverTitle)}}
        OutlinedButton(onClick={coverPicker.launch("image/*")},modifier=Modifier.fillMaxWidth()){Text(if(project.coverBackgroundPath.isBlank())"Choose cover image" else "Change cover image")}
        OutlinedTextField(value=project.studentName,onValueChange={v->onUpdate{it.copy(studentName=v)}},modifier=Modifier.fillMaxWidth(),label={Text("Full name")})
        OutlinedTextField(value=project.coverTitle,onValueChange={v->onUpdate{it.copy(coverTitle=v)}},modifier=Modifier.fillMaxWidth(),label={Text("Cover title")})
        OutlinedTextField(value=project.university,onValueChange={v->onUpdate{it.copy(university=v)}},modifier=Modifier.fillMaxWidth(),label={Text("University")})
        OutlinedTextField(value=project.coverYear,onValueChange={v->onUpdate{it.copy(coverYear=v)}},modifier=Modifier.fillMaxWidth(),label={Text("Year")})
    }
}

/**
 * Export step. Each action builds the HTML fresh from the project at tap time, so it always
 * reflects the latest edits. The import launcher is created by the caller and passed in, so its
 * result is delivered to the caller's onImport handler rather than handled here.
 */
@Composable
fun exportSection(project: PortfolioProject, onExport: (String) -> Unit, onCopy: () -> Unit, importLauncher: ActivityResultLauncher<Array<String>>, onPrint: (String) -> Unit, onSave: (String) -> Unit, context: Context) { val scope=rememberCoroutineScope()
    Column(modifier=Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),verticalArrangement=Arrangement.spacedBy(16.dp)){
        Text(stringResource(R.string.portfolio_wizard_export),style=MaterialTheme.typography.headlineSmall)
        // The HTML is handed to onExport, and the view model turns it into a PDF.
        Button(onClick={scope.launch{onExport(buildPortfolioHtml(project))}},modifier=Modifier.fillMaxWidth()){Text("Export PDF")}
        // The whole document is shared as EXTRA_TEXT with MIME type text/html through a system
        // chooser that has no title.
        OutlinedButton(onClick={scope.launch{val intent=Intent(Intent.ACTION_SEND).setType("text/html").putExtra(Intent.EXTRA_TEXT,buildPortfolioHtml(project));context.startActivity(Intent.createChooser(intent,null))}},modifier=Modifier.fillMaxWidth()){Text("Share HTML")}
        OutlinedButton(onClick=onCopy,modifier=Modifier.fillMaxWidth()){Text("Copy HTML")}
        HorizontalDivider()
        OutlinedButton(onClick={scope.launch{onPrint(buildPortfolioHtml(project))}},modifier=Modifier.fillMaxWidth()){Text("Print")}
        OutlinedButton(onClick={scope.launch{onSave(buildPortfolioHtml(project))}},modifier=Modifier.fillMaxWidth()){Text("Save HTML")}
        HorizontalDivider()
        // OpenDocument takes an array of MIME types; a single wildcard entry lets the user pick a
        // file of any type.
        OutlinedButton(onClick={importLauncher.launch(arrayOf("*/*"))},modifier=Modifier.fillMaxWidth()){Text("Import")}
    }
}

/**
 * Layout step. It edits paper size, margin, font, accent colour, field and template. Each chip
 * stores a fixed string value, and buildPortfolioHtml later matches against those exact strings.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun layoutSettingsSection(project: PortfolioProject, onUpdate: ((PortfolioProject) -> PortfolioProject) -> Unit) {
    Column(modifier=Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),verticalArrangement=Arrangement.spacedBy(16.dp)){
        Text(stringResource(R.string.portfolio_wizard_layout),style=MaterialTheme.typography.headlineSmall);Text(stringResource(R.string.pro_paper_size),style=MaterialTheme.typography.titleMedium)
        // paperSize is stored as "<size>_<orientation>" and split back into its two parts here.
        // Any value that does not start with "A3" reads as A4. For example, "A3_Landscape" gives
        // currentPaper "A3" and isPortrait false.
        val currentPaper=if(project.paperSize.startsWith("A3"))"A3" else "A4";val isPortrait=project.paperSize.endsWith("Portrait")
        Row(horizontalArrangement=Arrangement.spacedBy(8.dp)){
            // Changing the size keeps the current orientation. With "A3_Landscape", tapping A4
            // stores "A4_Landscape".
            listOf("A4","A3").forEach{size->FilterChip(selected=currentPaper==size,onClick={onUpdate{it.copy(paperSize=size+"_"+if(isPortrait)"Portrait" else "Landscape")}},label={Text(size)})}
            Spacer(modifier=Modifier.width(8.dp))
            // Changing the orientation keeps the current size. With "A3_Landscape", tapping
            // portrait stores "A3_Portrait".
            listOf(stringResource(R.string.portfolio_portrait) to true,stringResource(R.string.portfolio_landscape) to false).forEach{(label,portrait)->FilterChip(selected=isPortrait==portrait,onClick={onUpdate{it.copy(paperSize=currentPaper+"_"+if(portrait)"Portrait" else "Landscape")}},label={Text(label)})}
        }
        // The stored margin values are the untranslated keys "Normal", "Narrow" and "None", while
        // the labels are localized. buildPortfolioHtml maps these keys to 24mm, 12mm and 0mm.
        Text(stringResource(R.string.portfolio_margin),style=MaterialTheme.typography.titleMedium);Row(horizontalArrangement=Arrangement.spacedBy(8.dp)){val pairs=listOf(stringResource(R.string.portfolio_margin_normal) to "Normal",stringResource(R.string.portfolio_margin_narrow) to "Narrow",stringResource(R.string.portfolio_margin_none) to "None");pairs.forEach{(label,value)->FilterChip(selected=project.margin==value,onClick={onUpdate{it.copy(margin=value)}},label={Text(label)})}}
        Text(stringResource(R.string.portfolio_font),style=MaterialTheme.typography.titleMedium);Row(horizontalArrangement=Arrangement.spacedBy(8.dp)){val pairs=listOf(stringResource(R.string.portfolio_font_sans) to "Sans-serif",stringResource(R.string.portfolio_font_serif) to "Serif",stringResource(R.string.portfolio_font_mono) to "Monospace");pairs.forEach{(label,value)->FilterChip(selected=project.fontFamily==value,onClick={onUpdate{it.copy(fontFamily=value)}},label={Text(label)})}}
        Text(stringResource(R.string.pro_accent_color),style=MaterialTheme.typography.titleMedium)
        // The presets are ARGB longs. Only their low 24 bits are kept when they are turned into
        // hex strings.
        val preset=listOf(0xFF2563EB,0xFF9333EA,0xFF059669,0xFFDC2626,0xFFEA580C,0xFF0D9488)
        // The alpha byte is masked off and the result is zero-padded to six digits. For example,
        // 0xFF059669 becomes "#059669", which keeps its leading zero. The ring marks a swatch as
        // selected only when the stored hex equals this exact uppercase form.
        Row(horizontalArrangement=Arrangement.spacedBy(12.dp)){preset.forEach{c->val hex="#%06X".format(0xFFFFFF and c.toInt());val selected=project.accentColorHex==hex
            Box(modifier=Modifier.size(36.dp).clip(RoundedCornerShape(18.dp)).border(if(selected)3.dp else 0.dp,ComposeColor.Black,RoundedCornerShape(18.dp)).clickable{onUpdate{it.copy(accentColorHex=hex)}},contentAlignment=Alignment.Center){Box(modifier=Modifier.fillMaxSize().clip(RoundedCornerShape(18.dp)).padding(2.dp).background(ComposeColor(c)))}}}
        Text(stringResource(R.string.pro_portfolio_field),style=MaterialTheme.typography.titleMedium)
        val fields=listOf("Architecture","Urban Planning","Fine Arts","Fashion Design","Graphic Design","Civil Engineering")
        FlowRow(horizontalArrangement=Arrangement.spacedBy(8.dp),verticalArrangement=Arrangement.spacedBy(8.dp)){fields.forEach{field->FilterChip(selected=project.selectedField==field,onClick={onUpdate{it.copy(selectedField=field)}},label={Text(field)})}}
        // Template cards appear only after a field is chosen, because the template keys depend on
        // the field.
        if(project.selectedField.isNotBlank()){Text(stringResource(R.string.pro_template_select),style=MaterialTheme.typography.titleMedium);templateChoices(project.selectedField,project.accentColorHex,project.selectedTemplate){key->onUpdate{it.copy(selectedTemplate=key)}}}
    }
}

/**
 * Preview step. It shows the generated HTML in an embedded WebView and also hosts the
 * closing-message field. previewHtml starts empty and is filled by the effect below, so the first
 * frame of the WebView can show a blank page.
 */
@Composable
fun previewSection(project: PortfolioProject, onUpdate: ((PortfolioProject) -> PortfolioProject) -> Unit, context: Context) { val scope=rememberCoroutineScope();var previewHtml by remember{mutableStateOf("")};var showPreview by remember{mutableStateOf(false)}
    // The effect is keyed on the project value, so it rebuilds the HTML whenever any field of the
    // project changes.
    LaunchedEffect(project){previewHtml=buildPortfolioHtml(project)}
    // While the full-screen dialog is open, the composable returns early and draws nothing else.
    // Dismissing the dialog clears the flag and brings back the inline preview. The button has no
    // visible effect until the HTML has been built once.
    if(showPreview&&previewHtml.isNotBlank()){HtmlPreviewDialog(previewHtml,stringResource(R.string.portfolio_wizard_preview)){showPreview=false};return}
    Column(modifier=Modifier.fillMaxSize().padding(16.dp)){
        Row(modifier=Modifier.fillMaxWidth(),horizontalArrangement=Arrangement.SpaceBetween,verticalAlignment=Alignment.CenterVertically){Text(stringResource(R.string.portfolio_wizard_preview),style=MaterialTheme.typography.headlineSmall);OutlinedButton(onClick={showPreview=true}){Text("Full screen")}}
        Spacer(modifier=Modifier.height(8.dp))
        // The factory loads the HTML once when the WebView is created. The update block reloads
        // the HTML on recomposition, which is how later edits reach the existing WebView. A null
        // base URL means no origin is set for relative links.
        AndroidView(factory={ctx->WebView(ctx).apply{loadDataWithBaseURL(null,previewHtml,"text/html","UTF-8",null)}},modifier=Modifier.fillMaxWidth().weight(1f).clip(RoundedCornerShape(8.dp)).border(1.dp,MaterialTheme.colorScheme.outline,RoundedCornerShape(8.dp)),update={webView->webView.loadDataWithBaseURL(null,previewHtml,"text/html","UTF-8",null)})
        Spacer(modifier=Modifier.height(12.dp))
        Text(stringResource(R.string.portfolio_wizard_cover)+" (Closing)",style=MaterialTheme.typography.titleMedium)
        Spacer(modifier=Modifier.height(4.dp))
        OutlinedTextField(value=project.closingMessage,onValueChange={v->onUpdate{it.copy(closingMessage=v)}},modifier=Modifier.fillMaxWidth(),label={Text("Closing message")},placeholder={Text("Thank you for your consideration")})
    }
}

/**
 * Entry screen. It collects the view model's UI state and the stored projects. While showList is
 * true it shows the list, and otherwise it shows the wizard for selectedProject. All wizard
 * callbacks are built here, so every edit and navigation step ends in saveProject.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PortfolioWizardScreen(navController: NavController, viewModel: AiToolViewModel = viewModel()) { val uiState by viewModel.uiState.collectAsState();val context=LocalContext.current;val user=uiState.user
    // Projects are read as a lifecycle-aware Flow keyed by portfolioId, and "demo-user" is used
    // when that id is null. The list starts empty until the first emission.
    val projects by viewModel.dao.getProjects(viewModel.portfolioId?:"demo-user").collectAsStateWithLifecycle(initialValue=emptyList())
    // The selected project, the list flag and the page index are plain remembered state. They are
    // reset when this composable leaves the composition.
    val selectedProject=remember{mutableStateOf<PortfolioProject?>(null)};val showList=remember{mutableStateOf(true)};val currentPage=remember{mutableIntStateOf(0)}
    if(showList.value){
        // The add button creates a project for the current user and opens it through
        // applyProjectUpdate, which also hides the list. Tapping a row opens that stored project
        // the same way.
        Scaffold(topBar={TopAppBar(title={Text("Portfolio")},navigationIcon={IconButton(onClick={navController.popBackStack()}){Icon(Icons.AutoMirrored.Filled.ArrowBack,contentDescription=null)}})},
            floatingActionButton={FloatingActionButton(onClick={applyProjectUpdate(viewModel,selectedProject,showList,currentPage,viewModel.newProject(user))}){Icon(Icons.Filled.Add,contentDescription=null)}}
        ){padding->LazyColumn(modifier=Modifier.padding(padding)){items(projects){item->Text(item.coverTitle,modifier=Modifier.fillMaxWidth().clickable{applyProjectUpdate(viewModel,selectedProject,showList,currentPage,item)}.padding(16.dp))}}}
    } else {
        // If the wizard is showing but no project is selected, nothing is drawn for this frame.
        val project=selectedProject.value?:return
        val page=currentPage.intValue
        // Each page change is saved immediately, so the stored currentPage follows the step the
        // user is on.
        val onPageChange:(Int)->Unit={newPage->currentPage.intValue=newPage;saveProject(selectedProject,viewModel,currentPage)}
        // Every field edit applies its transform to the current value and then saves. As a result,
        // each keystroke in any section triggers a save.
        fun updateProject(transform:(PortfolioProject)->PortfolioProject){selectedProject.value=selectedProject.value?.let(transform);saveProject(selectedProject,viewModel,currentPage)}
        // The project is saved before the selection is cleared. In the other order, saveProject
        // would see null and skip the write.
        val onBack={saveProject(selectedProject,viewModel,currentPage);selectedProject.value=null;showList.value=true}
        val onExport:(String)->Unit={html->viewModel.exportPortfolioPdf(context,html)}
        // The clipboard receives an HTML clip whose plain-text fallback is the student's name and
        // whose HTML part is the full document.
        val onCopy={val clipboard=context.getSystemService(ClipboardManager::class.java);clipboard!!.setPrimaryClip(ClipData.newHtmlText("portfolio",project.studentName,buildPortfolioHtml(project)))}
        // When importProject returns a project, the wizard switches to it and jumps to the page
        // stored in that project. When it returns null, the current project stays open.
        val onImport:(Uri)->Unit={uri->viewModel.importProject(context,uri,user)?.let{applyProjectUpdate(viewModel,selectedProject,showList,currentPage,it)}}
        val onPrint:(String)->Unit={html->viewModel.printPortfolio(context,html)}
        val onSave:(String)->Unit={html->viewModel.savePortfolioHtml(context,html)}
        portfolioWizard(project,viewModel,user,page,onPageChange,::updateProject,onBack,onExport,onCopy,onImport,onPrint,onSave)
    }
}

// Opens the given project in the wizard; the country is replaced by its normalized form when that differs.
fun applyProjectUpdate(viewModel:AiToolViewModel,projectState:MutableState<PortfolioProject?>,loading:MutableState<Boolean>,currentPage:MutableIntState,project:PortfolioProject?) { projectState.value=project?.let{val canon=viewModel.normalizeCountry(it.country);if(canon.isNotBlank()&&canon!=it.country){it.copy(country=canon)}else{it}};loading.value=false;currentPage.intValue=project?.currentPage?:0 }
/**
 * Copies the open project with the current page index and the current time in milliseconds, then
 * launches the write in viewModelScope, so the write is not bound to this screen's composition.
 * When no project is selected, it does nothing.
 */
fun saveProject(projectState:MutableState<PortfolioProject?>,viewModel:AiToolViewModel,currentPage:MutableIntState) { projectState.value?.let{p->p.copy(currentPage=currentPage.intValue,lastModified=System.currentTimeMillis()).let{pp->viewModel.viewModelScope.launch{viewModel.saveProjectToDb(pp)}} } }

/**
 * Projects step. Its item list is decoded from projectsJson once, when the section enters
 * composition. After that, the local list is the working copy, and each change is encoded back
 * into the project through updateProjectItems.
 */
@Composable
fun projectsSection(project: PortfolioProject, onUpdate: ((PortfolioProject) -> PortfolioProject) -> Unit, context: Context) { val items=remember{mutableStateOf(PortfolioProjectItem.listFromJson(project.projectsJson))}
    // -1 means the picked images start a new project item
    val pickingIndex=remember{mutableIntStateOf(-1)}
    // An empty result means the user picked nothing, so the project is left untouched.
    val imagePicker=rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()){uris->if(uris.isEmpty())return@rememberLauncherForActivityResult
        // Each uri is copied into app storage, and any copy that returns null is dropped. The list
        // is copied before editing, so the list held in state is never changed in place.
        val paths=uris.mapNotNull{copyImageToAppStorage(context,it)};val updated=ArrayList(items.value);val index=pickingIndex.intValue
        // A valid index appends the new paths to that item's existing images. Any other index,
        // including -1, adds a new item holding only the images. For example, if two of three
        // copies succeed with index -1, one new item with two paths is added.
        if(index in updated.indices){updated[index]=updated[index].copy(imagePaths=updated[index].imagePaths+paths)}else{updated.add(PortfolioProjectItem(imagePaths=paths))}
        updateProjectItems(onUpdate,items,updated)}
    Column(modifier=Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),verticalArrangement=Arrangement.spacedBy(16.dp)){Text(stringResource(R.string.portfolio_wizard_projects),style=MaterialTheme.typography.headlineSmall)
        items.value.forEachIndexed{idx,item->Card(modifier=Modifier.fillMaxWidth(),colors=CardDefaults.cardColors(containerColor=MaterialTheme.colorScheme.surfaceVariant.copy(alpha=0.3f))){Column(modifier=Modifier.padding(12.dp),verticalArrangement=Arrangement.spacedBy(8.dp)){
            // Title and description edits replace only the item at idx in a copied list, and that
            // copy is then saved.
            OutlinedTextField(value=item.title,onValueChange={v->updateProjectItems(onUpdate,items,ArrayList(items.value).also{it[idx]=item.copy(title=v)})},modifier=Modifier.fillMaxWidth(),label={Text("Title")})
            OutlinedTextField(value=item.description,onValueChange={v->updateProjectItems(onUpdate,items,ArrayList(items.value).also{it[idx]=item.copy(description=v)})},modifier=Modifier.fillMaxWidth(),label={Text("Description")})
            OutlinedButton(onClick={pickingIndex.intValue=idx;imagePicker.launch("image/*")},modifier=Modifier.fillMaxWidth()){Text("Add images")}}}}
        OutlinedButton(onClick={pickingIndex.intValue=-1;imagePicker.launch("image/*")},modifier=Modifier.fillMaxWidth()){Text("Add project")}}
}

/**
 * Keeps the on-screen list and the project's JSON in step. The local state is set first, then the
 * whole list is encoded into projectsJson through onUpdate.
 */
fun updateProjectItems(onUpdate:((PortfolioProject)->PortfolioProject)->Unit,items:MutableState<List<PortfolioProjectItem>>,list:ArrayList<PortfolioProjectItem>) { items.value=list;onUpdate{it.copy(projectsJson=PortfolioProjectItem.listToJson(list))} }

/**
 * Resume step. It has one text field per resume property of the project. Skills and languages are
 * later split on commas into tags by buildPortfolioHtml.
 */
@Composable
fun resumeSection(project: PortfolioProject, onUpdate: ((PortfolioProject) -> PortfolioProject) -> Unit, user: User?) {
    Column(modifier=Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),verticalArrangement=Arrangement.spacedBy(12.dp)){
        Text(stringResource(R.string.portfolio_wizard_resume),style=MaterialTheme.typography.headlineSmall)
        OutlinedTextField(value=project.studentName,onValueChange={v->onUpdate{it.copy(studentName=v)}},modifier=Modifier.fillMaxWidth(),label={Text("Full name")})
        OutlinedTextField(value=project.email,onValueChange={v->onUpdate{it.copy(email=v)}},modifier=Modifier.fillMaxWidth(),label={Text("Email")})
        OutlinedTextField(value=project.degree,onValueChange={v->onUpdate{it.copy(degree=v)}},modifier=Modifier.fillMaxWidth(),label={Text("Degree")})
        OutlinedTextField(value=project.major,onValueChange={v->onUpdate{it.copy(major=v)}},modifier=Modifier.fillMaxWidth(),label={Text("Major")})
        OutlinedTextField(value=project.university,onValueChange={v->onUpdate{it.copy(university=v)}},modifier=Modifier.fillMaxWidth(),label={Text("University")})
        OutlinedTextField(value=project.country,onValueChange={v->onUpdate{it.copy(country=v)}},modifier=Modifier.fillMaxWidth(),label={Text("Country")})
        OutlinedTextField(value=project.languages,onValueChange={v->onUpdate{it.copy(languages=v)}},modifier=Modifier.fillMaxWidth(),label={Text("Languages")})
        Text(stringResource(R.string.pro_skills),style=MaterialTheme.typography.titleSmall);OutlinedTextField(value=project.skills,onValueChange={v->onUpdate{it.copy(skills=v)}},modifier=Modifier.fillMaxWidth().height(80.dp),label={Text("Skills (comma separated)")},minLines=2)
        Text(stringResource(R.string.pro_summary),style=MaterialTheme.typography.titleSmall);OutlinedTextField(value=project.summary,onValueChange={v->onUpdate{it.copy(summary=v)}},modifier=Modifier.fillMaxWidth().height(100.dp),label={Text("Summary")},minLines=3)
        Text(stringResource(R.string.pro_experience),style=MaterialTheme.typography.titleSmall);OutlinedTextField(value=project.experience,onValueChange={v->onUpdate{it.copy(experience=v)}},modifier=Modifier.fillMaxWidth().height(100.dp),label={Text("Experience")},minLines=3)
    }
}

/**
 * Shows the three template choices for the chosen field as cards, with the selected key
 * highlighted in the accent colour. Any field not named in the list falls back to the default set.
 */
@Composable
fun templateChoices(selectedField: String, accentColorHex: String, selectedTemplate: String, onSelect: (String)->Unit) {
    // Each pair is (stored key, shown label). The keys contain words such as "vibrant", "classic"
    // or "minimal", which buildPortfolioHtml checks to pick a colour scheme.
    val courseTemplates=when(selectedField){
        "Fine Arts"->listOf("art_vibrant" to "Vibrant" ,"art_elegant" to "Elegant","art_clean" to "Clean")
        "Civil Engineering"->listOf("civil_professional" to "Professional","civil_modern" to "Modern","civil_classic" to "Classic")
        "Graphic Design"->listOf("design_bold" to "Bold","design_creative" to "Creative","design_minimal" to "Minimal")
        "Architecture"->listOf("arch_modern" to "Modern","arch_classic" to "Classic","arch_minimal" to "Minimal")
        "Fashion Design"->listOf("fashion_chic" to "Chic","fashion_modern" to "Modern","fashion_luxury" to "Luxury")
        "Urban Planning"->listOf("urban_structured" to "Structured","urban_modern" to "Modern","urban_green" to "Green")
        else->listOf("default_modern" to "Modern","default_classic" to "Classic","default_minimal" to "Minimal")
    }
    val accentColor=try{ComposeColor(Color.parseColor(accentColorHex))}catch(_:Exception){ComposeColor(0xFF2563EB)}
    // The templates are split into rows of three. Every list here has exactly three entries, so
    // this produces a single row.
    Column(verticalArrangement=Arrangement.spacedBy(8.dp)){courseTemplates.chunked(3).forEach{row->
        Row(horizontalArrangement=Arrangement.spacedBy(8.dp)){row.forEach{(key,label)->val selected=selectedTemplate==key
            Card(modifier=Modifier.weight(1f).height(100.dp).clip(RoundedCornerShape(8.dp)).border(if(selected)2.dp else 1.dp,if(selected)accentColor else MaterialTheme.colorScheme.outline.copy(alpha=0.3f),RoundedCornerShape(8.dp)).clickable{onSelect(key)},colors=CardDefaults.cardColors(containerColor=if(selected)accentColor.copy(alpha=0.1f) else MaterialTheme.colorScheme.surface)){
                // If a row has fewer than three cards, weighted spacers fill the missing slots so
                // each card keeps a third of the width.
                Box(modifier=Modifier.fillMaxSize(),contentAlignment=Alignment.Center){Text(label,color=if(selected)accentColor else MaterialTheme.colorScheme.onSurface)}}};repeat(3-row.size){Spacer(modifier=Modifier.weight(1f))}}}
    }
}

/**
 * Wizard shell. The top bar shows the title of the current step, the bottom bar moves one page
 * back or forward, and the body picks a section by page index. The page must stay within 0 to 5,
 * because steps[page] indexes the six step titles.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun portfolioWizard(project: PortfolioProject, viewModel: AiToolViewModel, user: User?, page: Int, onPageChange: (Int) -> Unit, onUpdate: ((PortfolioProject) -> PortfolioProject) -> Unit, onBack: () -> Unit, onExport: (String) -> Unit, onCopy: () -> Unit, onImport: (Uri) -> Unit, onPrint: (String) -> Unit, onSave: (String) -> Unit) { val context=LocalContext.current
    val steps=listOf(stringResource(R.string.portfolio_wizard_layout),stringResource(R.string.portfolio_wizard_cover),stringResource(R.string.portfolio_wizard_resume),stringResource(R.string.portfolio_wizard_projects),stringResource(R.string.portfolio_wizard_preview),stringResource(R.string.portfolio_wizard_export))
    val scope=rememberCoroutineScope()
    // The import launcher is registered here, at the wizard level, and passed to the export
    // section. A cancelled pick returns null and is ignored.
    val importLauncher=rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()){uri->if(uri!=null)onImport(uri)}
    // Back is disabled on page 0 and Next is disabled on page 5, so the buttons alone cannot move
    // the index outside 0 to 5.
    Scaffold(topBar={TopAppBar(title={Text(steps[page])},navigationIcon={IconButton(onClick=onBack){Icon(Icons.AutoMirrored.Filled.ArrowBack,contentDescription=null)}})},
        bottomBar={Row(modifier=Modifier.fillMaxWidth().padding(16.dp),horizontalArrangement=Arrangement.SpaceBetween){OutlinedButton(onClick={onPageChange(page-1)},enabled=page>0){Text("Back")};Button(onClick={onPageChange(page+1)},enabled=page<5){Text("Next")}}}
    ){padding->Box(modifier=Modifier.padding(padding)){when(page){
        // Pages 0 to 4 map to layout, cover, resume, projects and preview. Page 5, and any other
        // value, shows the export step.
        0->layoutSettingsSection(project,onUpdate)
        1->coverSection(project,onUpdate,context)
        2->resumeSection(project,onUpdate,user)
        3->projectsSection(project,onUpdate,context)
        4->previewSection(project,onUpdate,context)
        else->exportSection(project,onExport,onCopy,importLauncher,onPrint,onSave,context)
    }}}
}

/**
 * Turns a project into a complete HTML document with inline CSS. The page has a cover, a resume
 * section, one section per project item and a closing section. Colours, page size, margin and font
 * come from the project's stored keys, and user text goes through escapeHtml.
 */
internal fun buildPortfolioHtml(project: PortfolioProject): String { val accent=project.accentColorHex;val items=PortfolioProjectItem.listFromJson(project.projectsJson)
    // Three paper keys are matched explicitly. Anything else, including "A4_Portrait" or an empty
    // value, renders as 210mm by 297mm.
    val (pageWidth,pageHeight)=when(project.paperSize){"A4_Landscape"->"297mm" to "210mm";"A3_Portrait"->"297mm" to "420mm";"A3_Landscape"->"420mm" to "297mm";else->"210mm" to "297mm"}
    // "Narrow" gives 12mm and "None" gives 0mm. Any other value, including "Normal", gives 24mm.
    // The margin is used both in @page and as body padding.
    val pageMargin=when(project.margin){"Narrow"->"12mm";"None"->"0mm";else->"24mm"}
    // The font keys match the chip values from the layout step. Unknown values fall back to the
    // sans-serif stack.
    val fontFam=when(project.fontFamily){"Serif"->"'Playfair Display', 'Georgia', 'Times New Roman', serif";"Monospace"->"'Courier New', 'Roboto Mono', monospace";else->"'Inter', 'Helvetica Neue', 'Arial', sans-serif"}
    val tplLower=project.selectedTemplate.lowercase()
    // The scheme flags come from substrings of the template key. For example, "art_vibrant" and
    // "fashion_luxury" are dark, "civil_classic" and "art_elegant" are elegant, and "arch_modern"
    // is technical.
    val isDark=tplLower.contains("dark")||tplLower.contains("vibrant")||tplLower.contains("chic")||tplLower.contains("luxury")
    // The grid pattern applies only to architecture keys that also contain "modern" or "minimal",
    // so "arch_classic" gets no grid.
    val isTechnical=tplLower.startsWith("arch")&&(tplLower.contains("modern")||tplLower.contains("minimal"))
    val isElegant=tplLower.contains("classic")||tplLower.contains("elegant")
    // The dark check comes first, so a key that is both dark and elegant gets the dark background.
    val innerBg=if(isDark)"#121316" else if(isElegant)"#FAF9F6" else "#FFFFFF"
    val textMain=if(isDark)"#F3F4F6" else "#1A1A1A"
    val textSub=if(isDark)"#9CA3AF" else "#555555"
    val boxBg=if(isDark)"#1E2024" else "#F9FAFB"
    val borderLine=if(isDark)"#2E3238" else "#E5E7EB"
    // The technical pattern draws faint 1px lines every 16px, both horizontally and vertically, as
    // two repeating gradients on the body.
    val patternCss=if(isTechnical) "background-image: repeating-linear-gradient(0deg, rgba(0,0,0,0.03) 0 1px, transparent 1px 16px),\n                  repeating-linear-gradient(90deg, rgba(0,0,0,0.03) 0 1px, transparent 1px 16px);" else ""
    // Comma-separated text becomes tags after trimming, and blank entries are dropped. For
    // example, "Revit, , Rhino " gives two tags, Revit and Rhino.
    val skillTags=project.skills.split(",").map{it.trim()}.filter{it.isNotBlank()}.joinToString(""){"<span class='tag'>${escapeHtml(it)}</span>"}
    val languageTags=project.languages.split(",").map{it.trim()}.filter{it.isNotBlank()}.joinToString(""){"<span class='tag'>${escapeHtml(it)}</span>"}
    // The cover image CSS is added only when the stored path is non-blank and the file still
    // exists. Otherwise the cover has no background image.
    val coverBgCss=if(project.coverBackgroundPath.isNotBlank()&&File(project.coverBackgroundPath).exists()){"background-image:url('${htmlImageSrc(project.coverBackgroundPath)}');background-size:cover;background-position:center;"}else{""}
    // Each project item becomes one section that starts on a new printed page. The item's layout
    // key sets a grid of 1, 2 or 3 columns, with 1 as the default.
    val projCards=items.mapIndexed{idx,proj->val colCount=when(proj.layout){"two_column"->2;"three_column"->3;else->1}
        // If an image file is missing, its src becomes empty, but the card and alt text are still
        // rendered. Captions are matched to images by index, and missing or blank captions are
        // left out.
        val imgsHtml=proj.imagePaths.mapIndexed{imgIdx,imgPath->val path=if(File(imgPath).exists())htmlImageSrc(imgPath) else "";val caption=proj.captions.getOrNull(imgIdx)?.takeIf{it.isNotBlank()}
            """
            <div class="proj-card">
                <div class="proj-img"><img src="$path" alt="Image ${imgIdx+1}"></div>
                ${if(caption!=null)"<div class='proj-caption'>${escapeHtml(caption)}</div>"else""}
            </div>
            """.trimIndent()}.joinToString("\n")
        // The badge is the 1-based position padded to two digits. Index 0 gives "01" and index 11
        // gives "12".
        val badge="%02d".format(idx+1)
        val titleHtml=if(proj.title.isNotBlank())"<h2 class='project-title'>${escapeHtml(proj.title)}</h2>"else""
        val descHtml=if(proj.description.isNotBlank())"<p class='project-desc'>${escapeHtmlMultiline(proj.description)}</p>"else""
        """
        <div class="section page-break">
            <div class="project-header">
                <div class="project-badge">PROJECT $badge</div>
                $titleHtml
                $descHtml
            </div>
            <div class="img-grid cols-$colCount">$imgsHtml</div>
        </div>
        """.trimIndent()}.joinToString("\n")
    // The page title, field tag and closing message fall back to fixed text when blank. The cover
    // name itself does not fall back and stays empty when studentName is blank.
    val displayName=escapeHtml(project.studentName.ifBlank{"Portfolio"});val displayField=escapeHtml(project.selectedField.ifBlank{"Professional Portfolio"});val displayClosing=escapeHtml(project.closingMessage.ifBlank{"Thank you for your consideration"})
    val summarySection=if(project.summary.isNotBlank())"<div class='resume-text'>${escapeHtmlMultiline(project.summary)}</div>"else""
    val expSection=if(project.experience.isNotBlank())"<div class='resume-text' style='margin-top:14px;'><strong>Experience:</strong><br/>${escapeHtmlMultiline(project.experience)}</div>"else""
    val skillsSection=if(skillTags.isNotBlank())"<div class='tag-row'>$skillTags</div>"else""
    val langSection=if(languageTags.isNotBlank())"<div class='tag-row'>$languageTags</div>"else""
    // The accent colour is appended with two hex digits, for example "#2563EB18", which forms an
    // 8-digit CSS colour with alpha. This produces a tint only when the accent is a 6-digit
    // "#RRGGBB" value. The print media rule drops body padding so that only the @page margin
    // applies on paper.
    return """
<!DOCTYPE html>
<html lang="en">
<head>
<meta charset="UTF-8">
<meta name="viewport" content="width=device-width, initial-scale=1.0">
<title>${displayName}</title>
<style>
@page { size: $pageWidth $pageHeight; margin: $pageMargin; }
* { margin: 0; padding: 0; box-sizing: border-box; }
body {
    font-family: $fontFam;
    background-color: $innerBg;
    color: $textMain;
    line-height: 1.6;
    padding: $pageMargin;
    max-width: $pageWidth;
    margin: 0 auto;
    -webkit-font-smoothing: antialiased;
    $patternCss
}
.page-break { page-break-before: always; }
.cover {
    text-align: center;
    padding: 100px 24px;
    border-bottom: 4px solid $accent;
    border-radius: 8px;
    margin-bottom: 36px;
    $coverBgCss
}
.cover .field-tag {
    display: inline-block;
    font-size: 13px;
    font-weight: 700;
    letter-spacing: 3px;
    text-transform: uppercase;
    color: $accent;
    background: ${accent}18;
    padding: 6px 16px;
    border-radius: 20px;
    margin-bottom: 20px;
}
.cover .name {
    font-size: 38px;
    font-weight: 800;
    letter-spacing: -0.5px;
    color: $textMain;
    margin-bottom: 12px;
}
.cover .title {
    font-size: 20px;
    color: $textSub;
    font-weight: 500;
    margin-bottom: 8px;
}
.cover .uni {
    font-size: 15px;
    color: $textSub;
    margin-top: 4px;
}
.cover .year {
    display: inline-block;
    font-size: 14px;
    font-weight: 700;
    color: $accent;
    margin-top: 20px;
    letter-spacing: 2px;
}
.section { margin-bottom: 36px; }
.section-title {
    font-size: 18px;
    font-weight: 700;
    color: $accent;
    text-transform: uppercase;
    letter-spacing: 1.5px;
    border-bottom: 2px solid $accent;
    padding-bottom: 8px;
    margin-bottom: 16px;
}
.resume-card {
    background: $boxBg;
    border: 1px solid $borderLine;
    border-radius: 10px;
    padding: 20px;
    margin-bottom: 16px;
}
.resume-header {
    font-size: 16px;
    font-weight: 700;
    color: $textMain;
    margin-bottom: 6px;
}
.resume-sub {
    font-size: 13px;
    color: $textSub;
    margin-bottom: 12px;
}
.resume-text {
    font-size: 14px;
    color: $textMain;
    line-height: 1.8;
    margin-top: 10px;
}
.tag-row {
    display: flex;
    flex-wrap: wrap;
    gap: 8px;
    margin-top: 12px;
}
.tag {
    display: inline-block;
    background: ${accent}15;
    color: $accent;
    padding: 4px 14px;
    border-radius: 14px;
    font-size: 12px;
    font-weight: 600;
    border: 1px solid ${accent}30;
}
.project-header {
    margin-bottom: 20px;
}
.project-badge {
    font-size: 11px;
    font-weight: 800;
    letter-spacing: 2px;
    color: $accent;
    text-transform: uppercase;
    margin-bottom: 4px;
}
.project-title {
    font-size: 24px;
    font-weight: 700;
    color: $textMain;
    margin-bottom: 8px;
}
.project-desc {
    font-size: 14px;
    color: $textSub;
    line-height: 1.7;
    margin-bottom: 16px;
}
.img-grid {
    display: grid;
    gap: 16px;
    width: 100%;
}
.cols-1 { grid-template-columns: 1fr; }
.cols-2 { grid-template-columns: repeat(2, 1fr); }
.cols-3 { grid-template-columns: repeat(3, 1fr); }
.proj-card {
    background: $boxBg;
    border: 1px solid $borderLine;
    border-radius: 8px;
    overflow: hidden;
    box-shadow: 0 2px 8px rgba(0,0,0,0.06);
}
.proj-img img {
    width: 100%;
    height: auto;
    max-height: 480px;
    display: block;
    object-fit: cover;
}
.proj-caption {
    padding: 10px 14px;
    font-size: 12px;
    color: $textSub;
    border-top: 1px solid $borderLine;
}
.closing {
    text-align: center;
    padding: 120px 24px;
    border-top: 4px solid $accent;
    border-radius: 8px;
    margin-top: 40px;
}
.closing .message {
    font-size: 24px;
    font-weight: 600;
    color: $accent;
    margin-bottom: 16px;
    font-style: italic;
}
.closing .name {
    font-size: 22px;
    font-weight: 700;
    color: $textMain;
}
.closing .email {
    font-size: 14px;
    color: $textSub;
    margin-top: 8px;
}
.closing .year {
    font-size: 13px;
    color: $accent;
    margin-top: 14px;
    letter-spacing: 1px;
}
@media print {
    body { padding: 0; box-shadow: none; }
    .page-break { page-break-before: always; }
}
</style>
</head>
<body>
<div class="cover">
    <div class="field-tag">${displayField}</div>
    <div class="name">${escapeHtml(project.studentName)}</div>
    <div class="title">${escapeHtml(project.coverTitle)}</div>
    <div class="uni">${escapeHtml(project.university)}</div>
    <div class="year">${escapeHtml(project.coverYear)}</div>
</div>

<div class="section page-break">
    <div class="section-title">Resume &amp; Profile</div>
    <div class="resume-card">
        <div class="resume-header">${escapeHtml(project.degree)} ${escapeHtml(project.major)}</div>
        <div class="resume-sub">${escapeHtml(project.university)} &middot; ${escapeHtml(project.country)}</div>
        $summarySection
        $expSection
        $skillsSection
        $langSection
    </div>
</div>

${projCards}

<div class="closing page-break">
    <div class="message">${displayClosing}</div>
    <div class="name">${escapeHtml(project.studentName)}</div>
    <div class="email">${escapeHtml(project.email)}</div>
    <div class="year">${escapeHtml(project.coverYear)}</div>
</div>
</body>
</html>
    """.trimIndent()
}

/** The portfolio routes' screen (Java callers pass null for the screen's own view model). */
@Composable
fun wizardScreen(navController: NavController, viewModel: AiToolViewModel?) =
    PortfolioWizardScreen(navController, viewModel ?: androidx.hilt.navigation.compose.hiltViewModel())
