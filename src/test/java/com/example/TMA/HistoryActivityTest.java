package com.example.TMA;

import static org.junit.Assert.*;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.store.DatabaseHelper;
import app.util.AppUtils;

import com.example.TMA.object.DrinkModel;
import com.tma.water.tracker.reminder.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * History screen: past days read from drink_water_table, newest first, totals in the current unit,
 * today left out.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {
    private Context ctx;
    private DatabaseHelper db;
    private TimeZone savedZone;

    @Before
    public void setUp() {
        ctx = RuntimeEnvironment.getApplication();
        savedZone = TimeZone.getDefault();
        // UTC for the whole test, so the day keys built here match the date the app treats as
        // today.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        db = new DatabaseHelper(ctx);
        // Today's row is stored so that both tests can show it is never listed.
        db.saveDrinks(drinks(drink(300, "ml"))); // today's row, never history
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(savedZone);
    }

    private static DrinkModel drink(int size, String unit) {
        DrinkModel d = new DrinkModel();
        d.waterSize = size;
        d.cupName = size + " " + unit;
        d.sizeUnit = unit;
        return d;
    }

    private static ArrayList<DrinkModel> drinks(DrinkModel... list) {
        return new ArrayList<>(Arrays.asList(list));
    }

    /** A past day's row, stored the way saveDrinks stores today's. */
    private String storeDay(int daysAgo, ArrayList<DrinkModel> list) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, -daysAgo);
        // Rows are keyed by day as ddMMyyyy in to_date. time_stamp holds the millis as a string.
        String key = new SimpleDateFormat("ddMMyyyy").format(day.getTime());
        ContentValues row = new ContentValues();
        row.put("to_date", key);
        row.put("time_stamp", "" + day.getTimeInMillis());
        row.put("drink_data", AppUtils.serializeDrinkModels(list));
        db.getWritableDatabase().insert("drink_water_table", null, row);
        // Returns the date in the form the list shows it, e.g. "05-Mar-2024".
        return new SimpleDateFormat("dd-MMM-yyyy").format(day.getTime());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int color(View row) {
        return ((TextView) row.findViewById(R.id.tv_to_day_drink)).getCurrentTextColor();
    }

    @Test
    public void listsPastDaysNewestFirstInCurrentUnitAndLeavesTodayOut() {
        AppUtils.setStringPref(ctx, "UNIT", "fl oz");
        AppUtils.setFloatPref(ctx, "INTAKE_GOAL", 80f);
        String older = storeDay(2, drinks(drink(2000, "ml"), drink(15, "fl oz")));
        String yesterday = storeDay(1, drinks(drink(500, "ml"), drink(6, "fl oz")));

        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();

        assertEquals(View.GONE, history.findViewById(R.id.tv_no_record).getVisibility());
        RecyclerView list = history.findViewById(R.id.rv_history);
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(yesterday, text(first, R.id.tv_date));
        assertEquals("22", text(first, R.id.tv_to_day_drink)); // 500 ml = 16.9 fl oz, + 6
        assertEquals("80 fl oz", text(first, R.id.tv_target));
        // 22 is under the 80 fl oz goal, so it is drawn red.
        assertEquals(Color.parseColor("#FF1100"), color(first));
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(older, text(second, R.id.tv_date));
        assertEquals("82", text(second, R.id.tv_to_day_drink)); // 2000 ml = 67.6 fl oz, + 15
        // 82 reaches the 80 fl oz goal, so it is drawn green.
        assertEquals(Color.parseColor("#11FF00"), color(second));
    }

    @Test
    public void onlyTodayStoredShowsNoRecord() {
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        // With only today's row stored, the no-record text shows and the list is hidden.
        assertEquals(View.VISIBLE, history.findViewById(R.id.tv_no_record).getVisibility());
        assertEquals(View.GONE, history.findViewById(R.id.rv_history).getVisibility());
    }
}
