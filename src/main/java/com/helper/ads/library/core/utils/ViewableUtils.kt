package com.helper.ads.library.core.utils

import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/** Whether a screen can still show ads: its scope (the activity's lifecycle scope) is alive. */
object ViewableUtils {
    fun hasViewable(context: CoroutineContext): Boolean = context[Job]?.isActive == true
}
