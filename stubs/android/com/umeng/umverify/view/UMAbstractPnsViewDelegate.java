// Stand-in for the Umeng one-click login SDK (com.umeng.umverify), which no registry serves: only the members this app calls.
package com.umeng.umverify.view;

import android.view.View;

/**
 * Sets up the app's own views on the auth page once they are inflated. This stand-in never shows
 * the auth page, so onViewCreated is never called and findViewById finds nothing.
 */
public abstract class UMAbstractPnsViewDelegate {

    public abstract void onViewCreated(View view);

    public View findViewById(int id) {
        return null;
    }
}
