package app.text;

import b7.o_2;

import d7.e_2;

import w6.e0_2;

import x6.c_2;

/**
 * Holds the shared default, read once at class initialization.
 */
public abstract class Defaults {
    public static final c_2 defaultValue;

    static {
        // read so that e0_2 is initialized before o_2
        e_2 sources = e0_2.a;
        defaultValue = o_2.a;
    }
}
