// Stand-in for XPopup (com.lxj.xpopup), which no registry serves: only the members this app calls.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * What the builder was told, handed to the popup it builds.
 */
public class PopupInfo {
    /**
     * When set, the popup opens right below this view, as wide as the screen.
     */
    public View atView;
    public Boolean isDismissOnTouchOutside = true;
    public XPopupCallback xPopupCallback;
    /**
     * When true, the popup drops its views on dismiss and builds them again on the next show.
     */
    public boolean isDestroyOnDismiss = false;
}
