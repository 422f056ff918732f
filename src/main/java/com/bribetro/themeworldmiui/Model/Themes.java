/*
 * Plain data holder for one theme record read from the Firebase Realtime Database; ViewAllActivity
 * maps each child of a theme list into it through Themes.class and reads its fields to build
 * labels and URLs.
 */
package com.bribetro.themeworldmiui.Model;

public class Themes {
    /**
     * As ViewAllActivity reads them, img4 is the path prefix of every image and download URL, and
     * id holds the tier text.
     */
    private String themeName,preview,id,img4,videoId;
    private int emuiVersion,price;

    /**
     * Firebase's class mapping builds objects through this public no-argument constructor and then
     * fills them through the setters, so removing it breaks loading.
     */
    public Themes() {
    }

    public Themes(String themeName, String preview, int emuiVersion, int price, String img4, String id,String videoId) {
        this.themeName = themeName;
        this.preview = preview;
        this.emuiVersion = emuiVersion;
        this.price = price;
        this.img4 = img4;
        this.id = id;
        this.videoId = videoId;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public int getEmuiVersion() {
        return emuiVersion;
    }

    public void setEmuiVersion(int emuiVersion) {
        this.emuiVersion = emuiVersion;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getImg4() {
        return img4;
    }

    public void setImg4(String img4) {
        this.img4 = img4;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVideoId() {return videoId; }

    public void setVideoId(String videoId) { this.videoId = videoId; }

}
