/*
 * Holds one teacher entry for a list: a title string, a name and an optional image name. The
 * overloaded constructors fill these left to right and leave skipped fields null. The list adapter
 * compares the title against "Ustadz" to pick an icon.
 */
package com.mitera.sabaatourandtravel;

public class Item_Ustadz_Ustadzah {
    private String ustad_or_ustadzah;
    private String namaUstadz;
    private String image = null;

    Item_Ustadz_Ustadzah(String ustad_or_ustadzah) {
        this.ustad_or_ustadzah = ustad_or_ustadzah;
    }
    Item_Ustadz_Ustadzah(String ustad_or_ustadzah,  String namaUstadz) {
        this.ustad_or_ustadzah = ustad_or_ustadzah;
        this.namaUstadz= namaUstadz;
    }
    Item_Ustadz_Ustadzah(String ustad_or_ustadzah,  String namaUstadz, String image) {
        this.ustad_or_ustadzah = ustad_or_ustadzah;
        this.namaUstadz= namaUstadz;
        this.image = image;
    }
    public String getUstad_or_ustadzah() {
        return ustad_or_ustadzah;
    }
    public String getNamaUstadz() {
        return namaUstadz;
    }
    public String getImage() {
        return image;
    }
    public void setImage(String image) {
        this.image = image;
    }
}
