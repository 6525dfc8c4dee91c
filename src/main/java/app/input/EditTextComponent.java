/*
 * Component that backs a BoundEditText. r(String, String) stores text attributes such as input
 * type, line limits, size, color and alignment in fields. r() creates the view and points it back
 * at this component. m() copies the stored fields onto lr_3 as an EditText, so attributes reach
 * the widget only when m() runs after they are set.
 */
package app.input;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import app.ui.GradientParser;
import com.bytedance.adsdk.ugeno.m.OooO0OO_2;

public final class EditTextComponent extends OooO0OO_2 {

    /**
     * Plain text until "inputType" names another kind.
     */
    public int inputType = InputType.TYPE_CLASS_TEXT;
    /**
     * No line cap until "maxLines" is set.
     */
    public int maxLines = Integer.MAX_VALUE;
    public float textSize;
    public int textColor;
    public int lines;
    public int gravity = 2;
    public String text;
    public String hint;

    public EditTextComponent(Context context) {
        super(context);
    }

    @Override
    public final void m() {
        // Runs the superclass work first; each cast throws ClassCastException if lr_3 is not an
        // EditText.
        super.m();
        ((EditText) lr_3).setInputType(inputType);
        ((EditText) lr_3).setText(text);
        ((EditText) lr_3).setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        ((EditText) lr_3).setTextColor(textColor);
        ((EditText) lr_3).setLines(lines);
        ((EditText) lr_3).setMaxLines(maxLines);
        ((EditText) lr_3).setGravity(gravity);
        ((EditText) lr_3).setHint(hint);
    }

    @Override
    public final View r() {
        var view = new BoundEditText(m_3);
        // This back-reference lets the view forward its lifecycle callbacks to this component.
        view.target = this;
        return view;
    }

    @Override
    public final void r(String attr, String value) {
        // Null or empty names return before the superclass sees them.
        if (TextUtils.isEmpty(attr)) {
            return;
        }
        super.r(attr, value);
        // Names not listed below are handled by the superclass alone.
        switch (attr) {
            case "inputType": {
                // Unlisted values fall back to plain text, so "url" gives TYPE_CLASS_TEXT.
                inputType = switch (value) {
                    case "password" -> InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
                    case "phone" -> InputType.TYPE_CLASS_PHONE;
                    case "number" -> InputType.TYPE_CLASS_NUMBER;
                    case "email" -> InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
                    default -> InputType.TYPE_CLASS_TEXT;
                };
                break;
            }
            case "maxLines": {
                // Non-numeric text throws NumberFormatException to the caller.
                maxLines = Integer.parseInt(value);
                break;
            }
            case "textSize": {
                // Stored as-is and applied in m() with COMPLEX_UNIT_DIP, so "16" means 16 dp.
                textSize = Float.parseFloat(value);
                break;
            }
            case "textColor": {
                textColor = GradientParser.parseColor(value);
                break;
            }
            case "lines": {
                lines = Integer.parseInt(value);
                break;
            }
            case "textAlign": {
                gravity = switch (value) {
                    case "center" -> Gravity.CENTER;
                    case "left" -> Gravity.LEFT;
                    case "right" -> Gravity.RIGHT;
                    default -> 2;
                };
                break;
            }
            case "text": {
                text = value;
                break;
            }
            case "hint": {
                hint = value;
                break;
            }
        }
    }
}
