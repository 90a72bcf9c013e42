/*
 * Holds one question-and-answer entry as plain strings. Its overloaded constructors each fill one
 * more field, in the order question, answer, ustad, access. Any field a constructor skips stays
 * null, and image starts null until setImage is called.
 */
package com.mitera.sabaatourandtravel;

public class Item_FAQ {
    private String pertanyaan;
    private String jawaban;
    private String access;
    private String ustad;
    private String image = null;

    Item_FAQ(String pertanyaan) {
        this.pertanyaan = pertanyaan;
    }
    Item_FAQ(String pertanyaan,  String jawaban) {
        this.pertanyaan = pertanyaan;
        this.jawaban= jawaban;
    }
    Item_FAQ(String pertanyaan,  String jawaban, String ustad) {
        this.pertanyaan = pertanyaan;
        this.jawaban= jawaban;
        this.ustad = ustad;
    }
    /**
     * The argument order puts ustad before access, the reverse of the order the fields are
     * declared in.
     */
    Item_FAQ(String pertanyaan,  String jawaban, String ustad, String access) {
        this.pertanyaan = pertanyaan;
        this.jawaban= jawaban;
        this.ustad = ustad;
        this.access = access;
    }
    public String getPertanyaan() {
        return pertanyaan;
    }
    public String getJawaban() {
        return jawaban;
    }
    public String getUstad() {
        return ustad;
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
