/*
 * Rename dialog with a title, a text field, and cancel and confirm buttons. onBindView fills the
 * title and the field from the "title" and "msg" arguments. It selects the prefilled name so that
 * typing replaces it. It then gives each button a listener object built with this dialog and an
 * integer code.
 */
package com.oblalio.free.util.dialog;

import android.widget.EditText;
import android.widget.TextView;

import androidx.media3.ui.DismissOrOpenClickListener;
import androidx.media3.ui.SearchOrRenameClickListener;

import com.oblalio.free.R;

import viewholder.ViewHolder;

import app.file.TextUtils2;

public class ResetNameDialog extends BaseDialog {
    public static final int DEFAULT_FLAG = 0;
    public EditText nameEdit;
    public TextView titleView;
    public TextView cancelButton;
    public TextView sureButton;
    public ResetNameCallback callback;

    public interface ResetNameCallback {
        /** The confirm button was tapped with this name entered. */
        void onSure(String name);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_editname_layout;
    }

    @Override
    public final void onBindView(ViewHolder holder, BaseDialog dialog) {
        titleView = (TextView) holder.getView(R.id.tv_title);
        nameEdit = (EditText) holder.getView(R.id.edit_name);
        cancelButton = (TextView) holder.getView(R.id.tv_cancel);
        sureButton = (TextView) holder.getView(R.id.tv_sure);
        // Without arguments, the layout's own title and field text stay.
        if (getArguments() != null) {
            String title = getArguments().getString("title");
            String def = getArguments().getString("msg");

            if (TextUtils2.isNotEmpty(title)) {
                titleView.setText(title);
            }
            if (TextUtils2.isNotEmpty(def)) {
                nameEdit.setText(def);
                // With all text selected, the first keystroke replaces the suggested name, also
                // when the field regains focus.
                nameEdit.setSelectAllOnFocus(true);
                nameEdit.selectAll();
            }
        }

        // Cancel gets code 5 and confirm gets code 4, each passed along with this dialog.
        cancelButton.setOnClickListener(new DismissOrOpenClickListener(this, 5));
        sureButton.setOnClickListener(new SearchOrRenameClickListener(this, 4));
    }
}
