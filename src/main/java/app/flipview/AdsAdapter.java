package app.flipview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.TMA.object.AddData;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * One page per app of the "more apps" strip: its icon (loaded from AddData.image) above its name.
 */
public class AdsAdapter extends BaseAdapter {

    public final Context context;
    public final ImageLoader imageLoader;
    /**
     * Starts empty, so getCount is 0 before setItems. setItems keeps the given list itself, and
     * later changes to it show after the next notifyDataSetChanged.
     */
    public ArrayList<AddData> items = new ArrayList<>();

    public AdsAdapter(Context context, ImageLoader imageLoader) {
        this.context = context;
        this.imageLoader = imageLoader;
    }

    public void setItems(ArrayList<AddData> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public AddData getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AddData item = items.get(position);
        // A new page is built on every call and convertView is not reused. FlipView passes null
        // anyway.
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(context);
        // Height 0 with weight 1 gives the icon all the height the name leaves.
        page.addView(icon, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        TextView name = new TextView(context);
        name.setGravity(Gravity.CENTER);
        name.setText(item.name);
        page.addView(name);
        imageLoader.displayImage(item.image, icon);
        return page;
    }
}
