/*
 * Routes requests to open the translate screens through four replaceable function properties, one
 * for each mode. Each default lambda launches TranslateNavigatorActivity in its mode when the
 * context is not null. The open methods only invoke the current property, so assigning another
 * lambda changes what they do, and setting a property to null makes that open call do nothing.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import com.example.translateall.TranslateNavigatorActivity
import com.example.translateall.TranslateNavigatorActivity.TranslateMode

object NavigationLauncher {
    /**
     * A null context is ignored and nothing is started.
     */
    var textAction: ((Context?) -> Unit)? = { context ->
        context?.also {
            launchTranslate(it, TranslateMode.TEXT)
        }
    }
    var chatAction: ((Context?) -> Unit)? = { context ->
        context?.also {
            launchTranslate(it, TranslateMode.CHAT)
        }
    }
    var voiceAction: ((Context?) -> Unit)? = { context ->
        context?.also {
            launchTranslate(it, TranslateMode.VOICE)
        }
    }
    var photoAction: ((Context?) -> Unit)? = { context ->
        context?.also {
            launchTranslate(it, TranslateMode.PHOTO)
        }
    }

    fun openPhoto(context: Context?) {
        photoAction?.invoke(context)
    }

    /**
     * The module's navigator screen is started. NEW_TASK lets a context that is not an Activity start
     * it. The mode is passed by its enum name.
     */
    fun launchTranslate(context: Context, translateMode: TranslateMode) {
        Intent(context, TranslateNavigatorActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }?.apply {
            // from_module is set to true on every launch made here.
            putExtra("from_module", true)
        }?.apply {
            putExtra("KEY_EXTRA_TRANSLATE_MODE", translateMode.name)
        }.also {
            context.startActivity(it)
        }
    }

    fun openText(context: Context?) {
        textAction?.invoke(context)
    }

    fun openVoice(context: Context?) {
        voiceAction?.invoke(context)

    }

    fun openChat(context: Context?) {
        chatAction?.invoke(context)
    }


}
