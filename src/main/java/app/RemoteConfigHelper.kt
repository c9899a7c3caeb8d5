/*
 * Keeps one shared FirebaseRemoteConfig, set up when the helper is first built. getInstance()
 * creates the helper lazily with double-checked locking. The init block installs the XML defaults
 * and the fetch settings before callers read values through remoteConfig.
 */
package app

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import com.lanletor.materialcolor.R

/**
 * Helper class for Firebase Remote Config
 */
class RemoteConfigHelper {
    @JvmField
    val TAG = RemoteConfigHelper::class.java.simpleName
    @JvmField
    var remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    init {
        // Fetches made within 3600 seconds of the last successful one are served from the cache
        // instead of the network.
        val configSettings : FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build();

        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        //Set config settings
        remoteConfig.setConfigSettingsAsync(configSettings)
    }

    companion object {
        private var instance: RemoteConfigHelper? = null

        fun getInstance(): RemoteConfigHelper {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) instance = RemoteConfigHelper()
                }
            }
            return instance as RemoteConfigHelper
        }
    }
}
