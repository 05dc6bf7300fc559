package com.helper.ads.library.core.utils

import android.app.Activity
import android.os.Parcel
import android.os.Parcelable
import androidx.core.os.BundleCompat

/**
 * The remote config enable keys of one screen's banner, native and interstitial ads, handed from
 * screen to screen as a parcelable extra under [Creator.getBundleKey].
 */
class ConfigKeys(
    val bannerEnableKey: String?,
    val nativeEnableKey: String?,
    val interstitialEnableKey: String?
) : Parcelable {

    /** The keys the activity was started with, or no keys when its intent carries none. */
    constructor(activity: Activity) : this(
        activity.intent?.extras?.let { BundleCompat.getParcelable(it, CREATOR.getBundleKey(), ConfigKeys::class.java) }
    )

    private constructor(other: ConfigKeys?) : this(other?.bannerEnableKey, other?.nativeEnableKey, other?.interstitialEnableKey)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bannerEnableKey)
        dest.writeString(nativeEnableKey)
        dest.writeString(interstitialEnableKey)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ConfigKeys> {
        fun getBundleKey(): String = "configKeys"

        override fun createFromParcel(source: Parcel): ConfigKeys =
            ConfigKeys(source.readString(), source.readString(), source.readString())

        override fun newArray(size: Int): Array<ConfigKeys?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
