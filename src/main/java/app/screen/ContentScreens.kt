@file:JvmName("ComposeScreenHost")

package app.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import com.selnenix.app.R

// The Kotlin copy of ComposeScreenHost.java (which stays out of the build): the article screen of
// route content_detail/{contentId}.

/** The router's entry: a null viewModel is taken from Hilt. */
@Composable
fun ContentHost(navController: NavController, viewModel: ContentViewModel?) {
    // A passed viewModel wins; otherwise Hilt provides one.
    ContentScreen(navController, viewModel ?: hiltViewModel<ContentViewModel>())
}

/** The article: title bar with back, then a spinner, the text, or "no content found". */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContentScreen(navController: NavController, viewModel: ContentViewModel) {
    val uiState by viewModel.uiState.collectAsState()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(uiState.content?.title.orEmpty()) },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        // The auto-mirrored arrow flips in right-to-left layouts.
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
                    }
                }
            )
        }
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            // A local copy lets the non-null check smart-cast; the delegated uiState property
            // can't be smart-cast.
            val content = uiState.content
            // Loading wins over content, so a reload shows the spinner even when an article is
            // present. When loading has ended and there is no content, the article was not found.
            when {
                uiState.isLoading -> CircularProgressIndicator(Modifier.align(Alignment.Center))
                // Only the text scrolls; the title bar stays in place.
                content != null -> Column(
                    Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)
                ) {
                    Text(text = content.content, style = MaterialTheme.typography.bodyLarge)
                }
                else -> Text(text = stringResource(R.string.no_content_found), modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}
