/*
 * Runs PrefillTask for a role and checks what it writes into the courses state. run() points the
 * storage base URL at a free local port with nothing listening, casts the task to a suspend lambda
 * and runs it on Dispatchers.Default inside runBlocking. reset() clears the property and
 * ContextStringLoader's cache after each test, so the next test loads the file again.
 */
package app.coroutines.state

import academic.CourseData
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.template.ContextStringLoader
import course.CourseJsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.ServerSocket

/** The course-description tool's prefill (task 7): the suggested courses for a role, from courses_suggestions.json. */
@RunWith(RobolectricTestRunner::class)
class PrefillTaskTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun reset() {
        System.clearProperty("selnenix.storage.base_url")
        ContextStringLoader.cache.clear()
    }

    private fun run(role: String, courses: androidx.compose.runtime.MutableState<Any?>) = runBlocking {
        // No storage server on this machine's closed port: the bundled asset is read.
        System.setProperty("selnenix.storage.base_url", "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/v1")
        @Suppress("UNCHECKED_CAST")
        val task = PrefillTask(context, mutableStateOf(role), CourseJsonParser, courses, null, 7) as suspend CoroutineScope.() -> Any?
        withContext(Dispatchers.Default, task)
    }

    @Test
    fun aRoleWithoutItsOwnEntryGetsTheDefaultCourses() {
        val courses = mutableStateOf<Any?>(null)
        run("Software Engineer", courses)
        // A role with no entry of its own falls back to the default list of three courses, in this
        // order.
        assertEquals(listOf("Research Methods", "Academic Writing", "Statistics"), (courses.value as List<*>).map { (it as CourseData).nameEn })
    }

    @Test
    fun aBlankRoleLeavesTheCoursesAlone() {
        val courses = mutableStateOf<Any?>("untouched")
        // A role of only whitespace counts as blank, so the task writes nothing and the sentinel
        // string stays.
        run(" ", courses)
        assertEquals("untouched", courses.value)
    }
}
