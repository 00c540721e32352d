// Stand-in for EasyFloat (com.lzf.easyfloat), which no registry serves: only the members this app calls.
package com.lzf.easyfloat.enums;

/**
 * When a float shows: FOREGROUND, only while one of the app's activities is started.
 */
public enum ShowPattern {
    FOREGROUND
}
