package lib.module.translate.ui.adapters

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.language.LanguageItem
import app.language.LanguageState
import lib.module.translate.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.settle

@RunWith(RobolectricTestRunner::class)
class LanguageAdapterTest {
    @Test
    fun aRowShowsTheStateThatAnUpdateBrings() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = LanguageAdapter(mutableListOf(LanguageItem("es", LanguageState.DOWNLOADING.ordinal)), null) {}
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        settle { list.childCount == 1 }
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById<View>(R.id.row_progress).visibility)

        // A finished download updates the list the picker shows
        adapter.updateState(mutableListOf(LanguageItem("es", LanguageState.LOCAL.ordinal)))
        settle { !list.hasPendingAdapterUpdates() && !list.isLayoutRequested }
        assertEquals(View.GONE, list.getChildAt(0).findViewById<View>(R.id.row_progress).visibility)
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById<View>(R.id.ivState).visibility)
    }
}
