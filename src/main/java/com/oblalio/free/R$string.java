/*
 * Holds string resource IDs; Context.getString or Resources.getString turns one into text. The
 * seven main_tab_ entries are separate IDs, listed in string order of their names.
 */
package com.oblalio.free;

public final class R$string {
    public final static int app_name = 2131820726;
    public final static int default_font = 2131820750;
    public final static int dialog_clipboard_info = 2131820754;
    public final static int dialog_clipboard_title = 2131820755;
    public final static int main_tab_colorful_ringtone = 2131821075;
    public final static int main_tab_font = 2131821076;
    public final static int main_tab_home = 2131821077;
    public final static int main_tab_mine = 2131821078;
    public final static int main_tab_video = 2131821079;
    public final static int main_tab_wallpaper = 2131821080;
    public final static int main_tab_water_clean = 2131821081;

}
