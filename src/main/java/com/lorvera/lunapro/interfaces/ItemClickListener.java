/*
 * Click callback for list items; the second form adds a position and an action string.
 */
package com.lorvera.lunapro.interfaces;

public interface ItemClickListener {

    void itemClick(Object obj);

    void itemClick(Object obj, int pos, String action);

}
