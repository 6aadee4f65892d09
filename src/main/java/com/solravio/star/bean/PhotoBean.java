package com.solravio.star.bean;

/**
 * One picture of the local photo list: its path, thumbnail path and name.
 */
public class PhotoBean {

    /**
     * All three are plain Strings, and nothing here checks that the paths exist.
     */
    private String photoData;
    private String photoDesc;
    private String photoName;

    public String getPhotoData() {
        return photoData;
    }

    public void setPhotoData(String photoData) {
        this.photoData = photoData;
    }

    public String getPhotoDesc() {
        return photoDesc;
    }

    public void setPhotoDesc(String photoDesc) {
        this.photoDesc = photoDesc;
    }

    public String getPhotoName() {
        return photoName;
    }

    public void setPhotoName(String photoName) {
        this.photoName = photoName;
    }
}
