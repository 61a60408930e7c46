package com.lanrilor.library.logging;

/**
 * Utility class for string and object manipulation.
 *
 */
public final class StringUtils {
    
    /** 
     * Predicate that tests whether the string is empty
     * @param s       the string to test
     * @return        true if the string is empty
     */
    public static boolean isEmpty(final String s) {
        // null counts as empty, while a string of only whitespace does not.
        return (s == null) || (s.length() <= 0);
    }

    /**
     * Predicate that tests whether any of the objects are null.
     * @param objects   the objects to test
     * @return  true if any of the objects are null
     */
    public static boolean hasNull(final Object... objects) {
        boolean hasNull = false;
        // Stops at the first null; an empty argument list gives false.
        for (int i = 0; i < objects.length && !hasNull; ++i) {
            hasNull = objects[i] == null;
        }
        return hasNull;
    }
    
    /** 
     * Predicate that tests whether any of the strings are empty.
     * @param strings       the strings to test
     * @return              true if any of the strings are empty
     */
    public static boolean anyEmpty(final String... strings) {
        boolean anyEmpty = false;
        // Stops at the first null or empty string; no arguments gives false.
        for (int i = 0; i < strings.length && !anyEmpty; ++i) {
            anyEmpty = isEmpty(strings[i]);
        }
        return anyEmpty;
    }
}
