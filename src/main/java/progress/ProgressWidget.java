/*
 * Maps attribute key/value pairs to colour, text and progress fields in r(key, value). r() creates
 * a ProgressBarView and registers this widget as its listener, and m() pushes every stored field
 * into that view. Colours are parsed with GradientParser, and progress is parsed with a default of
 * 0.
 */
package progress;

import app.crash.storage.FileHelper;

import android.content.Context;
import android.view.View;

import app.ui.GradientParser;
import app.ui.UiUtils;

import com.bytedance.adsdk.ugeno.m.OooO0OO_2;

public final class ProgressWidget extends OooO0OO_2 {
    public int progressColor;
    public int progressBgColor;
    public int textColor;
    /**
     * A percentage on the 0–100 scale that setProgress divides by 100; e.g. 25 fills a quarter of
     * the width.
     */
    public float progress;

    public ProgressWidget(Context context) {
        super(context);
    }

    @Override
    public final void m() {
        // After super.m(), progressBgColor is used both as the container background and as the
        // colour of the remaining-bar view.
        super.m();
        ((ProgressBarView) this.lr_3).setBackgroundColor(this.progressBgColor);
        ((ProgressBarView) this.lr_3).setText(this.text);
        ((ProgressBarView) this.lr_3).setProgressBgColor(this.progressBgColor);
        ((ProgressBarView) this.lr_3).setProgressColor(this.progressColor);
        ((ProgressBarView) this.lr_3).setTextColor(this.textColor);
        ((ProgressBarView) this.lr_3).setProgress(this.progress);
    }

    @Override
    public final View r() {
        ProgressBarView progressBar = new ProgressBarView(this.m_3);
        // Lets the bar forward its lifecycle and measure callbacks back to this widget.
        progressBar.listener = this;
        return progressBar;
    }
    //文本
    public String text;

    @Override
    public final void r(String key, String value) {
        super.r(key, value);

        switch (key) {
            case "progress":
                this.progress = FileHelper.parseFloatOr(0F, value);
                break;
            case "text":
                this.text = value;
                break;
            case "textColor":
                this.textColor = GradientParser.parseColor(value);
                break;
            case "textSize":
                UiUtils.stringDpToPx(m_3, value);
                break;
            case "progressBgColor":
                this.progressBgColor = GradientParser.parseColor(value);
                break;
            case "progressColor":
                this.progressColor = GradientParser.parseColor(value);
                break;
        }
    }
}
