/*
 * The real app is booted with createAndroidComposeRule, and the test waits for Compose to settle.
 * It then writes a PNG of the root node and a text file with every non-blank text in the unmerged
 * semantics tree. NATIVE graphics mode lets captureToImage render real pixels.
 */
package com.selnenix.app

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.SemanticsMatcher
import app.academic.state.FakeAndroidKeyStore
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the program as Android does (ApplyApplication, then MainActivity) and saves what it shows:
 * target/start/screen.png and target/start/texts.txt (the visible texts, one a line).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramStartCapture {
    /**
     * FakeAndroidKeyStore is installed in the constructor, which runs before the rule starts the
     * activity.
     */
    init { FakeAndroidKeyStore.install() }

    @get:Rule val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun savesTheFirstScreen() {
        compose.waitForIdle()
        // The selnenix.start.dir system property can redirect the output, and mkdirs creates the
        // folder when it is absent.
        val out = File(System.getProperty("selnenix.start.dir") ?: "target/start").apply { mkdirs() }
        File(out, "screen.png").outputStream().use {
            compose.onRoot().captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // A matcher that accepts every node, used over the unmerged tree, also reaches child texts
        // that merging would fold into parents. A node may hold several text entries, so they are
        // flattened.
        val texts = compose.onAllNodes(SemanticsMatcher("any") { true }, useUnmergedTree = true)
            .fetchSemanticsNodes()
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }
            .filter { it.isNotBlank() }
        File(out, "texts.txt").writeText(texts.joinToString("\n", postfix = "\n"))
        // Both files are written before this check. An empty list fails the run because the first
        // screen showed no text.
        assertTrue(texts.isNotEmpty())
    }
}
