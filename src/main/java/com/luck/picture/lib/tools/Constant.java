package com.luck.picture.lib.tools;

/**
 * State shared by the picker and its callers.
 */
public class Constant {
    /** Set when the picker has handed back a result; callers reset it when they close. */
    public static boolean isSelectorFinish = false;

    private Constant() {
    }
}
