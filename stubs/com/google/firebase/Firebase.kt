// Stand-in for Firebase's Kotlin entry object (receiver of the analytics extension).
package com.google.firebase

object Firebase
