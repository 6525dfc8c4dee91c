package com.oblalio.free.module.waterclean.works

import com.oblalio.free.data.db.waterclean.db_2.WaterMarkDataBase
import app.file.entity.WMFileEntity

/**
 * The entity is renamed in memory before the database update, even if that update then fails.
 */
class RenameWorkLambda(val t: WMFileEntity, val name:String) {
    /*修改名称*/
    suspend fun renameWork() {
        t.name = name
        WaterMarkDataBase.getInstance().waterMarkDao().update(t)
    }
}
