/*
 * Opens the support screen under Robolectric, waits until its product list has loaded, and checks
 * how a tap on a product card ends depending on the billing answer. waitFor alternates main-looper
 * idling with short real sleeps, and openWithProducts uses it until the loader view is gone, so
 * each test starts with both products in place. One test reaches the screen through the home tools
 * dialog and expects a cancel toast; the other turns payment on and waits for the activity's log
 * line about consumption.
 */
package com.lanletor.materialcolor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.android.vending.billing.InAppBillingStandIn;
import com.lanletor.materialcolor.AppTest;
import com.lanletor.materialcolor.R;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class SupportDevelopmentActivityTest extends AppTest {

    /**
     * Gives the condition up to 500 rounds of idle plus a 10 ms sleep, about five seconds, then
     * asserts it so a timeout fails the test instead of passing on silently.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static ActivityController<SupportDevelopmentActivity> openWithProducts(Intent intent) throws InterruptedException {
        ActivityController<SupportDevelopmentActivity> screen = Robolectric.buildActivity(SupportDevelopmentActivity.class, intent).setup();
        View loader = screen.get().findViewById(R.id.loader);
        waitFor(() -> loader.getVisibility() == View.GONE);
        return screen;
    }

    @Test
    public void openedFromToolsMenuBuyingAnswersUnpaid() throws InterruptedException {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.get().findViewById(R.id.btn_tools).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_support).performClick();
        Intent intent = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(SupportDevelopmentActivity.class.getName(), intent.getComponent().getClassName());

        ActivityController<SupportDevelopmentActivity> screen = openWithProducts(intent);
        SupportDevelopmentActivity activity = screen.get();
        // Both product fields are filled once the loader hides; the check joins their ids with a
        // space into one string.
        assertEquals("coke tshirt", activity.cokeSku.getProductId() + " " + activity.tShirtSku.getProductId());
        assertTrue(activity.findViewById(R.id.cardView2).isEnabled());

        // No setPays(true) is made in this test, and the tap on this card ends in the cancel
        // toast.
        activity.findViewById(R.id.cardView2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Purchase cancelled", ShadowToast.getTextOfLatestToast());
        screen.destroy();
        home.destroy();
    }

    @Test
    public void paidPurchaseIsConsumedAndThanked() throws InterruptedException {
        // Set before the screen is opened, so the purchase made below is answered as paid.
        InAppBillingStandIn.setPays(true);
        ActivityController<SupportDevelopmentActivity> screen = openWithProducts(null);
        String tag = screen.get().TAG;

        screen.get().findViewById(R.id.cardView4).performClick();
        // Consumption shows in no view, so the test polls the activity's own log lines under its
        // TAG through ShadowLog.
        waitFor(() -> ShadowLog.getLogsForTag(tag).stream()
                .anyMatch(log -> log.msg.equals("allowMultiplePurchases: purchase consumed")));
        assertEquals("Thank you for your support!", ShadowToast.getTextOfLatestToast());
        screen.destroy();
    }
}
