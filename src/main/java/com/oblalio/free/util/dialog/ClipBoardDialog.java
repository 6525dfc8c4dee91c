/*
 * Clipboard prompt dialog that inflates its layout and sets null click listeners on its analysis
 * and cancel buttons, so taps on them do nothing here.
 */
package com.oblalio.free.util.dialog;

import com.oblalio.free.R;

import viewholder.ViewHolder;

public class ClipBoardDialog extends BaseDialog {

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_clipboard_layout;
    }

    @Override
    public final void onBindView(ViewHolder holder, BaseDialog dialog) {
        holder.getView(R.id.tv_btn_analysis).setOnClickListener(null);
        holder.getView(R.id.tv_btn_cancel).setOnClickListener(null);
    }
}
