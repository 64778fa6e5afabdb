/*
 * Builds the history screen from drink_water_table. Rows are read newest first and the row for
 * today's date is skipped. Each other day's drinks are summed in the user's chosen unit and
 * truncated to a whole number. The list goes to HistoryAdapter, or an empty message shows when
 * there is nothing to list, and a banner loads only when the network is available.
 */
package com.example.TMA;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AdActivity;
import app.adapter.HistoryAdapter;
import app.data.store.DatabaseHelper;
import app.util.AppUtils;

import com.example.TMA.object.DrinkModel;
import com.example.TMA.object.HistoryModel;
import com.tma.water.tracker.reminder.R;

import java.util.ArrayList;

public class HistoryActivity extends AdActivity
{
    final String logTag = HistoryActivity.class.getSimpleName();
    public Context context;
    public HistoryAdapter historyAdapter;
    public RecyclerView historyRecycler;
    public TextView emptyText;
    public DatabaseHelper dbHelper;

    public ArrayList<HistoryModel> historyList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        this.context = this;

        dbHelper = new DatabaseHelper(context);
        historyRecycler = (RecyclerView) findViewById(R.id.rv_history);
        emptyText = (TextView)findViewById(R.id.tv_no_record);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
        historyRecycler.setLayoutManager(mLayoutManager);
        historyAdapter = new HistoryAdapter(context);
        historyRecycler.setAdapter(historyAdapter);

        // The cursor is read fully here on the main thread and closed after the loop.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Ordering by time_stamp DESC puts the latest day first, and the list keeps that order.
        Cursor cursor = db.rawQuery("SELECT * FROM drink_water_table ORDER BY time_stamp DESC", null);

        new StringBuilder("Cursor size is- ").append(cursor.getCount()).toString();
        ArrayList<HistoryModel> list = new ArrayList<>();
        // An empty table skips the loop and leaves the list empty, which shows the no-record text
        // below.
        if(cursor.getCount()>0) {
            if (cursor.moveToFirst()) {
                do {
                    HistoryModel history = new HistoryModel();
                    history.date = cursor.getString(cursor.getColumnIndex("to_date"));
                    // Today's entry is not part of the history
                    if(!history.date.equals(AppUtils.getTodayDateString())) {
                        ArrayList<DrinkModel> aryDrinkDetails = new ArrayList<>();
                        String drinkData = cursor.getString(cursor.getColumnIndex("drink_data"));
                        aryDrinkDetails = AppUtils.parseDrinkModels(drinkData);
                        // The unit preference is read again for every row and defaults to the ml
                        // string.
                        String unit = AppUtils.getStringPref(context, "UNIT",
                                context.getString(R.string.ml));
                        int drinkWater = 0;
                        float totalWater = 0;

                        // If parsing returns null, the day is still listed, with a total of 0.
                        if (aryDrinkDetails != null) {
                            for (int k = 0; k < aryDrinkDetails.size(); k++) {
                                DrinkModel drink = aryDrinkDetails.get(k);
                                // Each drink is converted into the display unit before it is
                                // added. With ml chosen, ml entries add as they are and the rest
                                // go through ozToMl; with any other unit, fl oz entries add as
                                // they are and the rest go through mlToOz.
                                if (unit.equals(context.getString(R.string.ml))) {
                                    if (drink.sizeUnit.equals(context.getString(R.string.ml))) {
                                        totalWater += drink.waterSize;
                                    } else {
                                        float ml = AppUtils.ozToMl(drink.waterSize);
                                        totalWater += ml;
                                    }
                                } else {
                                    if (drink.sizeUnit.equals(context.getString(R.string.fl_oz))) {
                                        totalWater += drink.waterSize;
                                    } else {
                                        float oz = AppUtils.mlToOz(drink.waterSize);
                                        totalWater += oz;
                                    }
                                }
                            }
                        }

                        // The cast truncates, so a converted total of 550.6 is stored as 550.
                        drinkWater = (int) totalWater;
                        history.drinkWater = drinkWater;
                        list.add(history);
                    }
                } while (cursor.moveToNext());
            }
        }
        cursor.close();

        // The field is replaced by the freshly built list rather than added to.
        historyList = list;
        if(historyList.size()>0) {
            historyRecycler.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
            historyAdapter.setHistories(historyList);
        } else {
            historyRecycler.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        }

        if(AppUtils.isNetworkAvailable(getActivity())) {
            loadBanner(R.id.adLayout);
        }
    }
}
