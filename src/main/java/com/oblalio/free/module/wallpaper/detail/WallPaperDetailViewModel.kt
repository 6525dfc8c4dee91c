/*
 * Reads the wallpaper URL once, at construction, from the parcelable under "wall_paper_detail"; it
 * is null if that entry or its url is missing.
 */
package com.oblalio.free.module.wallpaper.detail

import android.app.Application
import android.os.Bundle
import com.oblalio.free.data.bean.WallPaperResp
import com.obtanix.watchfreeskits.module.base.MYBaseViewModel

class WallPaperDetailViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {

    val wallPaperUrl = bundle.getParcelable<WallPaperResp>("wall_paper_detail")?.url

}
