// Stand-in for the Umeng one-click login SDK (com.umeng.umverify), which no registry serves: only the members this app calls.
package com.umeng.umverify.view;

/**
 * A layout of the app's to add to the auth page, with the delegate that sets it up.
 */
public class UMAuthRegisterXmlConfig {

    private final int layoutId;
    private final UMAbstractPnsViewDelegate delegate;

    private UMAuthRegisterXmlConfig(Builder builder) {
        this.layoutId = builder.layoutId;
        this.delegate = builder.delegate;
    }

    public static class Builder {
        private int layoutId;
        private UMAbstractPnsViewDelegate delegate;

        public Builder setLayout(int layoutId, UMAbstractPnsViewDelegate delegate) {
            this.layoutId = layoutId;
            this.delegate = delegate;
            return this;
        }

        public UMAuthRegisterXmlConfig build() {
            return new UMAuthRegisterXmlConfig(this);
        }
    }
}
