/*
 * Lists languages for picking and downloading, showing each row's name, flag and a state icon.
 * Rows display filteredDatas, so click positions index into that list. The tapped item is kept in
 * languageData, drawn highlighted, and returned by selectedItem. Tapping a REMOTE row asks the
 * caller, through onItemClick, to fetch that language when a network is present, and otherwise
 * shows a toast and calls noConnectionCallback.
 */
package lib.module.translate.ui.adapters

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.language.LanguageItem
import app.language.LanguageState
import java.util.Locale
import lib.module.translate.R
import lib.module.core.R as CoreR

/**
 * submitList and updateState clear and refill originalDatas, which is the caller's list, in place.
 * filteredDatas is the separate copy that is shown: they reset it to the whole list, and
 * filteredList rebuilds it for a query.
 */
class LanguageAdapter(
    private var originalDatas: MutableList<LanguageItem>,
    private val onItemClick: ((String) -> Unit)?,
    private val noConnectionCallback: () -> Unit
) : RecyclerView.Adapter<LanguageAdapter.ModelViewHolder>() {
    /**
     * This is set only by a row tap and never cleared, so selectedItem returns null until the
     * first tap; bindItems matches it by countryCode, not by position.
     */
    lateinit var languageData: LanguageItem
    private var filteredDatas: ArrayList<LanguageItem> = ArrayList<LanguageItem>().apply {
        addAll(originalDatas)
    }

    fun filteredList(string: String) {
        // Matches on the language name in the device's default locale, not on the code: with an
        // English locale, "ger" keeps "de" because its display name is German. An empty query
        // restores the full list.
        filteredDatas = if (string.isNotEmpty()) {
            ArrayList(
                originalDatas
                    .filter { Locale(it.countryCode).displayLanguage.contains(string, ignoreCase = true) }
            )
        } else {
            ArrayList(originalDatas)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return filteredDatas.size
    }

    fun selectedItem(): LanguageItem? {
        if (!::languageData.isInitialized) {
            return null
        }

        return languageData
    }

    fun submitList(list: MutableList<LanguageItem>) {
        originalDatas.clear()
        originalDatas.addAll(list)
        filteredDatas = ArrayList(originalDatas)
        notifyDataSetChanged()
    }

    fun updateState(newData: MutableList<LanguageItem>) {
        originalDatas.clear()
        originalDatas.addAll(newData)
        filteredDatas = ArrayList(originalDatas)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ModelViewHolder, position: Int) {
        val model = filteredDatas[position]
        holder.bindItems(model)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ModelViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_lang, parent, false)
        return ModelViewHolder(view)
    }

    inner class ModelViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val countryName: TextView = view.findViewById(R.id.tvCountry)
        private val flagImage: ImageView = view.findViewById(R.id.ivCountry)
        private val stateImage: ImageView = view.findViewById(R.id.ivState)
        private val rowProgress: ProgressBar = view.findViewById(R.id.row_progress)
        private val itemBackground: RelativeLayout = view.findViewById(R.id.rl_lang_row_container)
        private val context: Context = view.context

        init {
            view.setOnClickListener {
                // NO_POSITION means the row was removed or not yet laid out, so the tap is
                // ignored.
                val position = absoluteAdapterPosition

                if (position != RecyclerView.NO_POSITION) {

                    // Highlights this row right away; the other rows lose their highlight when
                    // rebound, since bindItems clears it unless their countryCode equals the one
                    // in languageData.
                    itemBackground.setBackgroundResource(R.drawable.trr_selected_langauge_bg)

                    languageData = filteredDatas[position]

                    // Refresh the other rows so they drop their selected background
                    filteredDatas.forEachIndexed { index, _ ->
                        if (index != position) notifyItemChanged(
                            index
                        )
                    }
                    // languageState is stored as an enum ordinal, so reordering the LanguageState
                    // constants changes which rows count as remote.
                    if (filteredDatas[position].languageState == LanguageState.REMOTE.ordinal) {

                        if (context.isOnline()) {
                            onItemClick?.invoke(filteredDatas[position].countryCode)

                            // Only this row's view shows the spinner; the item's languageState
                            // stays REMOTE, so a rebind shows the download icon again until the
                            // caller passes new data through updateState or submitList.
                            setState(LanguageState.DOWNLOADING.ordinal)

                        } else {
                            Toast.makeText(
                                context,
                                context.getString(CoreR.string.check_internet),
                                Toast.LENGTH_SHORT
                            ).show()

                            // languageData stays set even though no download starts.
                            noConnectionCallback()
                        }
                    }
                }
            }
        }

        /**
         * Visibility is reset first because a recycled row may still show the spinner from
         * DOWNLOADING.
         */
        private fun setState(languageState: Int) {
            stateImage.visibility = View.VISIBLE
            rowProgress.visibility = View.GONE
            when (languageState) {
                LanguageState.REMOTE.ordinal -> {
                    stateImage.setImageResource(R.drawable.trr_download_language_ic)
                }

                LanguageState.LOCAL.ordinal -> {
                    stateImage.setImageResource(R.drawable.trr_downloaded_ic)

                }

                LanguageState.SELECTED.ordinal -> {
                    stateImage.setImageResource(R.drawable.trr_checkmark)
                    // The SELECTED row gets the highlight only before any tap; after a tap, the
                    // highlight follows languageData instead.
                    if (!this@LanguageAdapter::languageData.isInitialized) {
                        itemBackground.setBackgroundResource(R.drawable.trr_selected_langauge_bg)
                    }
                }

                LanguageState.DOWNLOADING.ordinal -> {
                    stateImage.visibility = View.GONE
                    rowProgress.visibility = View.VISIBLE
                }
            }
        }

        fun bindItems(languageData: LanguageItem) {
            countryName.text = Locale(languageData.countryCode).displayLanguage

            // Looks up a drawable named after the country code, so code "fr" needs R.drawable.fr;
            // getIdentifier returns 0 when no drawable has that name.
            val resourceId =
                context.resources.getIdentifier(
                    languageData.countryCode, "drawable",
                    context.packageName
                )
            flagImage.setImageResource(resourceId)
            // Clears the tap highlight on a recycled row and restores it for the tapped item.
            // setState may set it again for SELECTED.
            itemBackground.setBackgroundResource(0)
            if (this@LanguageAdapter::languageData.isInitialized &&
                this@LanguageAdapter.languageData.countryCode == languageData.countryCode
            ) {
                itemBackground.setBackgroundResource(R.drawable.trr_selected_langauge_bg)
            }
            setState(languageData.languageState)
        }

        /**
         * Counts any active network as online without checking that it reaches the internet; a
         * NullPointerException is logged and reported as offline.
         */
        fun Context.isOnline(): Boolean {
            var result = false
            try {
                val connectivityManager =
                    getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    connectivityManager.activeNetwork
                } else {
                    connectivityManager.activeNetworkInfo
                }
                if (activeNetworkInfo != null) { // connected to a network
                    result = true
                }
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }

            return result
        }
    }
}
