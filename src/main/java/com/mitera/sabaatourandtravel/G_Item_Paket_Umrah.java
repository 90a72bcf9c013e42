/*
 * Holds one package list entry of five values (nomor, judul, keberangkatan, keterangan,
 * image_icon), set by the five-argument constructor and read through getters. With the empty
 * constructor the number stays 0 and every text field stays null.
 */
package com.mitera.sabaatourandtravel;

public class G_Item_Paket_Umrah {
  private int nomor = 0;
  private String judul = null;
  private String keberangkatan = null;
  private String keterangan = null;
  private String image_icon = null;

  //Empty constructor
  public G_Item_Paket_Umrah() {
  }

  public G_Item_Paket_Umrah(int nomor, String judul,
                        String keberangkatan,
                        String keterangan,
                        String image_icon) {
    this.nomor = nomor;
    this.judul = judul;
    this.keberangkatan = keberangkatan;
    this.keterangan = keterangan;
    this.image_icon = image_icon;
  }

  public int getNomor() {
    return nomor;
  }

  public String getJudul() {
    return judul;
  }

  public String getKeberangkatan() {
    return keberangkatan;
  }

  public String getKeterangan() {
    return keterangan;
  }

  public String getImage_icon() {
    return image_icon;
  }

}
