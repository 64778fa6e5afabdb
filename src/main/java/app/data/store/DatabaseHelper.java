/*
 * Keeps one row per day in drink_water_table, with the day's whole drink list serialized into
 * drink_data and keyed by today's date string in to_date. saveDrinks replaces today's row by
 * deleting it and then inserting a new one. loadDrinks parses today's row back into models and
 * returns an empty list when there is none. Any exception in saveDrinks is caught and printed.
 */
package app.data.store;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.util.AppUtils;

import com.example.TMA.object.DrinkModel;

import java.util.ArrayList;
import java.util.Calendar;

public class DatabaseHelper extends SQLiteOpenHelper {

    public String createTableSql = "Create table drink_water_table ( id INTEGER PRIMARY KEY AUTOINCREMENT, to_date TEXT,time_stamp TEXT,drink_data TEXT);";

    public DatabaseHelper(Context context) {
        // The database version is 1, so onUpgrade only runs once a higher version is passed here.
        super(context, "drink_water", null,
                Integer.parseInt("1"));
    }

    public void saveDrinks(ArrayList<DrinkModel> drinks) {
        try {
            Calendar calendar = Calendar.getInstance();
            SQLiteDatabase db = getWritableDatabase();

            // Removing today's row first keeps saves from piling up rows for the same date.
            db.delete("drink_water_table", "to_date='" + AppUtils.getTodayDateString() + "'", null);

            ContentValues contentValues = new ContentValues();
            contentValues.put("to_date", AppUtils.getTodayDateString());
            // Stores the save time as epoch milliseconds, written as text.
            contentValues.put("time_stamp", "" + calendar.getTimeInMillis());
            contentValues.put("drink_data", AppUtils.serializeDrinkModels(drinks));

            long id = db.insert("drink_water_table", null, contentValues);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ArrayList<DrinkModel> loadDrinks() {

        SQLiteDatabase db = getWritableDatabase();
        String query = "SELECT * FROM drink_water_table WHERE to_date = '" + AppUtils.getTodayDateString() + "'";
        Cursor cursor = db.rawQuery(query, null);
        ArrayList<DrinkModel> drinkModelsInfos = new ArrayList<>();
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    // Each row overwrites the previous result, so with several rows for today only
                    // the last one the cursor visits is returned.
                    drinkModelsInfos = AppUtils.parseDrinkModels(cursor.getString(cursor.getColumnIndex("drink_data")));
                } while (cursor.moveToNext());
            }
        }
        cursor.close();

        return drinkModelsInfos;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(createTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        if (oldVersion < 2) {
            sqLiteDatabase.execSQL(createTableSql);
        }
    }
}
