package com.helper.ads.library.core.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The onboarding pages for the pager: each page's layout is inflated and given its transformer,
 * which the activity then drives with the scroll offset and selection.
 */
class SliderAdapter(private val pages: List<OnboardingStep>) : RecyclerView.Adapter<SliderAdapter.PageHolder>() {

    private val transformers = HashMap<Int, PageTransformer>()

    class PageHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = pages.size

    override fun getItemViewType(position: Int): Int = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val view = LayoutInflater.from(parent.context).inflate(pages[viewType].pageIndex, parent, false)
        transformers[viewType] = pages[viewType].content.invoke(view)
        return PageHolder(view)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        transformers[position]?.finish()
    }

    fun transformer(position: Int): PageTransformer? = transformers[position]
}
