package com.oblalio.free.module.waterclean.works

import com.oblalio.free.data.db.waterclean.db_2.WaterMarkDataBase
import app.file.entity.WMFileEntity

/**
 * A renamed copy is saved; the shown entity keeps its old name until the list reloads, so the reload shows the change.
 */
class RenameWorkLambda(val t: WMFileEntity, val name:String) {
    /*修改名称*/
    suspend fun renameWork() {
        WaterMarkDataBase.getInstance().waterMarkDao().update(t.copy(name = name))
    }
}
