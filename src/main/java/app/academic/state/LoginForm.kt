/*
 * Lays out the login screen's form: a scrolling column with an animation, titles, tabs, the
 * credential fields and the submit and Google buttons, plus a language menu layered over the top
 * end corner. All shown text comes from uiState and statusState. Each edit goes back through a new
 * InputUpdateHandler per keystroke, each field with its own index, while the buttons call the view
 * model directly. The reset-dialog and language-menu flags are MutableStates owned by the caller,
 * so setting them here is how the parent learns to show the dialog or menu. selectedTab 0 means
 * sign in.
 */
package app.academic.state

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.selnenix.app.R
import theme.Dimens

/**
 * Login and registration form, the body of the login screen's scaffold. Tab 0 signs in, tab 1
 * registers with name, age and gender as well; forgotPasswordState opens the reset dialog and the
 * menu in the top end corner switches the language.
 */
@Composable
fun LoginForm(
    padding: PaddingValues,
    focusManager: FocusManager,
    viewModel: StatusViewModel,
    keyboard: SoftwareKeyboardController?,
    uiState: State<LoginUiState>,
    activity: ComponentActivity,
    forgotPasswordState: MutableState<Boolean>,
    statusState: State<AuthState>,
    menuExpanded: MutableState<Boolean>,
    onLanguageSelected: (String) -> Unit,
) {
    // Read once per composition. Every field below shows this snapshot, so a field changes only
    // after the view model has stored the new text.
    val state = uiState.value
    // True only while the status equals ProgressState.LOADING. In that case both the submit and
    // Google buttons are disabled, and submit shows a spinner.
    val loading = statusState.value == ProgressState.LOADING
    // The scaffold padding is applied once here, so both the form column and the language menu sit
    // inside it.
    Box(Modifier.fillMaxSize().padding(padding)) {
        // Vertical scrolling together with imePadding keeps the lower fields and buttons reachable
        // while the on-screen keyboard is open.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .imePadding()
                .padding(horizontal = Dimens.screenPadding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The composition is null until the raw animation has loaded, so nothing is drawn in
            // its place until then.
            val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.login_anim)).value
            LottieAnimation(composition, Modifier.size(Dimens.animationSize))
            // Title and subtitle follow selectedTab: 0 picks the sign-in wording, and any other
            // value picks the registration wording.
            Text(
                text = stringResource(if (state.selectedTab == 0) R.string.welcome_back else R.string.create_account),
                modifier = Modifier.padding(bottom = Dimens.titleSpacing),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineMedium,
            )
            Text(
                text = stringResource(if (state.selectedTab == 0) R.string.login_to_continue else R.string.enter_your_info),
                modifier = Modifier.padding(bottom = Dimens.screenPadding * 2),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyLarge,
            )
            // The tabs keep no state of their own: a click calls setPage, and the highlight moves
            // only when selectedTab comes back changed.
            TabRow(selectedTabIndex = state.selectedTab, containerColor = MaterialTheme.colorScheme.surface) {
                Tab(
                    selected = state.selectedTab == 0,
                    onClick = { viewModel.setPage(0) },
                    text = { Text(stringResource(R.string.login)) },
                )
                Tab(
                    selected = state.selectedTab == 1,
                    onClick = { viewModel.setPage(1) },
                    text = { Text(stringResource(R.string.register)) },
                )
            }
            Spacer(Modifier.height(Dimens.sectionSpacing))
            // The name, age and gender fields slide in above the email field only on tab 1.
            AnimatedVisibility(state.selectedTab == 1) {
                RegisterFields(focusManager, viewModel, state)
            }
            Spacer(Modifier.height(Dimens.itemSpacing))
            // Email text goes through handler index 0; Next moves focus down, which reaches the
            // password field.
            OutlinedTextField(
                value = state.email,
                onValueChange = { InputUpdateHandler(viewModel, 0).invoke(it) },
                modifier = Modifier.fillMaxWidth().testTag("email"),
                label = { Text(stringResource(R.string.email)) },
                leadingIcon = { Icon(Icons.Default.Email, contentDescription = null) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
            )
            Spacer(Modifier.height(Dimens.itemSpacing))
            // Visibility is local remembered state, not part of the view model, so it starts
            // hidden each time the form enters composition.
            val passwordVisible = remember { mutableStateOf(false) }
            // Password text uses handler index 1. Done only hides the keyboard and does not
            // submit, so the user still has to press the button.
            OutlinedTextField(
                value = state.password,
                onValueChange = { InputUpdateHandler(viewModel, 1).invoke(it) },
                modifier = Modifier.fillMaxWidth().testTag("password"),
                label = { Text(stringResource(R.string.password)) },
                leadingIcon = { Icon(Icons.Default.Lock, contentDescription = null) },
                trailingIcon = {
                    IconButton(onClick = { passwordVisible.value = !passwordVisible.value }) {
                        // The icon names the action a click performs: while the password is
                        // visible it offers to hide it, otherwise to show it.
                        Icon(
                            if (passwordVisible.value) Icons.Default.VisibilityOff else Icons.Default.Visibility,
                            contentDescription = stringResource(
                                if (passwordVisible.value) R.string.hide_password else R.string.show_password,
                            ),
                        )
                    }
                },
                singleLine = true,
                visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { keyboard?.hide() }),
            )
            // Only the sign-in tab offers the reset link. Clicking it sets the caller's flag,
            // which makes the screen root show the reset dialog.
            if (state.selectedTab == 0) {
                Text(
                    text = stringResource(R.string.forgot_password),
                    modifier = Modifier
                        .padding(top = Dimens.screenPadding)
                        .clickable { forgotPasswordState.value = true },
                    color = MaterialTheme.colorScheme.primary,
                )
            }
            Spacer(Modifier.height(Dimens.sectionSpacing))
            // The keyboard is hidden before submit, and the same submit call serves both tabs.
            Button(
                onClick = {
                    keyboard?.hide()
                    viewModel.submit()
                },
                modifier = Modifier.fillMaxWidth().height(Dimens.buttonHeight).testTag("submit"),
                enabled = !loading,
                shape = RoundedCornerShape(Dimens.buttonCornerRadius),
            ) {
                // The spinner replaces the label at a fixed 24 dp in the onPrimary color, so it
                // shows on the button's fill.
                if (loading) {
                    CircularProgressIndicator(Modifier.size(24.dp), color = MaterialTheme.colorScheme.onPrimary)
                } else {
                    // The label matches the tab: login on tab 0, register otherwise.
                    Text(stringResource(if (state.selectedTab == 0) R.string.login else R.string.register))
                }
            }
            Spacer(Modifier.height(Dimens.sectionSpacing))
            // Google sign-in needs the activity and is also blocked while loading. Its height and
            // corners are fixed dp values, not Dimens.
            OutlinedButton(
                onClick = { viewModel.signInWithGoogle(activity) },
                modifier = Modifier.fillMaxWidth().height(50.dp),
                enabled = !loading,
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.outlinedButtonColors(contentColor = MaterialTheme.colorScheme.primary),
                border = BorderStroke(1.dp, Color.Gray),
            ) {
                Text(stringResource(R.string.google))
            }
        }
        // The language menu is a sibling drawn over the top end corner.
        Box(Modifier.align(Alignment.TopEnd).padding(Dimens.screenPadding)) {
            // Opening sets the caller's menu flag; dismissing the menu clears it.
            IconButton(onClick = { menuExpanded.value = true }) {
                Icon(Icons.Default.Language, contentDescription = stringResource(R.string.language))
            }
            DropdownMenu(expanded = menuExpanded.value, onDismissRequest = { menuExpanded.value = false }) {
                // Persian uses LanguageSwitch index 0 and English uses index 1. Each item builds a
                // new LanguageSwitch with the keyboard, focus manager, callback and menu flag
                // whenever it composes, and uses its invoke as the click handler.
                DropdownMenuItem(
                    text = { Text(stringResource(R.string.language_persian)) },
                    onClick = LanguageSwitch(keyboard, focusManager, onLanguageSelected, menuExpanded, 0)::invoke,
                )
                DropdownMenuItem(
                    text = { Text(stringResource(R.string.language_english)) },
                    onClick = LanguageSwitch(keyboard, focusManager, onLanguageSelected, menuExpanded, 1)::invoke,
                )
            }
        }
    }
}

