/*
 * Callback that receives the int id of the item the user picked.
 */
package com.fensalix.wild.animal.photo.frames;

public interface OnItemSelectedListener {
    void onItemSelected(int i);
}
