/*
 * Writes two jpgs and one pdf with rising modified times, starts the activity, and expects only
 * the jpgs in the list, newest first (a.jpg at 2000 ms before b.jpg at 0).
 */
package app.valvono

import android.os.*
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.*
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ValvoNoActivityTest {
    @Test
    fun scanListsPhotosNewestFirst() {
        for ((i, name) in listOf("b.jpg", "c.pdf", "a.jpg").withIndex())
            File(Environment.getExternalStorageDirectory(), name).apply { writeText(name); setLastModified(i * 1000L) }
        val activity = Robolectric.setupActivity(ValvoNoActivity::class.java)
        // Sleeps and drains the main looper nine times, so the scan results reach the adapter
        // before the assertion.
        repeat(9) { Thread.sleep(99); Shadows.shadowOf(Looper.getMainLooper()).idle() }
        Assert.assertEquals("[a.jpg, b.jpg]", activity.adapter.data.map { it.fileName }.toString())
    }
}
