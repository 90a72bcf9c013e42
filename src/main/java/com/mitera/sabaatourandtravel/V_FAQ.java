/*
 * onCreate copies the question, answer and ustad columns of every FAQ row, ordered by _ID, into
 * Item_FAQ objects and hands them to RVAdapter_FAQ. showSuccessDialog is public so it can be
 * called from outside the activity; PlacesFaqTest shows a tap on a question row opening this
 * dialog.
 */
package com.mitera.sabaatourandtravel;

import android.app.AlertDialog;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Lists the questions of the FAQ table; a tapped question shows its answer and the ustadz who gave
 * it.
 */
public class V_FAQ extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v_faq);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        ArrayList<Item_FAQ> dataList = new ArrayList<>();
        // Null selection, grouping and having arguments return every row. The indexes 0, 1 and 2
        // read below follow the order of this projection.
        Cursor cursor = SoalDbHelper.getInstance(this).getReadableDatabase().query(
                SoalDbHelper.MyColumns.NamaTabel,
                new String[]{SoalDbHelper.MyColumns.PERTANYAAN, SoalDbHelper.MyColumns.JAWABAN, SoalDbHelper.MyColumns.USTAD},
                null, null, null, null, SoalDbHelper.MyColumns._ID);
        while (cursor.moveToNext()) {
            dataList.add(new Item_FAQ(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
        }
        // The cursor is closed as soon as its rows are copied, because the adapter only needs the
        // list.
        cursor.close();

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new RVAdapter_FAQ(this, dataList));
    }

    public void showSuccessDialog(String pertanyaan, String jawaban, String ustad) {
        // Title and message both go through Html.fromHtml, so stored markup renders. The two br
        // tags leave a blank line between the answer and the ustad's name.
        new AlertDialog.Builder(this)
                .setTitle(Html.fromHtml(pertanyaan))
                .setMessage(Html.fromHtml(jawaban + "<br><br>" + ustad))
                .setPositiveButton("OK", null)
                .show();
    }
}
