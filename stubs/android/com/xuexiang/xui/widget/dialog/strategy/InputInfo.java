// Stand-in for XUI (com.xuexiang.xui), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.dialog.strategy;

/**
 * The input type (android.text.InputType) and hint of an input dialog's text field.
 */
public class InputInfo {

    private final int inputType;
    private final String hint;

    public InputInfo(int inputType, String hint) {
        this.inputType = inputType;
        this.hint = hint;
    }

    public int getInputType() {
        return inputType;
    }

    public String getHint() {
        return hint;
    }
}
