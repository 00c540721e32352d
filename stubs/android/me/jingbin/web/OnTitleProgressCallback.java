// Stand-in for ByWebView (me.jingbin.web), which no registry serves: only the members this app calls.
package me.jingbin.web;

/**
 * Told what the page reports about itself.
 */
public abstract class OnTitleProgressCallback {

    public void onReceivedTitle(String title) {
    }
}
