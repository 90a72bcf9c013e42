/*
 * Holds one video study item with the same fields as H_ItemKajian, set only through the
 * constructor and read through getters.
 */
package com.mitera.sabaatourandtravel;

public class H_ItemKajian_Video {

    private int nomor;
    private String judul;
    private String ustad;
    private String tipe;
    private String file;
    private String image_icon = null;

    /**
     * Leaves the number at 0 and every string null.
     */
    public H_ItemKajian_Video() {

    }

    public H_ItemKajian_Video(final int nomor, final String judul, String ustad, final String image_icon, final String tipe, final String file) {
        this.nomor = nomor;
        this.judul = judul;
        this.ustad = ustad;
        this.image_icon = image_icon;
        this.tipe = tipe;
        this.file = file;
    }

    public int getNomor() {
        return nomor;
    }

    public String getJudul() {
        return judul;
    }

    public String getUstad() {
        return ustad;
    }

    public String getImage_icon() {
        return image_icon;
    }

    public String getTipe() {
        return tipe;
    }

    /**
     * The adapter passes this file name to the video activity as the namafile extra.
     */
    public String getFile() {
        return file;
    }

}
