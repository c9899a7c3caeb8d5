/*
 * Lists Gradient items in two view types, chosen from each item's own type field. Non-header items
 * get a left-to-right GradientDrawable built from their two parsed hex codes. Each code label is
 * wired through bindCode so a tap copies it and a long press opens the colour menu. Header text
 * depends only on position: a header at position 0 reads "New Gradients" and a header anywhere
 * else reads "Old Gradients".
 */
package app.colorcode.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanletor.materialcolor.R;

import java.util.List;

import app.model.Gradient;
import app.model.rgb.ColorCodeHelper;
import app.util.ColorUtils;

/**
 * Shows gradients as cards painted from the primary to the secondary colour; type 2 items are
 * section headers.
 */
public class GradientAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Compared with Gradient.type; any other value gets the card layout.
     */
    private static final int TYPE_HEADER = 2;

    private final List<Gradient> gradients;
    private final Context context;
    private final Activity activity;

    public GradientAdapter(List<Gradient> gradients, Context context, Activity activity) {
        this.gradients = gradients;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        // The item's type is passed straight through as the view type that onCreateViewHolder
        // receives.
        return gradients.get(position).type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEADER ? R.layout.item_gradient_header : R.layout.item_gradient;
        // An empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        // Binding then looks views up through itemView on each call.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Gradient gradient = gradients.get(position);
        View view = holder.itemView;
        if (gradient.type == TYPE_HEADER) {
            ((TextView) view.findViewById(R.id.tv_header)).setText(position == 0 ? "New Gradients" : "Old Gradients");
            return;
        }
        // parseColor throws IllegalArgumentException for a code it cannot read.
        int[] colors = {Color.parseColor(gradient.primaryColor), Color.parseColor(gradient.secondaryColor)};
        view.findViewById(R.id.view_gradient).setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors));
        bindCode(view.findViewById(R.id.tv_primary_code), gradient.primaryColor);
        bindCode(view.findViewById(R.id.tv_secondary_code), gradient.secondaryColor);
    }

    // A tap copies the code; a long press opens the HSV/RGB menu.
    private void bindCode(TextView codeView, String code) {
        codeView.setText(code);
        codeView.setOnClickListener(v -> ColorUtils.copyToClipboard(context, code, "HEX code " + code));
        codeView.setOnLongClickListener(v -> {
            ColorCodeHelper.INSTANCE.showColorMenu(activity, code, v);
            // Returning true consumes the long press, so the tap listener does not also fire.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return gradients.size();
    }
}
