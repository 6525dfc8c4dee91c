/*
 * Loading dialog that shows an optional message from the "msg" argument and spins a progress
 * image. onBindView reads the message, finds the views and builds an endless one-second rotation.
 * onStart lets the base class size the window and then starts the rotation on the progress view.
 */
package com.oblalio.free.util.dialog;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblalio.free.R;

import viewholder.ViewHolder;

import app.file.TextUtils2;

public class LoadingDialog extends BaseDialog {

    public AnimationSet animationSet;
    public ImageView progressView;
    public TextView messageView;
    public String message;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_loading_layout;
    }

    @Override
    public final void onBindView(ViewHolder holder, BaseDialog dialog) {
        Bundle args = dialog.getArguments();
        if (args != null) {
            message = args.getString("msg");
        }

        progressView = (ImageView) holder.getView(R.id.iv_progress);
        messageView = (TextView) holder.getView(R.id.tv_loading_msg);

        // An empty or missing message keeps the layout's own text.
        if (TextUtils2.isNotEmpty(message)) {
            messageView.setText(message);
        }

        animationSet = new AnimationSet(true);
        // Turns from 0 to 359 degrees about the view's centre, half its width and half its height.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 359, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setStartOffset(0);
        rotateAnimation.setDuration(1000);
        animationSet.addAnimation(rotateAnimation);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // progressView is set because onBindView runs in onCreateView, which comes before onStart.
        progressView.startAnimation(animationSet);
    }
}
