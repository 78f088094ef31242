/*
 * Lists the universities of one country under a top bar with a back arrow. show resolves its view
 * model, asks it to load the country, and redraws from the view model's state flow. That flow
 * supplies the title's country name, a loading flag, an error text and the universities. Tapping a
 * card navigates to that university's detail route by id, and the back arrow pops the back stack.
 */
@file:JvmName("CountryScreens")

package country

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import app.theme.AppDimensions
import app.ui.state.UniversityListViewModel
import com.selnenix.app.R

/**
 * The universities of one country (route university_detail_list/{countryId}); a null viewModel
 * is taken from Hilt.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun show(navController: NavController, countryId: Int, viewModel: UniversityListViewModel?) {
    // A passed-in view model wins; otherwise hiltViewModel supplies one from the current owner,
    // which stays the same across recompositions.
    val vm = viewModel ?: hiltViewModel<UniversityListViewModel>()
    // Keyed on vm and countryId, so load runs on entry and again only when either changes, not on
    // every recomposition.
    LaunchedEffect(vm, countryId) { vm.load(countryId) }
    val state by vm.state.collectAsState()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.universities_of_country, state.countryName)) },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
                    }
                }
            )
        }
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            // Loading first, then the error, then the empty list.
            val error = state.error
            // The branches are tried in order, so a loading state shows only the spinner even if
            // it still holds an error or universities, and an error hides any list.
            when {
                state.isLoading -> CircularProgressIndicator(Modifier.align(Alignment.Center))
                // The error is read into a local first so that it smart-casts to a non-null String
                // here; state is a delegated property, so state.error cannot be smart-cast.
                error != null -> Text(
                    text = error,
                    modifier = Modifier.align(Alignment.Center),
                    color = MaterialTheme.colorScheme.error
                )
                // Reached only with no load running and no error, so this message means the loaded
                // list really is empty.
                state.universities.isEmpty() -> Text(
                    text = stringResource(R.string.no_universities_found),
                    modifier = Modifier.align(Alignment.Center)
                )
                else -> LazyColumn(
                    contentPadding = PaddingValues(AppDimensions.padding),
                    verticalArrangement = Arrangement.spacedBy(AppDimensions.spacing)
                ) {
                    items(state.universities) { university ->
                        // The card opens the university's page (NavigationAction kind 8).
                        Card(Modifier.fillMaxWidth().clickable { navController.navigate("university_detail/${university.id}") }) {
                            Column(Modifier.padding(AppDimensions.cardPadding)) {
                                Text(text = university.localizedName, fontWeight = FontWeight.Bold)
                                // Shown only when rank is non-null; the text is the localized
                                // label, then ": ", then the rank, so rank 12 reads as the label
                                // followed by ": 12".
                                university.rank?.let {
                                    Text(
                                        text = stringResource(R.string.world_rank) + ": " + it,
                                        style = MaterialTheme.typography.bodySmall
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
