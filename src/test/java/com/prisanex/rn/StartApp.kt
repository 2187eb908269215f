/*
 * Runs the app's first start as a printed demo. launchApp without stored consent brings up the
 * privacy dialog, whose texts are printed; the test then agrees, waits up to 60 s for wallpaper
 * cards, saves a screenshot and prints the screen again. GraphicsMode NATIVE is what the
 * screenshot helper requires for drawing.
 */
package com.prisanex.rn

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start (README): `mvn -B test -Dtest=StartApp`. The stand-in server starts in the test JVM
 * (surefire listener); this launches MainActivity under Robolectric as a first start, prints the texts
 * on screen (the privacy dialog), agrees, waits for the home feed, writes target/screenshots/start.png
 * and prints the texts again. Its name matches no test pattern, so the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun start() {
        // Consent is not stored, so the start shows the privacy dialog.
        val scenario = launchApp(privacyAccepted = false)
        rule.waitForText("同意并继续")
        printTexts("first start")
        rule.onNodeWithText("同意并继续").performClick()
        // The feed has loaded once its wallpapers (images described by their titles) are on screen.
        val wallpaper = SemanticsMatcher("a wallpaper") { node ->
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { it.matches(Regex("(星空|海洋|森林|雪山|城市|花海) .+")) }
        }
        // A long timeout because the feed's first load is waited for from a cold start.
        rule.waitUntil(60_000) { rule.onAllNodes(wallpaper).fetchSemanticsNodes().isNotEmpty() }
        val file = rule.screenshot(scenario, "start")
        printTexts("home")
        println("[start] screenshot: ${file.absolutePath}")
    }

    /** Prints each text and image description on screen, in drawing order (dialog windows included). */
    private fun printTexts(title: String) {
        rule.waitForIdle()
        // The unmerged tree keeps each text as its own node; the matcher accepts every node.
        val nodes = rule.onAllNodes(SemanticsMatcher("any") { true }, useUnmergedTree = true).fetchSemanticsNodes()
        println("[start] ---- $title ----")
        nodes.mapNotNull { it.label() }.forEach { println("[start] $it") }
    }

    private fun SemanticsNode.label(): String? {
        // Multiple text parts are joined with spaces.
        val text = config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")
        val description = config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")
        // Text wins over description, descriptions are bracketed to tell them apart, and a node
        // with neither gives null and is skipped.
        return text ?: description?.let { "[$it]" }
    }
}
