// Stand-in for EasyFloat (com.lzf.easyfloat), which no registry serves: only the members this app calls.
package com.lzf.easyfloat.interfaces;

import android.view.View;

/**
 * Gets the float's view once it is inflated, to bind it.
 */
public interface OnInvokeView {

    void invoke(View view);
}
