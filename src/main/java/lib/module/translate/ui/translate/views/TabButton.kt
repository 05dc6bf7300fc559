package lib.module.translate.ui.translate.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import lib.module.translate.databinding.ImageButtonWithTextBinding

/** One tab of the translate screen: an image button with its title below (image_button_with_text). */
class TabButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding = ImageButtonWithTextBinding.inflate(LayoutInflater.from(context), this, true)

    val tabButton: ImageButton get() = binding.ibTabBtn

    val tabTitle: TextView get() = binding.tvTabTitle
}
