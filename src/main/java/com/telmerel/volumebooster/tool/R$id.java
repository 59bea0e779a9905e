package com.telmerel.volumebooster.tool;

/**
 * View IDs; btn_start and title share one click path.
 */
public final class R$id {
    public static final int btn_start=0x7f050001;
    public static final int title=0x7f050000;
    public static final int topapp=0x7f050002;
    public static final int widget_image=0x7f050003;
}
