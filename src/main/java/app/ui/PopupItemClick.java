package app.ui;

import android.view.MenuItem;

/**
 * Item click listener of the popup menu shown for a list position.
 */
public class PopupItemClick implements b.b.f.ca.b_2 {
    public final int position;

    public final CupSizeMenuPresenter presenter;

    public PopupItemClick(CupSizeMenuPresenter cupSizeMenuPresenter, int position) {
        this.presenter = cupSizeMenuPresenter;
        this.position = position;
    }

    @Override
    public boolean a(MenuItem menuItem) {
        // Any menu selection throws a NullPointerException here, so the popup must not be given a
        // selectable item until this is implemented.
        throw null;
    }
}
