package com.telmerel.volumebooster.tool;

/**
 * String resource IDs used by the button labels and the exit, disable and finish dialogs.
 */
public final class R$string {
    public static final int app_name=0x7f040000;
    public static final int boost=0x7f040004;
    public static final int boosted=0x7f04000b;
    public static final int disFreeApp=0x7f040008;
    public static final int disRate=0x7f040007;
    public static final int disable=0x7f040009;
    public static final int disableMsg=0x7f04000a;
    public static final int disableNotrate=0x7f040006;
    public static final int donotrate=0x7f040010;
    public static final int enable=0x7f04000e;
    public static final int exit=0x7f040002;
    public static final int exit_msg=0x7f04000d;
    public static final int exit_title=0x7f04000c;
    public static final int finish_msg=0x7f04000f;
    public static final int min=0x7f040001;
    public static final int moreapp=0x7f040003;
    public static final int moreapps=0x7f040012;
    public static final int topapp=0x7f040005;
    public static final int torate=0x7f040011;
}
