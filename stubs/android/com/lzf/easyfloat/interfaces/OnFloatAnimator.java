// Stand-in for EasyFloat (com.lzf.easyfloat), which no registry serves: only the members this app calls.
package com.lzf.easyfloat.interfaces;

/**
 * The float's enter and exit animation. This stand-in plays none; the app passes null.
 */
public interface OnFloatAnimator {
}
