/*
 * Wraps one private SharedPreferences file, "UserData", behind typed getters and setters for the
 * launch flag, the remember-me flags, the user name and stored day values. The constructor opens
 * the file and keeps one Editor for all setters. Each getter supplies a default that is used when
 * its key has never been written. Boolean setters use commit, which writes synchronously before
 * returning, while string setters use apply, which updates memory at once and writes to disk in
 * the background.
 */
package com.mitera.sabaatourandtravel;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {
    // Shared preferences file name
    private static final String USER_DATA = "UserData";
    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";
    private static final String REMEMBER_ME = "RememberMe";
    private static final String REMEMBER_ME_ADMIN = "RememberMeAdmin";
    private static final String NAMA_USER = "NamaUser";
    private static final String TANGGAL_HARI_INI = "TanggalHariIni";
    private static final String NOMOR_HARI_INI = "NomorHariIni";
    private static final String TANGGAL_HARI_INI_MANUAL_INPUT = "TanggalHariIniManualInput";
    private Context _context;
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    private int PRIVATE_MODE = Context.MODE_PRIVATE;

    public PrefManager(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(USER_DATA, PRIVATE_MODE);
        editor = pref.edit();
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
        editor.commit();
    }

    public boolean isFirstTimeLaunch() {
        // The default is true, so a fresh install counts as a first launch until
        // setFirstTimeLaunch(false) has been stored.
        return pref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }
    public void SetTanggalHariIni(String tgl) {
        editor.putString(TANGGAL_HARI_INI, tgl);
        editor.apply();
    }
    public String GetTanggalHariIni() {
        return pref.getString(TANGGAL_HARI_INI, "10 Nov 2020");
    }
    public void SetNomorHariIni(String nomorhri) {
        editor.putString(NOMOR_HARI_INI, nomorhri);
        editor.apply();
    }
    public String GetNomorHariIni() {
        return pref.getString(NOMOR_HARI_INI, "1");
    }
    public void SetRememberMe(boolean isRemember) {
        editor.putBoolean(REMEMBER_ME, isRemember);
        editor.commit();
    }
    /**
     * Both remember-me flags default to false and are stored under separate keys, so the user flag
     * and the admin flag are independent.
     */
    public boolean GetRememberMe() {
        return  pref.getBoolean(REMEMBER_ME, false);
    }
    public void SetRememberMeAdmin(boolean isRemember) {
        editor.putBoolean(REMEMBER_ME_ADMIN, isRemember);
        editor.commit();
    }
    public boolean GetRememberMeAdmin() {
        return  pref.getBoolean(REMEMBER_ME_ADMIN, false);
    }
    public void SaveUsername(String nama) {
        editor.putString(NAMA_USER, nama);
        editor.apply();
    }
    public String GetUsername() {
        return pref.getString(NAMA_USER, "Jamaah Saba Travel");
    }
    /**
     * This value has its own key, separate from the one SetTanggalHariIni writes, so the two never
     * overwrite each other.
     */
    public void SetTanggalHariIniBasedOnManualInput(String tgl) {
        editor.putString(TANGGAL_HARI_INI_MANUAL_INPUT, tgl);
        editor.apply();
    }
    public String GetTanggalHariIniBasedOnManualInput() {
        return pref.getString(TANGGAL_HARI_INI_MANUAL_INPUT, "Thu, 18 Juli 2020");
    }
}
