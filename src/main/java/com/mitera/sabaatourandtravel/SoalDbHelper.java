/*
 * Provides one shared SQLiteOpenHelper over a prebuilt SQLite file shipped in the app assets, and
 * looks up single rows by title. createDataBase copies the asset over the database file in the
 * app's databases folder, and openDataBase then opens that file into the static db field. Each
 * get_ method opens a readable connection, reads the first row whose judul equals the argument,
 * and closes it again. The schema comes entirely from the asset, so the open-helper create and
 * upgrade callbacks do nothing. The static db field is shared by all of these methods and by
 * close().
 */
package com.mitera.sabaatourandtravel;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SoalDbHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "db_saba_tour_n_travel";
    /**
     * Overwritten by the constructor with the real databases folder; every file path below is this
     * prefix plus DATABASE_NAME.
     */
    private static String DATABASE_PATH = "/data/data/com.mitera.sabaatourandtravel/databases/";

    public static final int DATABASE_VERSION = 1;
    public static SQLiteDatabase db;

    //Table Variabel
    private String TABLE_NAME = "doa";
    private String TABLE_AMALAN = "amalan";
    private String TABLE_HISTORY = "history";

    //Table Doa variabel
    private final String NOMOR = "no";
    private final String JUDUL = "judul";
    private final String SUBJUDUL = "subjudul";
    private final String ARABIC = "arabic";
    private final String ARAB_LATIN = "arab_latin";
    private final String ARTI_INDO = "arti_indo";
    private final String PENJELASAN = "penjelasan";
    private final String IMAGE = "image";
    private final String AUDIO = "audio";

    //Tabel amalan
    private final String PENJELASAN1 = "penjelasan1";
    private final String PENJELASAN2 = "penjelasan2";
    private final String PENJELASAN3 = "penjelasan3";

    private final Context context;
    private static SoalDbHelper sInstance;

    /**
     * Keeps the application context, so the singleton holds no reference to the activity that
     * first asked for it. Later calls ignore their argument.
     */
    public static synchronized SoalDbHelper getInstance(Context context){
        if (sInstance == null){
            sInstance = new SoalDbHelper(context.getApplicationContext());
        }
        return sInstance;
    }

    public SoalDbHelper(Context context){
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
        // The folder where SQLiteOpenHelper opens DATABASE_NAME, which is not always /data/data.
        DATABASE_PATH = context.getDatabasePath(DATABASE_NAME).getParent() + "/";
    }

    @Override
    public void onCreate(SQLiteDatabase arg0) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase arg0, int arg1, int arg2) {

    }

    private boolean checkDataBase(){
        File dbFile = new File(DATABASE_PATH + DATABASE_NAME);
        return dbFile.exists();
    }

    /**
     * Runs the copy on every call: an existing file is deleted and replaced from the asset, so
     * anything written to the database is lost. When no file exists yet, opening and closing a
     * readable database first makes SQLiteOpenHelper create the folder and file, which the copy
     * then overwrites. A copy failure is rethrown as an Error rather than as the declared
     * IOException.
     */
    public void createDataBase() throws IOException {
        if (checkDataBase()){
            deleteDataBase();
            try {
                CopyDataBaseFromAsset();
            } catch (IOException e){
                throw new Error("Error copying database");
            }
        } else {
            this.getReadableDatabase().close();

            try {
                CopyDataBaseFromAsset();
            } catch (IOException e){
                throw new Error("Error copying database");
            }
        }
    }

    public void openDataBase() throws SQLException {
        // Opens the copied file directly, without Android's localized collators, and stores the
        // connection in the shared static field.
        db = SQLiteDatabase.openDatabase(DATABASE_PATH+ DATABASE_NAME, null,
                SQLiteDatabase.CREATE_IF_NECESSARY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
    }

    /**
     * Closes only the connection held in the static db field, which is whichever was assigned
     * last: either the one from openDataBase or an already closed one from a get_ query.
     */
    @Override
    public void close() {
        db.close();
    }

    private void deleteDataBase() {
        File file = new File(DATABASE_PATH + DATABASE_NAME);
        file.delete();
    }


    public void CopyDataBaseFromAsset() throws IOException {
        InputStream myInput = context.getAssets().open("db_saba_tour_n_travel.db");
        Log.e("sample", "Starting copying");
        String outFileName = DATABASE_PATH + DATABASE_NAME;
        File f = new File(DATABASE_PATH);
        // mkdir creates only the last folder level, so the parent folder must already exist.
        if (!f.exists())
            f.mkdir();
        OutputStream myOutput = new FileOutputStream(outFileName);
        // Copies in 1 KB chunks, and read returns -1 at the end of the stream, which ends the
        // loop. For example, a 3000-byte asset is written as 1024, 1024 and 952 bytes.
        byte[] buffer = new byte[1024];
        int length;

        while ((length = myInput.read(buffer)) > 0)
            myOutput.write(buffer, 0, length);

        Log.e("sample", "Completed");
        myOutput.flush();
        myOutput.close();
        myInput.close();
    }

    /**
     * Name constants for the FAQ and lokasi_penting tables; BaseColumns adds the _ID and _COUNT
     * column names.
     */
    abstract static class MyColumns implements BaseColumns {
        static final String NamaTabel = "FAQ";
        static final String PERTANYAAN = "pertanyaan";
        static final String JAWABAN = "jawaban";
        static final String USTAD= "ustadz";
        static final String NamaTabel_Lokasi = "lokasi_penting";
    }

    /**
     * The projection order fixes the cursor indexes: index 0 is the integer no column, and indexes
     * 1 to 8 run from JUDUL through AUDIO. The title is bound as a ? argument, only the first
     * matching row is used, and null is returned when no row matches.
     */
    public C_Item_Doa get_DoaDetails (String search_string){
        db = this.getReadableDatabase();
        Cursor cursor = db.query(TABLE_NAME, new String[]{NOMOR, JUDUL, SUBJUDUL, ARABIC, ARAB_LATIN, ARTI_INDO, PENJELASAN, IMAGE, AUDIO},
                JUDUL + "=?", new String[]{search_string}, null, null, null, null);
        C_Item_Doa doaDetail = null;
        if (cursor != null && cursor.moveToFirst()) {
            doaDetail = new C_Item_Doa(
                    cursor.getInt(0),
                    cursor.getString(1),
                    cursor.getString(2),
                    cursor.getString(3),
                    cursor.getString(4),
                    cursor.getString(5),
                    cursor.getString(6),
                    cursor.getString(7),
                    cursor.getString(8));
        }
        if (cursor != null) cursor.close();
        // Closing here also closes the connection now stored in the shared db field.
        db.close();
        return doaDetail;
    }
    public E_Item_History get_HistoryDetails (String search_string){
        db = this.getReadableDatabase();
        Cursor cursor = db.query(TABLE_HISTORY, new String[]{NOMOR, JUDUL, IMAGE, PENJELASAN1, PENJELASAN2, PENJELASAN3},
                JUDUL + "=?", new String[]{search_string}, null, null, null, null);
        E_Item_History noteHistory = null;
        if (cursor != null && cursor.moveToFirst()) {
            noteHistory = new E_Item_History(
                    cursor.getInt(0),
                    cursor.getString(1),
                    cursor.getString(2),
                    cursor.getString(3),
                    cursor.getString(4),
                    cursor.getString(5));
        }
        if (cursor != null) cursor.close();
        db.close();
        return noteHistory;
    }
    /**
     * Same query as get_HistoryDetails but against the amalan table, reusing E_Item_History for
     * the same six requested columns.
     */
    public E_Item_History get_AmalanDetails (String search_string){
        db = this.getReadableDatabase();
        Cursor cursor = db.query(TABLE_AMALAN, new String[]{NOMOR, JUDUL, IMAGE, PENJELASAN1, PENJELASAN2, PENJELASAN3},
                JUDUL + "=?", new String[]{search_string}, null, null, null, null);
        E_Item_History noteAmalan = null;
        if (cursor != null && cursor.moveToFirst()) {
            noteAmalan = new E_Item_History(
                    cursor.getInt(0),
                    cursor.getString(1),
                    cursor.getString(2),
                    cursor.getString(3),
                    cursor.getString(4),
                    cursor.getString(5));
        }
        if (cursor != null) cursor.close();
        db.close();
        return noteAmalan;
    }
}
