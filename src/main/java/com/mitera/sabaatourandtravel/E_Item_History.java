/*
 * Holds one history entry with read-only getters, in one of two forms. The list-item form holds a
 * number, judul, lokasi, keterangan and an icon name. The detail form holds a number, judul, an
 * icon name and up to three page texts. Fields that the chosen constructor does not set stay 0 or
 * null, and E_HistoryDetail treats a null page text as a missing page.
 */
package com.mitera.sabaatourandtravel;

public class E_Item_History {
  private int nomor = 0;
  private String judul = null;
  private String lokasi = null;
  private String keterangan = null;
  private String image_icon = null;
  private String image_materi = null;
  private String penjelasan_1 = null;
  private String penjelasan_2 = null;
  private String penjelasan_3 = null;
  //Empty constructor
  public E_Item_History() {
  }

  /**
   * List-item form; the three page texts stay null.
   */
  public E_Item_History(int nomor,
                        String judul,
                        String lokasi,
                        String keterangan,
                        String image_icon) {
    this.nomor = nomor;
    this.judul = judul;
    this.lokasi = lokasi;
    this.keterangan = keterangan;
    this.image_icon = image_icon;
  }

  public E_Item_History(int nomor,
                        String judul,
                        String image_icon,
                        String penjelasan_1,
                        String penjelasan_2,
                        String penjelasan_3) {
    this.nomor = nomor;
    this.judul = judul;
    this.image_icon = image_icon;
    // image_materi receives the same value passed in as image_icon.
    this.image_materi = image_icon;
    this.penjelasan_1 = penjelasan_1;
    this.penjelasan_2 = penjelasan_2;
    this.penjelasan_3 = penjelasan_3;
  }

  public int getNomor() {
    return nomor;
  }

  public String getJudul() {
    return judul;
  }

  public String getLokasi() {
    return lokasi;
  }

  public String getKeterangan() {
    return keterangan;
  }

  public String getImageIcon() {
    return image_icon;
  }

  public String getPenjelasanSatu() {
    return penjelasan_1;
  }

  public String getPenjelasanDua() {
    return penjelasan_2;
  }

  public String getPenjelasanTiga() {
    return penjelasan_3;
  }

}
