/*
 * Adds nothing to AhzyVipViewModel; gives this screen its own view-model type.
 */
package com.oblalio.free.module.mine

import android.app.Application

import com.welsalia.common.module.mine.vip.AhzyVipViewModel

class VestBuyVipViewModel(app: Application) : AhzyVipViewModel(app)
