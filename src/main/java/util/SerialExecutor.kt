package util

import java.util.ArrayDeque
import java.util.concurrent.Executor

/**
 * Runs the tasks handed to it one after another on the given executor. After shutdown() no
 * further task runs, so camera frames stop reaching an analyzer whose screen is gone.
 */
class SerialExecutor(private val executor: Executor) : Executor {
    private val tasks = ArrayDeque<Runnable>()
    private var active: Runnable? = null

    @Volatile
    private var isShutdown = false

    @Synchronized
    override fun execute(command: Runnable) {
        if (isShutdown) return
        tasks.add(Runnable {
            try {
                if (!isShutdown) command.run()
            } finally {
                scheduleNext()
            }
        })
        if (active == null) scheduleNext()
    }

    @Synchronized
    private fun scheduleNext() {
        active = tasks.poll()
        active?.let { executor.execute(it) }
    }

    fun shutdown() {
        isShutdown = true
        synchronized(this) { tasks.clear() }
    }
}
