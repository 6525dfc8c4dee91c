/*
 * Callback for the rename dialog on a works list item. It holds the fragment, the file entity
 * being renamed and the dialog itself. On confirm it runs the rename off the main thread through
 * the fragment's view model. It then passes the fragment and dialog to the success handler, or the
 * error to the failure handler.
 */
package com.oblalio.free.module.waterclean.works;

import com.oblalio.free.util.dialog.ResetNameDialog;

import app.file.entity.WMFileEntity;

import kotlin.Unit;

public final class WorksResetNameListener implements ResetNameDialog.ResetNameCallback {
   public final WorksListFragment fragment;
   public final WMFileEntity viewModel;
   public final ResetNameDialog dialog;

   public WorksResetNameListener(WorksListFragment fragment, WMFileEntity viewModel, ResetNameDialog dialog) {
      this.fragment = fragment;
      this.viewModel = viewModel;
      this.dialog = dialog;
   }

   /** Saves the entered name to the work's row off the main thread, then reloads the list or says it failed. */
   @Override
   public void onSure(String name) {
      RenameWorkLambda rename = new RenameWorkLambda(viewModel, name);
      // The work runs in launchOnIO; the onSuccess and onError handlers are chained onto the
      // object that launchOnIO returns.
      fragment.getViewModel().<Object>launchOnIO((scope, continuation) -> rename.renameWork(continuation))
            .onSuccess((scope, result, continuation) -> {
               new RenameSuccessLambda(fragment, dialog).invoke();
               return Unit.INSTANCE;
            })
            .onError((scope, error, continuation) -> {
               new RenameFailedLambda(fragment).invoke(error);
               return Unit.INSTANCE;
            });
   }
}
