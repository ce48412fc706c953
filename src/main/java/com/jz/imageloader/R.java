package com.jz.imageloader;

public final class R {
    public static final class color {
        public static int default_color = 0x7f06008c;
        public static int white = 0x7f0602e3;

        private color() {}
    }
}
