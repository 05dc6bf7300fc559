/*
 * Describes this app's processes as f0_2.e_2.d_2.a_2.c values. Each value is filled through the
 * chain a(), e, d, c, b, a() with a name, pid, importance and foreground flag. getRunningProcesses
 * lists only processes with this app's uid. currentProcess searches that list and builds a
 * fallback entry when nothing matches.
 */
package processinfo

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

import o4.f0_2

object ProcessInfoHelper {
    fun forProcess(name: String, pid: Int, importance: Int): f0_2.e_2.d_2.a_2.c =
        build(name, pid, importance)

    fun build(
        name: String,
        pid: Int = 0,
        importance: Int = 0,
        foreground: Boolean = false
    ): f0_2.e_2.d_2.a_2.c {
        return f0_2.e_2.d_2.a_2.c.a()
            .e(name)
            .d(pid)
            .c(importance)
            .b(foreground)
            .a()
    }

    fun getRunningProcesses(context: Context): List<f0_2.e_2.d_2.a_2.c> {
        val uid = context.applicationInfo.uid
        val name = context.applicationInfo.processName
        val am =
            context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return emptyList()
        return am.runningAppProcesses
            .orEmpty()
            .filterNotNull()
            .filter { it.uid == uid }
            .map { f0_2.e_2.d_2.a_2.c.a()
                .e(it.processName)
                .d(it.pid)
                .c(it.importance)
                .b(it.processName == name)
                .a() }
    }


    fun currentProcess(context: Context): f0_2.e_2.d_2.a_2.c {
        val pid = Process.myPid()
        val list = getRunningProcesses(context)
        return list.find { it.c() == pid } ?: build(currentProcessName(), pid)
    }

    fun currentProcessName(): String {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> Process.myProcessName()
            // Below Android P there is no call here that gives the name, so an empty string is
            // returned.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> Application.getProcessName() ?: ""
            else -> ""
        }
    }
}
