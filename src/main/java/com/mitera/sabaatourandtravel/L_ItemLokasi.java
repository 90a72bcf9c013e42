/*
 * Holds one named map location with a latitude, a longitude and an optional icon name that the
 * list adapter looks up as a drawable resource. Coordinates default to 0.0 and the icon to null
 * when a constructor leaves them out. The constructors take latitude before longitude.
 */
package com.mitera.sabaatourandtravel;

public class L_ItemLokasi {
    private String sNamaLokasi;
    private double d_longitude = 0.0, d_latitude = 0.0;
    private String image_icon = null;

    public L_ItemLokasi() {

    }
    public L_ItemLokasi(String Name, double latitude, double longitude) {
        sNamaLokasi = Name;
        d_latitude = latitude;
        d_longitude = longitude;
    }
    public L_ItemLokasi(String Name, double latitude, double longitude,String icon) {
        sNamaLokasi = Name;
        d_latitude = latitude;
        d_longitude = longitude;
        image_icon = icon;
    }
    public L_ItemLokasi(String Name) {
        sNamaLokasi = Name;
    }

    public String get_namaLokasi() {
        return sNamaLokasi;
    }
    public double get_latitude() {
        return d_latitude;
    }
    public double get_longitude() {
        return d_longitude;
    }
    public String get_image_icon() {
        return image_icon;
    }
}
