package ads

import com.bytedance.sdk.openadsdk.TTCustomController

/** The app's privacy controller for the ad SDK. */
class AdCustomController : TTCustomController()
