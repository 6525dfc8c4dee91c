package image;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bytedance.adsdk.ugeno.widget.image.OooO00o_2;
import com.bytedance.adsdk.ugeno.widget.image.OooO0O0_2;

import app.ui.GradientParser;

/**
 * url 图片加载支持
 */
public abstract class UrlImageWidget extends OooO0O0_2 {

    public UrlImageWidget(Context context) {
        super(context);
    }

    private String resolveLocalUrl(String localFilepath) {
        String path = resolveLocalPath(localFilepath);
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        return "local://" + path;
    }

    public abstract String resolveLocalPath(String localFilepath);

    @Override
    public void m() {
        r = resolveLocalUrl(r);
        super.m();
        ((OooO00o_2) this.lr_3).setColorFilter(colorFilter);
        ((OooO00o_2) this.lr_3).setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    /**
     * Keeps this default until a textColor attribute is parsed in r.
     */
    private int colorFilter = 0xFF000000;

    @Override
    public void r(String key, String value) {
        super.r(key, value);
        switch (key) {
            case "textColor":
                colorFilter = GradientParser.parseColor(value);
                break;
        }
    }
}
