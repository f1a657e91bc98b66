package com.lanraren.picker;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int bg_chip_state_list = 2131034148;
        public static final int colorAccent = 2131034168;
        public static final int colorPrimary = 2131034170;
        public static final int colorPrimaryDark = 2131034171;
        public static final int tab_text_color_selector = 2131034947;

        private color() {
        }
    }

    public static final class dimen {
        public static final int item_space = 2131100562;

        private dimen() {
        }
    }

    public static final class id {
        public static final int button = 2131296415;
        public static final int button2 = 2131296416;
        public static final int chip = 2131296436;
        public static final int constraintLayout = 2131296449;
        public static final int recyclerView = 2131296800;
        public static final int tabLayout = 2131296917;
        public static final int textView5 = 2131296942;
        public static final int viewPager = 2131297100;

        private id() {
        }
    }

    public static final class layout {
        public static final int dialog_month_year_chooser = 2131492925;
        public static final int fragment_month_year_picker = 2131492938;
        public static final int item_chip = 2131492950;

        private layout() {
        }
    }

    public static final class string {
        public static final int cancel = 2131951667;
        public static final int month_year = 2131951884;
        public static final int ok = 2131952046;
        public static final int open_picker = 2131952047;
        public static final int select_month_year = 2131952060;

        private string() {
        }
    }

    public static final class style {
        public static final int TabItemTextStyle = 2132017596;

        private style() {
        }
    }
}
