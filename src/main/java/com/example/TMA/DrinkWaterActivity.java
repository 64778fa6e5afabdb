/*
 * Runs the daily water screen. Each tap on the drink button appends an entry stamped with the
 * current time to drinkList, saves the whole list through DatabaseHelper and schedules a delayed
 * redraw through refreshDrinks. Four dialog builders share one pattern: a dialog with no title on
 * a transparent window is shown first and then resized to full width and wrapped height. Each
 * builder passes this activity to the listener objects wired to its buttons and lists. A receiver
 * for the "ACTION_FRAGMENT_HOME" broadcast is registered in onCreate and unregistered in
 * onDestroy, and clicks and back presses advance ad counters and rotate the banner.
 */
package com.example.TMA;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AddCupSizeListener;
import app.ui.AdActivity;
import app.ui.CupSizeMenuPresenter;
import app.ui.CupSizePickListener;
import app.ui.CupSizeSelectListener;
import app.ui.DialogCloseClickListener;
import app.ui.DrinkCupConfirmListener;
import app.ui.DrinkDialogCancelListener;
import app.ui.DrinkDialogDismissListener;
import app.ui.DrinkDialogOkListener;
import app.ui.DrinkRemoveClickListener;
import app.ui.DrinkTimeComparator;
import app.ui.DrinkViewRefresher;
import app.ui.ReloadDrinkReceiver;
import app.adapter.CupSizeAdapter;
import app.adapter.DrinkAdapter;
import app.data.store.DatabaseHelper;
import app.util.AppUtils;
import base.errors.report.util.ErrorReporter;

import com.example.TMA.object.CupSizeModel;
import com.example.TMA.object.DrinkModel;
import com.example.TMA.ypwaveview.YPWaveView;
import com.tma.water.tracker.reminder.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

public class DrinkWaterActivity extends AdActivity implements OnClickListener {

    public final String logTag = DrinkWaterActivity.class.getSimpleName();
    public Context context;
    public ImageView drinkIcon, cupSizeIcon, settingIcon;
    public LinearLayout drinkLayout, cupSizeLayout, mainLayout, waveProgressLayout;
    /**
     * Cup whose size and name, together with the stored unit, are copied into each new drink in
     * onClick; while it is null, a tapped drink is saved with only its time set.
     */
    public CupSizeModel selectedCup;

    public RecyclerView drinkRecycler;
    public DrinkAdapter drinkAdapter;
    /**
     * In-memory list that onClick and removeDrink change and then save in full through
     * dbHelper.saveDrinks; showEditDrinkDialog and showDeleteDialog use the position they receive
     * as an index into it.
     */
    public ArrayList<DrinkModel> drinkList = new ArrayList<>();
    public ArrayList<DrinkModel> drinkCache = new ArrayList<>();
    public DatabaseHelper dbHelper;
    public YPWaveView waveView;
    public TextView progressText;
    public CardView drinkListCard;

