/*
 * Holds one prayer entry's text fields, its image and audio resource names, its number and an icon
 * name. The detail screen fills it through the nine-field constructor and reads it through the
 * getters, treating each null field as absent. The list screen uses the three-field constructor,
 * so there the number stays 0 and every other field except the icon stays null.
 */
package com.mitera.sabaatourandtravel;

public class C_Item_Doa {
    private int nomor ;
    private String judul, subjudul, arabic, arab_latin, arti_indo, penjelasan, image, audio,  icon_image;

    /**
     * Leaves every field empty: the number is 0, and icon_image is null by default although it is
     * not assigned here.
     */
    public C_Item_Doa(){
        this.nomor = 0;
        this.judul = null;
        this.subjudul = null;
        this.arabic = null;
        this.arab_latin = null;
        this.arti_indo = null;
        this.penjelasan = null;
        this.image = null;
        this.audio = null;
    }

    /**
     * Sets everything except icon_image, which stays null.
     */
    public C_Item_Doa(int nomor, String judul, String subjudul, String arabic, String arab_latin, String arti_indo, String penjelasan, String image, String audio){
        this.nomor = nomor;
        this.judul = judul;
        this.subjudul = subjudul;
        this.arabic = arabic;
        this.arab_latin = arab_latin;
        this.arti_indo = arti_indo;
        this.penjelasan = penjelasan;
        this.image = image;
        this.audio = audio;
    }

    public C_Item_Doa (String judul, String subjudul) {
        this.judul = judul;
        this.subjudul = subjudul;
    }

    public C_Item_Doa(String judul, String subjudul, String icon_image) {
        this.judul = judul;
        this.subjudul = subjudul;
        this.icon_image = icon_image;
    }

    public int getNomor() {
        return nomor;
    }

    public String getJudul() {
        return judul;
    }

    public String getSubjudul() {
        return subjudul;
    }

    public String getArabic() {
        return arabic;
    }

    public String getArab_latin() {
        return arab_latin;
    }

    public String getArti_indo() {
        return arti_indo;
    }

    public String getPenjelasan() {
        return penjelasan;
    }

    public String getImage() {
        return image;
    }

    public String getAudio() {
        return audio;
    }

    public String getIcon_image() {
        return icon_image;
    }
}
