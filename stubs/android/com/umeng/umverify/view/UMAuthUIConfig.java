// Stand-in for the Umeng one-click login SDK (com.umeng.umverify), which no registry serves: only the members this app calls.
package com.umeng.umverify.view;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The look of the auth page. The stand-in never shows the page, so the settings are only kept,
 * by name.
 */
public class UMAuthUIConfig {

    private final Map<String, Object> settings;

    private UMAuthUIConfig(Map<String, Object> settings) {
        this.settings = settings;
    }

    public static class Builder {
        private final Map<String, Object> settings = new LinkedHashMap<>();

        private Builder set(String name, Object value) {
            settings.put(name, value);
            return this;
        }

        public Builder setNavColor(int color) {
            return set("navColor", color);
        }

        public Builder setNavText(String text) {
            return set("navText", text);
        }

        public Builder setNavTextSize(int size) {
            return set("navTextSize", size);
        }

        public Builder setNavHidden(boolean hidden) {
            return set("navHidden", hidden);
        }

        public Builder setNavReturnHidden(boolean hidden) {
            return set("navReturnHidden", hidden);
        }

        public Builder setSwitchAccText(String text) {
            return set("switchAccText", text);
        }

        public Builder setLogBtnTextSize(int size) {
            return set("logBtnTextSize", size);
        }

        public Builder setLogBtnBackgroundPath(String path) {
            return set("logBtnBackgroundPath", path);
        }

        public Builder setLogBtnToastHidden(boolean hidden) {
            return set("logBtnToastHidden", hidden);
        }

        public Builder setStatusBarColor(int color) {
            return set("statusBarColor", color);
        }

        public Builder setStatusBarHidden(boolean hidden) {
            return set("statusBarHidden", hidden);
        }

        public Builder setLogoHidden(boolean hidden) {
            return set("logoHidden", hidden);
        }

        public Builder setLogoImgPath(String path) {
            return set("logoImgPath", path);
        }

        public Builder setAppPrivacyOne(String name, String url) {
            return set("appPrivacyOne", new String[]{name, url});
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            return set("appPrivacyTwo", new String[]{name, url});
        }

        public Builder setAppPrivacyColor(int baseColor, int protocolColor) {
            return set("appPrivacyColor", new int[]{baseColor, protocolColor});
        }

        public Builder setPrivacyBefore(String text) {
            return set("privacyBefore", text);
        }

        public Builder setPrivacyEnd(String text) {
            return set("privacyEnd", text);
        }

        public Builder setPrivacyState(boolean checked) {
            return set("privacyState", checked);
        }

        public Builder setCheckboxHidden(boolean hidden) {
            return set("checkboxHidden", hidden);
        }

        public Builder setUncheckedImgPath(String path) {
            return set("uncheckedImgPath", path);
        }

        public Builder setCheckedImgPath(String path) {
            return set("checkedImgPath", path);
        }

        public Builder setAuthPageActIn(String enterAnim, String exitAnim) {
            return set("authPageActIn", new String[]{enterAnim, exitAnim});
        }

        public Builder setAuthPageActOut(String enterAnim, String exitAnim) {
            return set("authPageActOut", new String[]{enterAnim, exitAnim});
        }

        public UMAuthUIConfig create() {
            return new UMAuthUIConfig(new LinkedHashMap<>(settings));
        }
    }
}
