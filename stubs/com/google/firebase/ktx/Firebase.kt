// Stand-in for Firebase's older ktx entry object (receiver of the analytics ktx extension).
package com.google.firebase.ktx

object Firebase {
    internal val noContext: android.content.Context? = null
}
