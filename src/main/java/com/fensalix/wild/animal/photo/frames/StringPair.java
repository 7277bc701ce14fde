/*
 * Holds two strings set in the constructor; with no setters, they can only be read back through
 * the two getters.
 */
package com.fensalix.wild.animal.photo.frames;

public class StringPair {
    private String first;
    private String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getFirst() {
        return this.first;
    }

    public String getSecond() {
        return this.second;
    }
}