/** Name, age and gender, shown on the registration tab above the email field. */
@Composable
private fun RegisterFields(focusManager: FocusManager, viewModel: StatusViewModel, state: LoginUiState) {
    // Fields in the register block are evenly spaced, and Next on name and age moves focus down
    // through them toward the email field.
    Column(verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)) {
        // Registration fields use handler indices 2 for name, 3 for age and 4 for gender.
        OutlinedTextField(
            value = state.name,
            onValueChange = { InputUpdateHandler(viewModel, 2).invoke(it) },
            modifier = Modifier.fillMaxWidth().testTag("name"),
            label = { Text(stringResource(R.string.name)) },
            leadingIcon = { Icon(Icons.Default.Person, contentDescription = null) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
        )
        // Only a number keyboard is requested here; the field itself passes any text on to the
        // handler.
        OutlinedTextField(
            value = state.age,
            onValueChange = { InputUpdateHandler(viewModel, 3).invoke(it) },
            modifier = Modifier.fillMaxWidth().testTag("age"),
            label = { Text(stringResource(R.string.age)) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
        )
        // GenderSelector shows the stored gender and reports each choice through the same handler
        // path as the text fields.
        GenderSelector(state.gender, { InputUpdateHandler(viewModel, 4).invoke(it) })
    }
}
