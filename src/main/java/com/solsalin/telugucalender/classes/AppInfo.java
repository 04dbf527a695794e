/*
 * Holds an app's name, link and icon address, passed to the constructor in that order, and returns
 * them through three getters.
 */
package com.solsalin.telugucalender.classes;

public class AppInfo {
    String name;
    String url;
    String icon;
    public AppInfo(String name, String url, String icon) {
        this.name=name;
        this.url=url;
        this.icon=icon;
    }
    public String getApp_icon(){
        return icon;
    }
    public String getApp_name(){
        return name;
    }
    public String getApp_url(){
        return url;
    }
}
