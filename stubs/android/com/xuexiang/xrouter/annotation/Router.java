// Stand-in for XRouter (com.xuexiang.xrouter), which no registry serves: only the members this app calls.
package com.xuexiang.xrouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The path under which XRouter starts this activity. Kept at run time: XRouter reads it from the
 * activities in the app's manifest.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Router {

    String path();
}
