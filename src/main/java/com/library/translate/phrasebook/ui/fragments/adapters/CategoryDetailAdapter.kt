/*
 * Lists the phrases of one category, each row pairing the catList entry with the catTranslatedList
 * entry at the same index. Favorites are tracked as "catId_position" keys in favoriteItems.
 * Toggling one updates that set, writes the phrase pair under keys derived from it, and then saves
 * the whole set to shared preferences under "favorites". The caller drives the speech highlight
 * through onSpeechStarted and onSpeechEnded, which record speakingPosition and rebind the affected
 * rows so bind can color them. The voice icon forwards the row position to listener, and the dot
 * icon opens a menu that shares or copies the translated phrase.
 */
package com.library.translate.phrasebook.ui.fragments.adapters

import android.annotation.SuppressLint
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.library.translate.phrasebook.R
import com.library.translate.phrasebook.ui.utils.retroapi.CategoryDetail

class CategoryDetailAdapter(
    private val catId: Int,
    private val catList: List<CategoryDetail>,
    private val catTranslatedList: List<CategoryDetail>,
    private val listener: (Int) -> Unit
) :
    RecyclerView.Adapter<CategoryDetailAdapter.CatViewHolder>() {
    /**
     * Row currently being spoken; null means no row is highlighted.
     */
    private var speakingPosition: Int? = null
    /**
     * Holds keys of the form "catId_position", in a copy of the stored set, as the preferences'
     * own set may not be edited. Assigning a new set redraws every row's favorite icon.
     */
    var favoriteItems: MutableSet<String> =
        CoreSharedPreferences.pref?.getStringSet("favorites", LinkedHashSet())?.toMutableSet() ?: LinkedHashSet()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    inner class CatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val contentTextView: TextView = itemView.findViewById(R.id.txt_cat_title)
        private val contentTranslatedTextView: TextView =
            itemView.findViewById(R.id.txt_cat_trasnlated_title)
        private val contentVoice: ImageView = itemView.findViewById(R.id.img_voice)
        private val contentFav: ImageView = itemView.findViewById(R.id.img_fav)
        private val contentDot: ImageView = itemView.findViewById(R.id.img_dot)

        /**
         * Each click reads absoluteAdapterPosition when it happens, so a recycled holder acts on
         * the row it shows now, not the one it was created for.
         */
        init {
            contentVoice.setOnClickListener {
                listener(absoluteAdapterPosition)
            }
            contentFav.setOnClickListener {
                toggleFavorite(absoluteAdapterPosition)
            }
            contentDot.setOnClickListener {
                dotClick(itemView.context, itemView, absoluteAdapterPosition)
            }
        }


        /**
         * Builds the overflow menu for one row; position is captured at click time and indexes
         * catTranslatedList when a menu item is picked.
         */
        private fun dotClick(context: Context, itemView: View, position: Int) {
            val popupMenu = PopupMenu(context, itemView)
            popupMenu.menuInflater.inflate(R.menu.detail_popup, popupMenu.menu)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                popupMenu.setForceShowIcon(true)
            } else {
                // Before Android Q there is no public call to show menu icons, so this looks up
                // the PopupMenu field named mPopup and calls setForceShowIcon on the object it
                // holds; if any step throws, the trace is printed and the menu still shows,
                // without forced icons.
                try {
                    val fields = PopupMenu::class.java.declaredFields
                    for (field in fields) {
                        if ("mPopup" == field.name) {
                            field.isAccessible = true
                            val menuPopupHelper = field.get(popupMenu)
                            val menuPopupHelperClass: Class<*> =
                                Class.forName(menuPopupHelper.javaClass.name)
                            val setForceIcons = menuPopupHelperClass.getMethod(
                                "setForceShowIcon",
                                Boolean::class.javaPrimitiveType
                            )
                            setForceIcons.invoke(menuPopupHelper, true)
                            break
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // PopupMenu.setGravity needs API 23, so older versions keep the default alignment.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                popupMenu.gravity = Gravity.END
            }
            // Returning true marks the item as handled; any other item id returns false.
            popupMenu.setOnMenuItemClickListener { menuItem ->
                return@setOnMenuItemClickListener when (menuItem.itemId) {
                    R.id.action_share -> {
                        val textToShare = catTranslatedList[position].phrase
                        shareText(textToShare, itemView.context)
                        true
                    }

                    R.id.action_copy -> {
                        val textToCopy = catTranslatedList[position].phrase
                        copyText(textToCopy, itemView.context)
                        true
                    }

                    else -> false
                }
            }
            popupMenu.show()
        }

        /**
         * Drops both strings saved by savePhraseData for this key; if pref is null nothing is
         * removed.
         */
        private fun removePhraseData(uniqueKey: String) {

            CoreSharedPreferences.pref?.edit()?.remove("${uniqueKey}_category_phrase")
                ?.remove("${uniqueKey}_translated_phrase")
                ?.apply()
        }

        /**
         * Stores the pair under keys built from the favorite key, so catId 4, row 2 writes
         * 4_2_category_phrase and 4_2_translated_phrase; apply writes in the background.
         */
        private fun savePhraseData(uniqueKey: String, categoryPhrase: String, translatedPhrase: String) {
            CoreSharedPreferences.pref?.edit()?.putString("${uniqueKey}_category_phrase", categoryPhrase)
                ?.putString("${uniqueKey}_translated_phrase", translatedPhrase)
                ?.apply()
        }

        /**
         * Shows a confirmation after the change has already been made, and both buttons only
         * dismiss it, so the dialog cannot undo the toggle. isFavorite is the state before the
         * toggle, so true shows the removal message.
         */
        @SuppressLint("MissingInflatedId")
        private fun showCustomDialog(context: Context, isFavorite: Boolean) {
            val dialogBuilder = AlertDialog.Builder(context)
            val dialogView = LayoutInflater.from(context).inflate(R.layout.custom_alert_dialog_phrasebook, null)
            dialogBuilder.setView(dialogView)
            val alertDialog = dialogBuilder.create()
            // A transparent window background lets only the inflated layout's own drawing show.
            alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val imgTop = dialogView.findViewById<ImageView>(R.id.img_top)
            val txtCustomAlert = dialogView.findViewById<TextView>(R.id.txt_custom_alert)
            val btnOk = dialogView.findViewById<AppCompatButton>(R.id.custom_alert_btn_ok)
            val btnCancel = dialogView.findViewById<ImageView>(R.id.btn_cancel)

            if (isFavorite) {
                txtCustomAlert.text = context.getString(R.string.phrasebook_str_remove_fav)
                imgTop.setImageResource(R.drawable.img_remove_pop)
            } else {
                txtCustomAlert.text = context.getString(R.string.phrasebook_str_add_fav)
                imgTop.setImageResource(R.drawable.img_add_pop)
            }


            btnOk.setOnClickListener {
                alertDialog.dismiss()
            }

            btnCancel.setOnClickListener {
                alertDialog.dismiss()
            }

            alertDialog.show()
        }





        /**
         * Edits favoriteItems in place instead of assigning it, so the setter's full redraw is
         * skipped and only this row's icon is changed directly. The key depends on the row index,
         * not the phrase text, so a favorite stays tied to the same position in this category.
         */
        private fun toggleFavorite(position: Int) {
            val currentItem = catList[position]
            val currentTranslatedItem = catTranslatedList[position]
            val uniqueKey = "${catId}_$position"
            val isFavorite = favoriteItems.contains(uniqueKey)
            if (isFavorite) {
                // Remove from favorites
                favoriteItems.remove(uniqueKey)
                removePhraseData(uniqueKey)
                contentFav.setImageResource(R.drawable.ic_default_favorite)
                showCustomDialog(itemView.context, true)
            } else {
                // Add to favorites
                favoriteItems.add(uniqueKey)
                savePhraseData(uniqueKey, currentItem.phrase, currentTranslatedItem.phrase)
                contentFav.setImageResource(R.drawable.ic_seleted_favorite)
                showCustomDialog(itemView.context, false)
            }

            // Persists a new set copied from favoriteItems, written after the phrase strings,
            // replacing the whole stored favorites set.
            CoreSharedPreferences.pref?.edit()?.putStringSet("favorites", favoriteItems.map { it }.toSet())?.apply()
        }

        fun bind(
            category: CategoryDetail,
            catTranslated: CategoryDetail,
            isFavorite: Boolean
        ) {
            contentTextView.text = category.phrase
            contentTranslatedTextView.text = catTranslated.phrase
            contentFav.setImageResource(
                if (isFavorite) R.drawable.ic_seleted_favorite else R.drawable.ic_default_favorite
            )
            // Reset to white first because holders are recycled and may still carry the highlight
            // from another row.
            contentTextView.setBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.white
                )
            )
            // Only the row whose adapter position equals speakingPosition gets the speaking color;
            // all other rows stay white.
            if (speakingPosition == null) {
                return
            } else if (speakingPosition == absoluteAdapterPosition) {
                contentTextView.setBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.speakingBackground
                    )
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return catList.size
    }

    /**
     * speakingPosition is cleared before notifyItemChanged, so the rebind of that row sees null
     * and paints it white; nothing happens if no row was speaking.
     */
    fun onSpeechEnded() {
        val speakingPosition = this.speakingPosition
        this.speakingPosition = null
        if (speakingPosition != null) notifyItemChanged(speakingPosition)
    }

    /**
     * Rebinds the old row to clear its highlight and the new row to set it; for example, if row 3
     * is speaking and row 5 starts, rows 3 and 5 are both rebound.
     */
    fun onSpeechStarted(position: Int) {
        val previous = speakingPosition
        speakingPosition = position
        if (previous != null) notifyItemChanged(previous)
        notifyItemChanged(position)
    }


    /**
     * getItemCount uses catList.size, so catTranslatedList must hold at least as many entries. The
     * key for catId 4 at index 2 is 4_2, the same form toggleFavorite builds.
     */
    override fun onBindViewHolder(holder: CatViewHolder, i: Int) {
        val currentItem: CategoryDetail = catList[i]
        val currentTranslatedItem: CategoryDetail = catTranslatedList[i]
        val uniqueKey = "${catId}_$i"
        val isFavorite = favoriteItems.contains(uniqueKey)
        holder.bind(currentItem, currentTranslatedItem, isFavorite)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.cat_detail_row, parent, false)
        return CatViewHolder(view)
    }

    fun copyText(text: String, context: Context) {
        // An empty phrase returns early, so nothing is copied and no toast appears.
        if (text.isEmpty()) return
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = android.content.ClipData.newPlainText("ai_cam_copy_text", text)
        clipboard.setPrimaryClip(clip)
        // Show a toast message to indicate the text has been copied
        Toast.makeText(
            context,
            context.getText(R.string.phrasebook_str_copied), Toast.LENGTH_SHORT
        ).show()
    }

    fun shareText(textToShare: String, context: Context) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, textToShare)
        }

        // Wraps the send intent in the system chooser so the user picks the receiving app each
        // time.
        val shareIntent = Intent.createChooser(sendIntent, "Share using")
        context.startActivity(shareIntent)
    }
}
