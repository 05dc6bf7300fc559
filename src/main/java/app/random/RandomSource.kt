/*
 * Declares a random source whose companion Default forwards to the platform's default generator.
 * When Default is serialized it is replaced by SerializedDefault, and reading that object back
 * resolves to the same Default singleton.
 */
package app.random

import java.io.Serializable

abstract class RandomSource {
    abstract fun nextInt2(): Int
    abstract fun nextIntUntil(until: Int): Int

    companion object Default : RandomSource(), Serializable {
        private val defaultSource = platform.Platforms.current.defaultRandom()

        override fun nextInt2(): Int = defaultSource.nextInt2()

        override fun nextIntUntil(until: Int): Int = defaultSource.nextIntUntil(until)

        private fun writeReplace(): Any = SerializedDefault

        private object SerializedDefault : Serializable {
            private fun readResolve(): Any = Default
        }
    }
}
