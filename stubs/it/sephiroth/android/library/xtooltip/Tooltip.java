// Stand-in for the xtooltip library (not served here): a text popup next to an anchor view, closed by a touch.
package it.sephiroth.android.library.xtooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.DelayedActionRunnable;

public class Tooltip {

    public enum Gravity { LEFT, RIGHT, TOP, BOTTOM, CENTER }

    public enum Animation { DEFAULT, SLOW, FAST }

    /** True once the tooltip may be closed by a touch. */
    public boolean activated;

    private final Context context;
    private final CharSequence text;
    private final Integer styleId;
    /**
     * The arrow setting is stored but never drawn in this stub; the library draws an arrow
     * pointing at the anchor when it is true.
     */
    private final boolean arrow;
    private final int maxWidth;
    private final Typeface typeface;
    private final ClosePolicy closePolicy;
    /**
     * The floating animation and overlay settings are kept but unused here; the library uses them
     * to animate the tooltip and to show an overlay on the anchor.
     */
    private final Animation floatingAnimation;
    private final boolean overlay;
    private final int xoff;
    private final int yoff;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private Function1<? super Tooltip, Unit> onHidden;
    private PopupWindow popup;
    private View pendingAnchor;
    private Runnable pendingShow;

    private Tooltip(Builder builder) {
        context = builder.context;
        text = builder.text != null ? builder.text : "";
        styleId = builder.styleId;
        arrow = builder.arrow;
        maxWidth = builder.maxWidth;
        typeface = builder.typeface;
        closePolicy = builder.closePolicy != null ? builder.closePolicy : ClosePolicy.TOUCH_INSIDE_CONSUME;
        floatingAnimation = builder.floatingAnimation;
        overlay = builder.overlay;
        xoff = builder.xoff;
        yoff = builder.yoff;
    }

    public Tooltip doOnHidden(Function1<? super Tooltip, Unit> func) {
        onHidden = func;
        return this;
    }

    public boolean isShowing() {
        return popup != null && popup.isShowing();
    }

    /**
     * This stub places the popup against the view passed here and ignores the builder's anchor; in
     * the library, the anchor comes from the builder and this view is the parent.
     */
    public void show(final View anchor, final Gravity gravity, final boolean fitToScreen) {
        if (popup != null || pendingShow != null) {
            return;
        }
        if (anchor.getWindowToken() == null) {
            // Not attached yet: a view's posted runnables run once it is attached to a window.
            pendingAnchor = anchor;
            pendingShow = new Runnable() {
                @Override
                public void run() {
                    pendingAnchor = null;
                    pendingShow = null;
                    show(anchor, gravity, fitToScreen);
                }
            };
            anchor.post(pendingShow);
            return;
        }

        TextView textView = createTextView();
        int widthSpec = maxWidth > 0
                ? View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        textView.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = textView.getMeasuredWidth();
        int height = textView.getMeasuredHeight();

        popup = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                false);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setClippingEnabled(fitToScreen);
        popup.setOutsideTouchable(closePolicy.outside);
        popup.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE && activated && closePolicy.outside) {
                    hide();
                    return closePolicy.consume;
                }
                return false;
            }
        });
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activated && closePolicy.inside) {
                    hide();
                }
            }
        });

        // showAsDropDown places the popup's top-left at the anchor's bottom-left, plus the offsets.
        int x = (anchor.getWidth() - width) / 2;
        int y = -(anchor.getHeight() + height) / 2;
        switch (gravity) {
            case TOP:
                y = -(anchor.getHeight() + height);
                break;
            case BOTTOM:
                y = 0;
                break;
            case LEFT:
                x = -width;
                break;
            case RIGHT:
                x = anchor.getWidth();
                break;
            default:
                break;
        }
        popup.showAsDropDown(anchor, x + xoff, y + yoff);

        // A touch closes it only after a short delay, so the touch that opened the screen does not.
        handler.postDelayed(new DelayedActionRunnable(0, this), 100L);
    }

    public void hide() {
        if (pendingShow != null) {
            pendingAnchor.removeCallbacks(pendingShow);
            pendingAnchor = null;
            pendingShow = null;
        }
        if (popup == null) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        popup.dismiss();
        popup = null;
        Function1<? super Tooltip, Unit> func = onHidden;
        onHidden = null;
        if (func != null) {
            func.invoke(this);
        }
    }

    private TextView createTextView() {
        float density = context.getResources().getDisplayMetrics().density;
        TextView textView;
        if (styleId != null) {
            textView = new TextView(context, null, 0, styleId);
        } else {
            textView = new TextView(context);
            textView.setTextColor(Color.WHITE);
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xE6333333);
            background.setCornerRadius(6 * density);
            textView.setBackground(background);
        }
        if (textView.getPaddingLeft() == 0 && textView.getPaddingTop() == 0) {
            int horizontal = (int) (12 * density);
            int vertical = (int) (8 * density);
            textView.setPadding(horizontal, vertical, horizontal, vertical);
        }
        if (maxWidth > 0) {
            textView.setMaxWidth(maxWidth);
        }
        if (typeface != null) {
            textView.setTypeface(typeface);
        }
        textView.setText(text);
        return textView;
    }

    public static class Builder {
        private final Context context;
        private View anchor;
        private int xoff;
        private int yoff;
        /**
         * The follow flag is stored but never passed to the Tooltip, so this stub never tracks
         * anchor movement as the library can.
         */
        private boolean follow;
        private CharSequence text;
        private Integer styleId;
        private boolean arrow = true;
        private int maxWidth;
        private Typeface typeface;
        private ClosePolicy closePolicy = ClosePolicy.TOUCH_INSIDE_CONSUME;
        private Animation floatingAnimation;
        private boolean overlay = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchor(View view, int xoff, int yoff, boolean follow) {
            this.anchor = view;
            this.xoff = xoff;
            this.yoff = yoff;
            this.follow = follow;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder styleId(Integer styleId) {
            this.styleId = styleId;
            return this;
        }

        public Builder arrow(boolean arrow) {
            this.arrow = arrow;
            return this;
        }

        public Builder maxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder typeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public Builder closePolicy(ClosePolicy closePolicy) {
            this.closePolicy = closePolicy;
            return this;
        }

        public Builder floatingAnimation(Animation animation) {
            this.floatingAnimation = animation;
            return this;
        }

        public Builder overlay(boolean overlay) {
            this.overlay = overlay;
            return this;
        }

        public Tooltip create() {
            return new Tooltip(this);
        }
    }
}
