/*
 * Two-button confirm dialog that takes its title, message and button labels from the "title",
 * "msg", "sure" and "cancel" arguments. A label that is empty or missing keeps the layout's text.
 * Clicks go to shortcut listener objects, each built with this dialog and an integer code.
 */
package com.oblalio.free.util.dialog;

import android.widget.TextView;

import com.welsalia.common.module.mine.shortcut.ShortcutCancelListener;
import com.welsalia.common.module.mine.shortcut.ShortcutSureListener;
import com.oblalio.free.R;

import viewholder.ViewHolder;

import app.file.TextUtils2;

public class TwoBtnDialog extends BaseDialog {

    public TextView titleView;
    public TextView messageView;
    public TextView sureButton;
    public TextView cancelButton;
    public TwoBtnCallback callback;

    public interface TwoBtnCallback {
        void onSure();

        void cancel();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_common_twobtn;
    }

    @Override
    public final void onBindView(ViewHolder holder, BaseDialog dialog) {
        // Arguments are read without a null check, so the dialog must be given a Bundle through
        // setArguments before it is shown.
        String title = getArguments().getString("title");
        String message = getArguments().getString("msg");
        String sureStr = getArguments().getString("sure");
        String cancelStr = getArguments().getString("cancel");

        titleView = (TextView) holder.getView(R.id.tv_title);
        messageView = (TextView) holder.getView(R.id.tv_show_msg);
        sureButton = (TextView) holder.getView(R.id.tv_sure);
        cancelButton = (TextView) holder.getView(R.id.tv_cancel);

        // Each text is applied only when non-empty, so a caller can override just some labels.
        if (TextUtils2.isNotEmpty(title)) {
            titleView.setText(title);
        }
        if (TextUtils2.isNotEmpty(message)) {
            messageView.setText(message);
        }
        if (TextUtils2.isNotEmpty(sureStr)) {
            sureButton.setText(sureStr);
        }
        if (TextUtils2.isNotEmpty(cancelStr)) {
            cancelButton.setText(cancelStr);
        }

        // Cancel gets code 2 and confirm gets code 1, each passed along with this dialog.
        cancelButton.setOnClickListener(new ShortcutCancelListener(this, 2));
        sureButton.setOnClickListener(new ShortcutSureListener(this, 1));
    }
}
