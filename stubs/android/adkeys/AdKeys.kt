// Stand-in for the ad manager's platform key types (not served here): the app id of one ad
// platform, handed to admanager.AdInstance.
package adkeys

data class AdmobAppId(val appId: String)

data class ApplovinSdkKey(val sdkKey: String)
