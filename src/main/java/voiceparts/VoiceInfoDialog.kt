package voiceparts

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.library.ads.mlkittranslate.R

/** Tells how the voice screen works. */
class VoiceInfoDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.mlkit_tr_voice_info_title)
            .setMessage(R.string.mlkit_tr_voice_info_message)
            .setPositiveButton(R.string.mlkit_tr_ok, null)
            .create()
}
