package com.telmerel.volumebooster.tool;

public final class R {
    /**
     * No attribute resources are defined.
     */
    public static final class attr {
    }

    /**
     * Drawable resource IDs; iconon and iconoff mark the boosted and idle title icon.
     */
    public static final class drawable {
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

    /**
     * View IDs; btn_start and title share one click path.
     */
    public static final class id {
        public static final int btn_start=0x7f050001;
        public static final int title=0x7f050000;
        public static final int topapp=0x7f050002;
        public static final int widget_image=0x7f050003;
    }

    /**
     * Layout resource IDs; main is the activity's content.
     */
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int widget=0x7f030001;
    }

    /**
     * String resource IDs used by the button labels and the exit, disable and finish dialogs.
     */
    public static final class string {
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

    /**
     * Style resource IDs for the app theme.
     */
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
    }

    /**
     * XML resource IDs, here the widget definition.
     */
    public static final class xml {
        public static final int widgets=0x7f070000;
    }
}
