package com.example.translatekeyboardmodule.keyboard

import android.content.Context
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.example.translatekeyboardmodule.databinding.MoreKeysKeyboardBinding

/**
 * The keyboard's key area. A long press on a key with popup characters opens them in a
 * MoreKeysKeyboardView; a key picked there is sent to the same listener as the main keys.
 */
class MainKeyboardView(context: Context, attrs: AttributeSet?) : KeyboardView(context, attrs) {

    private var moreKeysPopup: PopupWindow? = null

    override fun onLongPress(popupKey: Keyboard.Key): Boolean {
        val characters = popupKey.popupCharacters
        if (popupKey.popupResId == 0 || characters.isNullOrEmpty()) return super.onLongPress(popupKey)
        val listener = onKeyboardActionListener ?: return false
        val moreKeys = MoreKeysKeyboardBinding.inflate(LayoutInflater.from(context))
        moreKeys.moreKeysKeyboardView.keyboard =
            Keyboard(context, popupKey.popupResId, characters, -1, paddingLeft + paddingRight)
        val popup = PopupWindow(
            moreKeys.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        moreKeys.moreKeysKeyboardView.setOnKeyboardActionListener(object : OnKeyboardActionListener {
            override fun onKey(primaryCode: Int, keyCodes: IntArray?) {
                listener.onKey(primaryCode, keyCodes)
                popup.dismiss()
            }

            override fun onText(text: CharSequence?) = listener.onText(text)
            override fun onPress(primaryCode: Int) = listener.onPress(primaryCode)
            override fun onRelease(primaryCode: Int) = listener.onRelease(primaryCode)
            override fun swipeLeft() {}
            override fun swipeRight() {}
            override fun swipeDown() {}
            override fun swipeUp() {}
        })
        moreKeysPopup?.dismiss()
        moreKeysPopup = popup
        popup.showAsDropDown(this, popupKey.x, popupKey.y - height)
        return true
    }

    override fun closing() {
        super.closing()
        moreKeysPopup?.dismiss()
        moreKeysPopup = null
    }
}