    public int screenWidth;
    /**
     * Built with this activity when the field is initialised, and registered for
     * "ACTION_FRAGMENT_HOME" broadcasts between onCreate and onDestroy.
     */
    public BroadcastReceiver refreshReceiver = new ReloadDrinkReceiver(this);

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drink_water);
        this.context = this;
        dbHelper = new DatabaseHelper(this.context);
        settingIcon = (ImageView)findViewById(R.id.iv_setting);

        mainLayout = (LinearLayout)findViewById(R.id.ll_main);
        drinkLayout = (LinearLayout)findViewById(R.id.ll_drink);
        drinkIcon = (ImageView)findViewById(R.id.iv_drink);
        drinkIcon = (ImageView)findViewById(R.id.iv_drink);

        waveProgressLayout = (LinearLayout)findViewById(R.id.ll_wave_progress);
        waveView = (YPWaveView)findViewById(R.id.yp_wave_progress);
        progressText = (TextView)findViewById(R.id.tv_progress);

        cupSizeLayout = (LinearLayout)findViewById(R.id.ll_cup_size);
        cupSizeIcon = (ImageView) findViewById(R.id.iv_cup_size);
        drinkListCard = (CardView) findViewById(R.id.cv_drink_list);
        drinkRecycler = (RecyclerView) findViewById(R.id.rv_drink);

        // Nested scrolling is turned off and focus refused, so the list neither consumes scroll
        // gestures itself nor takes focus.
        drinkRecycler.setNestedScrollingEnabled(false);
        drinkRecycler.setFocusable(false);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Raw pixel width of the default display, kept in a field because the edit dialog's cup
        // adapter also receives it.
        screenWidth = displayMetrics.widthPixels;

        // The integer division happens before the float conversion, so w is a whole tenth of the
        // width. For a 1080 px screen w is 108, giving a 270 px drink button, a 540 px wave area
        // and a 248 px cup button (248.4 truncated); a 1085 px screen also gives w = 108.
        float w = screenWidth/10;
        ViewGroup.LayoutParams params = drinkLayout.getLayoutParams();
        params.width =  params.height = (int)(w*2.5);
        drinkLayout.setLayoutParams(params);

        params = waveProgressLayout.getLayoutParams();
        // Here w is cast first and then multiplied by 5, while the other two sizes multiply before
        // casting; because w is already a whole number, both orders give the same result.
        params.width =  params.height = (int)w*5;
        waveProgressLayout.setLayoutParams(params);

        params = cupSizeLayout.getLayoutParams();
        params.width =  params.height = (int)(w*2.3);
        cupSizeLayout.setLayoutParams(params);

        settingIcon.setOnClickListener(this);
        drinkLayout.setOnClickListener(this);
        cupSizeLayout.setOnClickListener(this);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
        drinkRecycler.setLayoutManager(mLayoutManager);
        drinkAdapter = new DrinkAdapter(context);
        drinkRecycler.setAdapter(drinkAdapter);
        // The refresh runs only after a 2000 ms delay, so the option listener assigned just below
        // is already in place when it executes.
        refreshDrinks();

        drinkAdapter.optionListener = new CupSizeMenuPresenter(this);
        // If registration throws, the error is only reported. onDestroy then fails to unregister,
        // and that failure is reported as well.
        try {
            registerReceiver(refreshReceiver, new IntentFilter("ACTION_FRAGMENT_HOME"));
        } catch (Exception e) {
            ErrorReporter.report(this.context, logTag, e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            unregisterReceiver(refreshReceiver);
        } catch (Exception e) {
            ErrorReporter.report(this.context, logTag, e);
        }
    }

    /**
     * Builds the cup picker: a three-column grid of the stored cup sizes with the current choice
     * marked, followed by a custom tile. Any exception thrown while building it is reported, and
     * no further setup runs.
     */
    public final void showCupSizeDialog() {
        try {
            final Dialog dialog = new Dialog(AppUtils.getDialogContext(this.getActivity()));
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                final View inflate = this.getLayoutInflater().inflate(R.layout.dlg_cup_size, null);
                TextView title = (TextView)inflate.findViewById(R.id.tv_title);
                ImageView closeDialog = (ImageView)inflate.findViewById(R.id.iv_close_dialog);
                RecyclerView cupSizeRecycler = (RecyclerView)inflate.findViewById(R.id.rv_cup_size);

                dialog.setContentView(inflate);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();

                final Window shownWindow = dialog.getWindow();
                final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                // Window attributes are applied only after show(). The width then matches the
                // parent and the height wraps the content.
                layoutParams.copyFrom(shownWindow.getAttributes());
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                shownWindow.setAttributes(layoutParams);

                closeDialog.setOnClickListener(new DialogCloseClickListener(this, dialog));

                RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(context, 3);
                cupSizeRecycler.setLayoutManager(mLayoutManager);
                CupSizeAdapter cupSizeAdapter = new CupSizeAdapter(context);
                cupSizeRecycler.setAdapter(cupSizeAdapter);

                ArrayList<CupSizeModel> cupList = AppUtils.getCupSizes(context);
                CupSizeModel selectedCup = AppUtils.getSelectedCupSize(context);
                // Marks every cup whose cupName equals the selected cup's name, so names rather
                // than objects decide the mark. If the selected cup came back null, reading its
                // cupName would throw and the outer catch would report it before the grid is
                // filled.
                for(int i = 0;i<cupList.size();i++) {
                    CupSizeModel cup = cupList.get(i);
                    if(cup.cupName.equals(selectedCup.cupName)) {
                        cup.isSelect = true;
                    } else {
                        cup.isSelect = false;
                    }
                    cupList.set(i, cup);
                }

                // Extra tile with size 0 and isDelete set; it is appended after the stored cups,
                // so it always takes the last position in the grid.
                CupSizeModel cup = new CupSizeModel();
                cup.cupSize = 0;
                cup.cupName = this.getString(R.string.custom);
                cup.image = R.drawable.ic_custom;
                cup.isDelete = true;
                cupList.add(cup);

                // A failure while filling the adapter is only printed, and the click listener
                // below is still attached.
                try {
                    cupSizeAdapter.cupSizes.clear();
                    cupSizeAdapter.cupSizes.addAll(cupList);
                    cupSizeAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The listener receives the same cupList that fills the grid, custom tile
                // included, so its positions match the grid's positions.
                cupSizeAdapter.clickListener = new CupSizePickListener(this, dialog, cupList);
            }
        } catch (Exception e) {
            ErrorReporter.report(this.context, logTag, e);
        }
    }

    /**
     * Builds the dialog that asks for a custom cup size. The confirm listener is given the
     * EditText itself, so it reads whatever was typed at the moment of the tap.
     */
    public final void showCustomCupDialog() {
        try {
            final Dialog dialog = new Dialog(AppUtils.getDialogContext(this.getActivity()));
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                final View inflate = this.getLayoutInflater().inflate(R.layout.dlg_custom_cup_size, null);
                TextView title = (TextView)inflate.findViewById(R.id.tv_title);
                EditText etData = (EditText)inflate.findViewById(R.id.et_size);
                TextView tvNo = (TextView)inflate.findViewById(R.id.tv_no);
                TextView tvYes = (TextView)inflate.findViewById(R.id.tv_yes);
                title.setText(context.getString(R.string.title_custom_cup_size));

                dialog.setContentView(inflate);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();

                final Window shownWindow = dialog.getWindow();
                final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(shownWindow.getAttributes());
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                shownWindow.setAttributes(layoutParams);

                // The keyboard is requested only after show(), and focus moves to the size field
                // so typing can start at once.
                AppUtils.showKeyboard(getActivity());
                etData.requestFocus();

                tvNo.setOnClickListener(new DrinkDialogDismissListener(this, dialog));
                tvYes.setOnClickListener(new AddCupSizeListener(this, etData, dialog));
            }
        } catch (Exception e) {
            ErrorReporter.report(this.context, logTag, e);
        }
    }

    /**
     * Builds the edit dialog for the drink at pos in drinkList, showing its time, a large icon for
     * its cup, its size and a horizontal strip of the stored cup sizes. An out-of-range pos throws
     * at drinkList.get before any dialog exists, and the outer catch reports it.
     */
    public final void showEditDrinkDialog(int pos) {
        try {
            DrinkModel drinkModel = drinkList.get(pos);
            final Dialog dialog = new Dialog(AppUtils.getDialogContext(this.getActivity()));
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                final View inflate = this.getLayoutInflater().inflate(R.layout.dlg_edit_drink, null);
                TextView title = (TextView)inflate.findViewById(R.id.tv_title);
                TextView time = (TextView)inflate.findViewById(R.id.tv_drink_time);
                ImageView bigIcon = (ImageView)inflate.findViewById(R.id.iv_cup_size);
                TextView size = (TextView)inflate.findViewById(R.id.tv_cup_size);
                RecyclerView cupSizeRecycler = (RecyclerView)inflate.findViewById(R.id.rv_cup_size);
                TextView tvNo = (TextView)inflate.findViewById(R.id.tv_cancel);
                TextView tvYes = (TextView)inflate.findViewById(R.id.txt_save);
                time.setText(AppUtils.formatTime12(drinkModel.drinkTime));
                // The icon is chosen by matching cupName against pairs of string resources. For
                // example, a name equal to R.string.cup_200 or R.string.cup_6 gives ic_big_200_ml,
                // and any name matching none of the ten strings, such as a custom cup, gives
                // ic_big_custom.
                if(drinkModel.cupName.equals(this.getString(R.string.cup_100)) ||
                        drinkModel.cupName.equals(this.getString(R.string.cup_3))) {
                    bigIcon.setImageResource(R.drawable.ic_big_100_ml);
                } else if(drinkModel.cupName.equals(this.getString(R.string.cup_200)) ||
                        drinkModel.cupName.equals(this.getString(R.string.cup_6))) {
                    bigIcon.setImageResource(R.drawable.ic_big_200_ml);
                } else if(drinkModel.cupName.equals(this.getString(R.string.cup_300)) ||
                        drinkModel.cupName.equals(this.getString(R.string.cup_9))) {
                    bigIcon.setImageResource(R.drawable.ic_big_300_ml);
                } else if(drinkModel.cupName.equals(this.getString(R.string.cup_400)) ||
                        drinkModel.cupName.equals(this.getString(R.string.cup_12))) {
                    bigIcon.setImageResource(R.drawable.ic_big_400_ml);
                } else if(drinkModel.cupName.equals(this.getString(R.string.cup_500)) ||
                        drinkModel.cupName.equals(this.getString(R.string.cup_15))) {
                    bigIcon.setImageResource(R.drawable.ic_big_500_ml);
                } else {
                    bigIcon.setImageResource(R.drawable.ic_big_custom);
                }
                // Size and unit are joined directly, with no separator between them.
                size.setText(drinkModel.waterSize + drinkModel.sizeUnit);

                dialog.setContentView(inflate);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();

                final Window shownWindow = dialog.getWindow();
                final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(shownWindow.getAttributes());
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                shownWindow.setAttributes(layoutParams);

                tvNo.setOnClickListener(new DrinkDialogOkListener(this, dialog));
                // Save receives pos and the drinkModel read above along with the dialog, while
                // cancel receives only the dialog.
                tvYes.setOnClickListener(new DrinkCupConfirmListener(this, dialog, pos, drinkModel));
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                cupSizeRecycler.setLayoutManager(mLayoutManager);
                // Built with a true flag and the screen width, unlike the picker's adapter. This
                // list also gets no selection marks and no custom tile.
                CupSizeAdapter cupSizeAdapter = new CupSizeAdapter(context, true, screenWidth);
                cupSizeRecycler.setAdapter(cupSizeAdapter);
                ArrayList<CupSizeModel> cupList = AppUtils.getCupSizes(context);
                try {
                    cupSizeAdapter.cupSizes.clear();
                    cupSizeAdapter.cupSizes.addAll(cupList);
                    cupSizeAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                cupSizeAdapter.clickListener = new CupSizeSelectListener(this, cupList, bigIcon, size, drinkModel);
            }
        } catch (Exception e) {
            ErrorReporter.report(this.context, logTag, e);
        }
    }

    /**
     * Confirms deletion of the drink at pos. The generic dlg_normal layout has its title, message
     * and both button labels filled in here, and pos is passed to the yes listener without being
     * checked.
     */
    public final void showDeleteDialog(int pos) {
        try {
            final Dialog dialog = new Dialog(AppUtils.getDialogContext(this.getActivity()));
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                final View inflate = this.getLayoutInflater().inflate(R.layout.dlg_normal, null);
                TextView tvTitle = (TextView)inflate.findViewById(R.id.tv_title);
                TextView tvMsg = (TextView)inflate.findViewById(R.id.tv_msg);
                TextView tvNo = (TextView)inflate.findViewById(R.id.tv_no);
                TextView tvYes = (TextView)inflate.findViewById(R.id.tv_yes);

                tvTitle.setText(context.getString(R.string.delete));
                tvMsg.setText(context.getString(R.string.msg_delete));
                tvNo.setText(context.getString(R.string.no));
                tvYes.setText(context.getString(R.string.yes));

                dialog.setContentView(inflate);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();

                final Window shownWindow = dialog.getWindow();
                final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(shownWindow.getAttributes());
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                shownWindow.setAttributes(layoutParams);

                tvNo.setOnClickListener(new DrinkDialogCancelListener(this, dialog));
                tvYes.setOnClickListener(new DrinkRemoveClickListener(this, pos, dialog));
            }
        } catch (Exception e) {
            ErrorReporter.report(this.context, logTag, e);
        }
    }

    /**
     * When the activity was started with an "is_from" extra, MainActivity is launched as a fresh
     * task with the old task cleared, so leaving returns to the main screen. In every case the ad
     * counters advance, the banner rotates and this activity finishes.
     */
    @Override
    public void onBackPressed() {

        if(this.getIntent().hasExtra("is_from")) {
            Intent intent = new Intent(context, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    |Intent.FLAG_ACTIVITY_CLEAR_TOP
                    |Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }

        advanceAdCounters();
        rotateBanner();
        this.getActivity().finish();
    }

    /**
     * Sets the loading state and schedules DrinkViewRefresher 2000 ms later on a Handler tied to
     * the calling thread's looper. Each call schedules one more run, so rapid taps queue several
     * refreshes.
     */
    public final void refreshDrinks() {
        setLoading(true);
        new Handler().postDelayed(new DrinkViewRefresher(this), 2000);
    }

    /**
     * Sorts the given list in place with DrinkTimeComparator and returns that same list object.
     */
    public final ArrayList<DrinkModel> sortDrinks(ArrayList<DrinkModel> drinks) {
        Collections.sort(drinks, new DrinkTimeComparator(this));
        return drinks;
    }

    /**
     * Negative positions such as -1 are ignored. A position at or past the list size throws
     * IndexOutOfBoundsException, which nothing here catches, and after a removal the whole
     * remaining list is saved and the view refreshed.
     */
    public final void removeDrink(int pos) {
        if(pos>-1) {
            drinkList.remove(pos);
            dbHelper.saveDrinks(drinkList);
            refreshDrinks();
        }
    }

    @Override
    public void onClick(View v)
    {
        // Every click advances ad counters and rotates the banner before dispatch, and the clicked
        // view is matched by identity against the three registered views.
        advanceAdCounters();
        rotateBanner();
        if(v == settingIcon) {
            Intent settingIntent = new Intent(context, SettingActivity.class);
            startActivity(settingIntent);
        } else if(v == drinkLayout) {

            // Logging a drink first calls setAlarmEnabled(true). The new entry then takes the
            // current time in milliseconds; with a 200 ml cup selected, it also gets size 200,
            // that cup's name and the "UNIT" preference, which defaults to the ml string.
            AppUtils.setAlarmEnabled(true, context);
            Calendar today = Calendar.getInstance();
            DrinkModel newDrink = new DrinkModel();
            newDrink.drinkTime = today.getTimeInMillis();
            if(selectedCup!=null) {
                newDrink.waterSize = selectedCup.cupSize;
                newDrink.cupName = selectedCup.cupName;
                newDrink.sizeUnit = AppUtils.getStringPref(context, "UNIT",
                        context.getString(R.string.ml));
            }
            // The entry is appended at the end, and the list is not re-sorted here before the
            // whole list is saved.
            drinkList.add(newDrink);
            dbHelper.saveDrinks(drinkList);
            refreshDrinks();
        } else if(v == cupSizeLayout) {
            showCupSizeDialog();
        }
    }
}
