/*
 * Picks a save action from the entity's resource type: 0 saves a video, 2 saves to the album, and
 * any other value does nothing.
 */
package com.oblalio.free.module.waterclean.works

import app.file.entity.WMFileEntity

class WorkStatusAction(
    private val wmFileEntity: WMFileEntity,
    private val fragment: WorksListFragment
) : Function0<Unit> {
    override fun invoke() {
        when (wmFileEntity.resType) {
            0 -> fragment.saveVideo(wmFileEntity)
            2 -> fragment.saveToAlbum(wmFileEntity)
            else -> { }
        }
    }
}
