/*
 * Plain data holder for one scheduled item, read through getters.
 */
package com.mitera.sabaatourandtravel;

/**
 * The four constructors fill pukul, agenda, namaTabel and access in that order. Any field that a
 * shorter constructor skips stays null.
 */
public class I_Item_Day_Detail {

    private String pukul;
    private String agenda;
    private String namaTabel;
    private String access;
    /**
     * image is the only field with a setter, so it is the only one that can change after
     * construction. It stays null until setImage is called.
     */
    private String image = null;

    I_Item_Day_Detail(String pukul) {
        this.pukul = pukul;
    }

    I_Item_Day_Detail(String pukul, String agenda) {
        this.pukul = pukul;
        this.agenda = agenda;
    }

    I_Item_Day_Detail(String pukul, String agenda, String namaTabel) {
        this.pukul = pukul;
        this.agenda = agenda;
        this.namaTabel = namaTabel;
    }

    I_Item_Day_Detail(String pukul, String agenda, String namaTabel, String access) {
        this.pukul = pukul;
        this.agenda = agenda;
        this.namaTabel = namaTabel;
        this.access = access;
    }

    public String getPukul() {
        return pukul;
    }

    public String getAgenda() {
        return agenda;
    }

    public String getNamaTabel() {
        return namaTabel;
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
