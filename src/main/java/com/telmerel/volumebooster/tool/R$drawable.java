package com.telmerel.volumebooster.tool;

/**
 * Drawable resource IDs; iconon and iconoff mark the boosted and idle title icon.
 */
public final class R$drawable {
    public static final int background=0x7f020000;
    public static final int boost=0x7f020001;
    public static final int btn_boosted=0x7f020002;
    public static final int btn_clicked=0x7f020003;
    public static final int btn_normal=0x7f020004;
    public static final int btn_ok=0x7f020005;
    public static final int btn_top=0x7f020006;
    public static final int ic_launcher=0x7f020007;
    public static final int iconoff=0x7f020008;
    public static final int iconon=0x7f020009;
}
