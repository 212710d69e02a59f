/*
 * Callback interface with one method that receives an int count.
 */
package com.renlanex.xcodes.core.listener;

public interface CountListener {
    void onCountChanged(int count);
}
