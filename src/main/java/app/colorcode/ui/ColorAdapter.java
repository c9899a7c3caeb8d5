/*
 * Binds SavedColor items to card rows and forwards row gestures to the screen's
 * ColorActionListener. Each bind paints the card, picks black or white text by luminance, and
 * installs fresh click, long-click and code-tap listeners. When a database was supplied, it also
 * reveals the bookmark button and starts a background load of that row's bookmark state on the
 * disk-IO executor. showNamedColors is the database-less entry point: it builds items from two
 * parallel string-array resources, then sets the layout manager, the adapter and the data in that
 * order.
 */
package app.colorcode.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.lanletor.materialcolor.R;
import com.lanletor.materialcolor.db.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import app.AppExecutors;
import app.ads.BaseActivity;
import app.model.SavedColor;
import app.util.ColorUtils;
import kotlin.jvm.internal.Ref;

/**
 * Lists colours as cards. With a database, each row also shows its bookmark button.
 */
public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> {

    /**
     * What a screen does with a row; a screen overrides only the actions it offers.
     */
    public interface ColorActionListener {
        default void onColorClick(View view, SavedColor color, int position) {
        }

        default void onColorLongClick(View view, SavedColor color, int position) {
        }

        default void onColorSelected(View view, SavedColor color, int position) {
        }

        default void onBookmarkClick(View view, SavedColor color, int position) {
        }
    }

    private final Context context;
    private final Activity activity;
    private final ColorActionListener listener;
    private final AppDatabase database;
    /**
     * Starts empty, so getItemCount is zero until setColors runs. setColors stores the caller's
     * list reference rather than a copy of it.
     */
    private List<SavedColor> colors = new ArrayList<>();

    public ColorAdapter(Context context, Activity activity, ColorActionListener listener, AppDatabase database) {
        this.context = context;
        this.activity = activity;
        this.listener = listener;
        this.database = database;
    }

    public void setColors(List<SavedColor> colors) {
        this.colors = colors;
        // Redraws every row, since the whole list may have changed.
        notifyDataSetChanged();
    }

    /**
     * Fills a screen's toolbar and list with named colours: a tap copies the HEX code, the code
     * opens the HSV/RGB menu.
     */
    public static void showNamedColors(BaseActivity activity, View toolbar, RecyclerView recyclerView, String title,
                                       int namesId, int codesId) {
        activity.setUpToolbar(toolbar, title);
        String[] names = activity.getResources().getStringArray(namesId);
        String[] codes = activity.getResources().getStringArray(codesId);
        List<SavedColor> colors = new ArrayList<>();
        // The loop is driven by the names array, so codes must be at least as long. A code that
        // Color.parseColor cannot read throws IllegalArgumentException.
        for (int i = 0; i < names.length; i++) {
            // Every item gets id 0. The code is kept both as a parsed int for painting and as the
            // original string for display and copying.
            colors.add(new SavedColor(0, Color.parseColor(codes[i]), names[i], codes[i]));
        }
        ColorAdapter adapter = new ColorAdapter(activity, activity, new ColorActionListener() {
            @Override
            public void onColorClick(View view, SavedColor color, int position) {
                ColorUtils.copyToClipboard(activity, color.colorCode, "HEX code " + color.colorCode);
            }
        }, null);
        // Two columns on large screens, one otherwise.
        recyclerView.setLayoutManager(ColorUtils.isLargeScreen(activity) ? new GridLayoutManager(activity, 2) : new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        adapter.setColors(colors);
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ColorViewHolder(LayoutInflater.from(context).inflate(R.layout.item_color, parent, false));
    }

    @Override
    public void onBindViewHolder(ColorViewHolder holder, int position) {
        SavedColor color = colors.get(position);
        holder.card.setCardBackgroundColor(color.color);
        // Dark text on light colours, white text on dark ones.
        int textColor = androidx.core.graphics.ColorUtils.calculateLuminance(color.color) > 0.5 ? Color.BLACK : Color.WHITE;
        holder.colorName.setText(color.colorName);
        holder.colorName.setTextColor(textColor);
        holder.colorCode.setText(color.colorCode);
        holder.colorCode.setTextColor(textColor);
        // Each bind replaces the listeners on a recycled holder. Each listener captures the item
        // and the position as they were at bind time.
        holder.card.setOnClickListener(new ColorClickListener(listener, color, position));
        holder.card.setOnLongClickListener(new ColorLongClickListener(listener, color, position));
        holder.colorCode.setOnClickListener(new ColorCodeClickListener(activity, color));
        // Returning here skips the bookmark wiring entirely for adapters built without a database.
        if (database == null) {
            holder.btnBookmark.setVisibility(View.GONE);
            return;
        }
        // Visibility is set on every bind, so a recycled holder never keeps a state from its
        // earlier use.
        holder.btnBookmark.setVisibility(View.VISIBLE);
        holder.btnBookmark.setOnClickListener(new BookmarkClickListener(listener, color, position));
        // The bookmark lookup runs on the shared disk-IO executor rather than inline on the
        // binding thread. Each call gets the holder, a new empty ObjectRef, the database and this
        // row's colour.
        AppExecutors.companion.getInstance().diskIO.execute(new BookmarkLoader(holder, new Ref.ObjectRef(), database, color));
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    /**
     * Looks up a row's four views once per inflated item, so binding does not repeat findViewById.
     */
    public static class ColorViewHolder extends RecyclerView.ViewHolder {
        public final MaterialCardView card;
        public final TextView colorName;
        public final TextView colorCode;
        public final ImageButton btnBookmark;

        public ColorViewHolder(View itemView) {
            super(itemView);
            card = itemView.findViewById(R.id.card_color);
            colorName = itemView.findViewById(R.id.tv_color_name);
            colorCode = itemView.findViewById(R.id.tv_color_code);
            btnBookmark = itemView.findViewById(R.id.btn_bookmark);
        }
    }
}
