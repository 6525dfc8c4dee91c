package com.welsalia.topon.module.reward

import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener

/** A reward-video listener whose events do nothing until overridden. */
open class SimpleRewardAdListener : ATRewardVideoAutoEventListener()
