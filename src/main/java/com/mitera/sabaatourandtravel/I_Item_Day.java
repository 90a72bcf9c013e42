/*
 * Plain data holder for one day entry, read through getters.
 */
package com.mitera.sabaatourandtravel;

/**
 * The four constructors fill nomorHari, namaHari, hariKe and access in that order. Any field that
 * a shorter constructor skips stays null.
 */
public class I_Item_Day {

    private String nomorHari;
    private String namaHari;
    private String hariKe;
    private String access;
    /**
     * image is the only field with a setter, so it is the only one that can change after
     * construction. It stays null until setImage is called.
     */
    private String image = null;

    I_Item_Day(String nomorHari) {
        this.nomorHari = nomorHari;
    }

    I_Item_Day(String nomorHari, String namaHari) {
        this.nomorHari = nomorHari;
        this.namaHari = namaHari;
    }

    I_Item_Day(String nomorHari, String namaHari, String hariKe) {
        this.nomorHari = nomorHari;
        this.namaHari = namaHari;
        this.hariKe = hariKe;
    }

    I_Item_Day(String nomorHari, String namaHari, String hariKe, String access) {
        this.nomorHari = nomorHari;
        this.namaHari = namaHari;
        this.hariKe = hariKe;
        this.access = access;
    }

    public String getNomorHari() {
        return nomorHari;
    }

    public String getNamaHari() {
        return namaHari;
    }

    public String getHariKe() {
        return hariKe;
    }

    public String getAccess() {
        return access;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
