package com.valtaza.shortcut.bean;

/** The component a shortcut opens, stored as JSON under the shortcut's id. */
public class CmpInfo {
    private final String packageName;
    private final String clazz;

    public CmpInfo(String packageName, String clazz) {
        this.packageName = packageName;
        this.clazz = clazz;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getClazz() {
        return clazz;
    }
}
