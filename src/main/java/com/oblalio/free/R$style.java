/*
 * Holds style and theme resource IDs, such as those passed when a dialog is built or a theme is
 * set. BaseDialog and Dialog are different styles with different IDs.
 */
package com.oblalio.free;

public final class R$style {
    public final static int BaseDialog = 2131886355;
    public final static int Dialog = 2131886364;
    public final static int QMUITopBar = 2131886517;
    public final static int Theme_Androidmvvmframework = 2131886729;
    public final static int TransparentTheme = 2131886938;
    public final static int worksCustomTabText = 2131887377;

}
