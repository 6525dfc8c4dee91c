package com.oblalio.free.module.waterclean.works;

import com.oblalio.free.util.dialog.ResetNameDialog;

import app.file.entity.WMFileEntity;

/**
 * Carries the fragment, the file entity and the open dialog into ResetNameDialog's callback.
 */
public final class WorksResetNameListener implements ResetNameDialog.ResetNameCallback {
   public final WorksListFragment fragment;
   public final WMFileEntity viewModel;
   public final ResetNameDialog dialog;

   public WorksResetNameListener(WorksListFragment fragment, WMFileEntity viewModel, ResetNameDialog dialog) {
      this.fragment = fragment;
      this.viewModel = viewModel;
      this.dialog = dialog;
   }
}
