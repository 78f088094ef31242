package app.resume

import app.ui.ab_2
import android.content.Context
import app.profile.ProfilePictureUploadJob
import f5.c0_2
import kotlinx.coroutines.flow.collectLatest

/** Hands every event of [viewModel] to the handler chosen by [variant]; a newer event cancels the one still running. */
suspend fun importCaptionsTask(
    viewModel: ResumeViewModel,
    navController: c0_2,
    host: ab_2,
    context: Context,
    variant: Int,
) {
    // collectLatest cancels the handler for the previous event as soon as a new event arrives.
    viewModel.events.collectLatest(
        ProfilePictureUploadJob(
            navController,
            host,
            context,
            null,
            when (variant) {
                // Variants 0 and 1 map to 1 and 2; every other value, negatives included, maps to
                // 3.
                0 -> 1
                1 -> 2
                else -> 3
            },
        ),
    )
}
