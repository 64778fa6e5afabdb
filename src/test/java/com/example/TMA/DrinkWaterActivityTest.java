package com.example.TMA;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.store.DatabaseHelper;
import app.util.AppUtils;

import com.example.TMA.object.CupSizeModel;
import com.example.TMA.object.DrinkModel;
import com.tma.water.tracker.reminder.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Tracker screen (jobs 3-5): log, pick and add cups, edit and delete drinks, total and wave. */
@RunWith(RobolectricTestRunner.class)
public class DrinkWaterActivityTest {

    private Thread.UncaughtExceptionHandler savedHandler;
    private TimeZone savedZone;
    private Context ctx;
    private DatabaseHelper db;
    private long firstDrinkTime;

    @Before
    public void setUp() {
        // Restored in tearDown so a handler installed while the app runs does not carry over into
        // later tests.
        savedHandler = Thread.getDefaultUncaughtExceptionHandler();
        savedZone = TimeZone.getDefault();
        // A zone where it is now about noon: wake 08:00 / bed 22:00 then puts the next reminder
        // later today, so the list shows its upcoming row first.
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // Finds the offset in -11..+12 that makes local time about noon. For utcHour 20:
        // (12-20)%24 = -8, then (-8+24+11)%24 = 3, then 3-11 = -8. The +24 is needed because
        // Java's % keeps the sign of a negative dividend.
        int offset = ((12 - utcHour) % 24 + 24 + 11) % 24 - 11;
        // "%+03d" always writes a sign and two digits, e.g. "GMT-08:00" or "GMT+09:00".
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
        // Points the API at a local port, so the meta fetch fails without reaching a real host.
        System.setProperty("tma.api.baseUrl", "http://127.0.0.1:9/");
        ctx = RuntimeEnvironment.getApplication();
        // The first launch seeds the cups (100..500 ml, 200 ml selected) and UNIT=ml.
        Robolectric.buildActivity(MainActivity.class).setup();
        // Lets the first launch finish its posted work before the prefs below overwrite what it
        // set.
        idle(5000);
        // What onboarding leaves: gender, times, goal, a first drink, the drink alarm.
        AppUtils.setStringPref(ctx, "GENDER", "Male");
        AppUtils.setLongPref(ctx, "WAKE_UP_TIME", AppUtils.timeToMillis("08:00"));
        AppUtils.setLongPref(ctx, "BED_TIME", AppUtils.timeToMillis("22:00"));
        AppUtils.setFloatPref(ctx, "INTAKE_GOAL", 2000f);
        db = new DatabaseHelper(ctx);
        // One hour ago keeps the drink on today's list. It is also older than any drink a test
        // adds, so it always sorts last.
        firstDrinkTime = Calendar.getInstance().getTimeInMillis() - 3600_000L;
        db.saveDrinks(list(drink(firstDrinkTime, 200, "200 ml", "ml")));
        // Runs after the wake and bed times are set, so the alarm and the upcoming row are
        // computed from 08:00-22:00.
        AppUtils.rescheduleDrinkAlarm(ctx);
    }

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(savedHandler);
        TimeZone.setDefault(savedZone);
        System.clearProperty("tma.api.baseUrl");
    }

    @Test
    public void logDrinkAddsSelectedCupAndRefreshesListTextAndWave() {
        DrinkWaterActivity a = open();
        assertEquals("200/2000 ml", a.progressText.getText().toString());
        long before = Calendar.getInstance().getTimeInMillis();
        // The click stores the drink at once, checked right below. The list and text refresh is
        // posted and only lands after idle.
        a.findViewById(R.id.ll_drink).performClick();
        long after = Calendar.getInstance().getTimeInMillis();
        Dialog loading = ShadowDialog.getLatestDialog(); // the refresh shows the loading indicator
        assertTrue(loading.isShowing());
        assertNotNull(loading.findViewById(R.id.progress_wheel));

        ArrayList<DrinkModel> stored = db.loadDrinks();
        assertEquals(2, stored.size());
        // The new drink is appended after the one stored in setUp.
        DrinkModel added = stored.get(1);
        assertEquals(200, added.waterSize);
        assertEquals("200 ml", added.cupName);
        assertEquals("ml", added.sizeUnit);
        // before and after bracket the click, so drinkTime must be the moment of the tap.
        assertTrue(added.drinkTime >= before && added.drinkTime <= after);

        idle(2000);
        assertEquals("400/2000 ml", a.progressText.getText().toString());
        // The loading dialog closes once the posted refresh has run.
        assertFalse(loading.isShowing());
        assertEquals(2000, a.waveView.max);
        assertEquals(400, a.waveView.progress);
        // [upcoming reminder] + drinks newest first
        assertEquals(3, a.drinkAdapter.getItemCount());
        assertTrue(a.drinkAdapter.drinks.get(0).isUpComing);
        assertEquals(added.drinkTime, a.drinkAdapter.drinks.get(1).drinkTime);
        assertEquals(firstDrinkTime, a.drinkAdapter.drinks.get(2).drinkTime);
    }

    @Test
    public void pickCupSelectsItAndUpdatesIcons() {
        DrinkWaterActivity a = open();
        a.findViewById(R.id.ll_cup_size).performClick();
        Dialog grid = ShadowDialog.getLatestDialog();
        RecyclerView rv = grid.findViewById(R.id.rv_cup_size);
        assertEquals(6, rv.getAdapter().getItemCount()); // five cups + Custom
        // Cups 100..500 ml sit at positions 0..4, so position 3 is 400 ml.
        row(rv, 3).performClick(); // 400 ml
        assertFalse(grid.isShowing());
        CupSizeModel selected = AppUtils.getSelectedCupSize(ctx);
        assertEquals(400, selected.cupSize);
        assertEquals("400 ml", selected.cupName);
        idle(2000);
        // The selection updates both the cup button's icon and the drink button's icon.
        assertEquals(R.drawable.ic_400_ml, shadowOf(a.cupSizeIcon.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_400_ml, shadowOf(a.drinkIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void customCupRefusesEmptyAndZeroSavesNewSizeOnce() {
        DrinkWaterActivity a = open();
        Dialog custom = openCustomCupDialog(a);
        EditText size = custom.findViewById(R.id.et_size);
        View yes = custom.findViewById(R.id.tv_yes);
        // With the field still empty, the first toast asks for a size.
        yes.performClick();
        assertEquals(a.getString(R.string.msg_cup_size), ShadowToast.getTextOfLatestToast());
        size.setText("0");
        yes.performClick();
        assertEquals(a.getString(R.string.msg_more_then_zero), ShadowToast.getTextOfLatestToast());
        // Refused input keeps the dialog open and stores no cup.
        assertTrue(custom.isShowing());
        assertEquals(5, AppUtils.getCupSizes(ctx).size());

        size.setText("250");
        yes.performClick();
        ArrayList<CupSizeModel> cups = AppUtils.getCupSizes(ctx);
        assertEquals(6, cups.size());
        assertEquals(250, cups.get(5).cupSize);
        assertEquals("250 ml", cups.get(5).cupName);
        // the grid is shown again with the new cup before "Custom"
        Dialog grid = ShadowDialog.getLatestDialog();
        // Saving closes the custom dialog and opens a new grid dialog.
        assertNotSame(custom, grid);
        RecyclerView rv = grid.findViewById(R.id.rv_cup_size);
        assertEquals(7, rv.getAdapter().getItemCount());
        // Position 5 is the new cup. "Custom" moves to position 6.
        assertEquals("250 ml", ((TextView) row(rv, 5).findViewById(R.id.tv_cup_name)).getText().toString());

        // the same size again is not stored a second time
        grid.findViewById(R.id.iv_close_dialog).performClick();
        custom = openCustomCupDialog(a);
        ((EditText) custom.findViewById(R.id.et_size)).setText("250");
        custom.findViewById(R.id.tv_yes).performClick();
        // This message is a literal text, not a string resource.
        assertEquals("Cup size is already exist.", ShadowToast.getTextOfLatestToast());
        assertEquals(6, AppUtils.getCupSizes(ctx).size());
    }

    @Test
    public void editReplacesTheDrinkOfTheTappedRow() {
        DrinkWaterActivity a = openWithTwoDrinks();
        // Position 0 is the upcoming-reminder row, so position 1 is the newest drink.
        long newest = a.drinkAdapter.drinks.get(1).drinkTime;
        choose(optionOfRow(a, 1), R.id.action_edit);
        Dialog edit = ShadowDialog.getLatestDialog();
        RecyclerView strip = edit.findViewById(R.id.rv_cup_size);
        row(strip, 2).performClick(); // 300 ml
        // The dialog label has no space ("300ml"), while the stored cupName has one ("300 ml").
        assertEquals("300ml", ((TextView) edit.findViewById(R.id.tv_cup_size)).getText().toString());
        edit.findViewById(R.id.txt_save).performClick();

        ArrayList<DrinkModel> stored = db.loadDrinks();
        assertEquals(2, stored.size());
        // The edited drink keeps its drinkTime, so it is found by time rather than by list
        // position.
        DrinkModel edited = find(stored, newest);
        assertEquals(300, edited.waterSize);
        assertEquals("300 ml", edited.cupName);
        assertEquals(200, find(stored, firstDrinkTime).waterSize);
        idle(2000);
        // 200 ml from setUp plus the edited 300 ml.
        assertEquals("500/2000 ml", a.progressText.getText().toString());
        assertEquals("300 ml", a.drinkAdapter.drinks.get(1).waterSize + " " + a.drinkAdapter.drinks.get(1).sizeUnit);
    }

    @Test
    public void deleteRemovesTheDrinkOfTheTappedRow() {
        DrinkWaterActivity a = openWithTwoDrinks();
        choose(optionOfRow(a, 1), R.id.action_delete);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.msg_delete), ((TextView) confirm.findViewById(R.id.tv_msg)).getText().toString());
        confirm.findViewById(R.id.tv_yes).performClick();
        assertFalse(confirm.isShowing());

        ArrayList<DrinkModel> stored = db.loadDrinks();
        assertEquals(1, stored.size());
        assertEquals(firstDrinkTime, stored.get(0).drinkTime);
        idle(2000);
        // The upcoming row plus the one drink left.
        assertEquals(2, a.drinkAdapter.getItemCount());
        assertEquals(firstDrinkTime, a.drinkAdapter.drinks.get(1).drinkTime);
        assertEquals("200/2000 ml", a.progressText.getText().toString());
    }

    @Test
    public void totalAddsMlAndFlOzDrinksInTheCurrentUnit() {
        // saveDrinks stores today's whole list, so this replaces the single drink from setUp.
        db.saveDrinks(list(drink(firstDrinkTime, 200, "200 ml", "ml"),
                drink(firstDrinkTime + 60_000L, 10, "10 fl oz", "fl oz")));
        DrinkWaterActivity a = open();
        // The cast truncates ozToMl's result, so the expected total is a whole number of ml.
        int ml = (int) (200 + AppUtils.ozToMl(10));
        assertEquals(ml + "/2000 ml", a.progressText.getText().toString());
        assertEquals(ml, a.waveView.progress);
    }

    // --- helpers ---

    private DrinkWaterActivity open() {
        DrinkWaterActivity a = Robolectric.buildActivity(DrinkWaterActivity.class).setup().get();
        idle(2000);
        return a;
    }

    private DrinkWaterActivity openWithTwoDrinks() {
        DrinkWaterActivity a = open();
        a.findViewById(R.id.ll_drink).performClick();
        idle(2000);
        assertTrue(a.drinkAdapter.drinks.get(0).isUpComing);
        assertEquals(3, a.drinkAdapter.getItemCount());
        return a;
    }

    private Dialog openCustomCupDialog(DrinkWaterActivity a) {
        a.findViewById(R.id.ll_cup_size).performClick();
        RecyclerView rv = ShadowDialog.getLatestDialog().findViewById(R.id.rv_cup_size);
        // The last grid item is always "Custom".
        row(rv, rv.getAdapter().getItemCount() - 1).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static View optionOfRow(DrinkWaterActivity a, int position) {
        return row(a.drinkRecycler, position).findViewById(R.id.iv_option);
    }

    private static View row(RecyclerView rv, int position) {
        // Lets RecyclerView lay out first. Without it, findViewHolderForAdapterPosition can return
        // null.
        idle(100);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the option icon and clicks the item of the popup menu it shows. */
    private static void choose(View option, int itemId) {
        option.performClick();
        idle(100);
        ListView menu = null;
        // The popup menu is in its own window, not in the activity's view tree. The last matching
        // list found is used.
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            ListView found = findList(root);
            if (found != null) {
                menu = found;
            }
        }
        ListAdapter items = menu.getAdapter();
        for (int i = 0; i < items.getCount(); i++) {
            if (((MenuItem) items.getItem(i)).getItemId() == itemId) {
                // performItemClick goes through the list's item-click listener, as a tap would.
                menu.performItemClick(items.getView(i, null, menu), i, items.getItemId(i));
                return;
            }
        }
        throw new AssertionError("menu item not shown");
    }

    private static ListView findList(View v) {
        // A ListView whose first item is a MenuItem is taken to be the popup menu's list.
        if (v instanceof ListView && ((ListView) v).getAdapter() != null
                && ((ListView) v).getAdapter().getCount() > 0
                && ((ListView) v).getAdapter().getItem(0) instanceof MenuItem) {
            return (ListView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static DrinkModel find(ArrayList<DrinkModel> drinks, long time) {
        for (DrinkModel d : drinks) {
            if (d.drinkTime == time) {
                return d;
            }
        }
        throw new AssertionError("no drink at " + time);
    }

    private static DrinkModel drink(long time, int size, String name, String unit) {
        DrinkModel d = new DrinkModel();
        d.drinkTime = time;
        d.waterSize = size;
        d.cupName = name;
        d.sizeUnit = unit;
        return d;
    }

    private static ArrayList<DrinkModel> list(DrinkModel... drinks) {
        ArrayList<DrinkModel> l = new ArrayList<>();
        for (DrinkModel d : drinks) {
            l.add(d);
        }
        return l;
    }

    /**
     * A single idleFor. Tasks posted by the tasks it runs also run if they fall within the same
     * span.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
