package com.telrevo.volumeconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Robolectric tests that drive MainActivity through its real widgets. Each test gets a freshly
 * started activity, sets spinner positions and types text through convert, then checks the target
 * field and the activity's public fields. Spinner selections arrive through the main looper, so
 * they need an idle, while text changes and seek bar progress take effect at once. Menu tests
 * build a RoboMenu and pass items through onMenuItemSelected, and started intents are read back
 * from the activity's shadow.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Unit list positions; the recreation and swap tests confirm 4 is Gallons (gal) and 8 Liters
     * (L). 11 gives 7570.82 for 2 gal, a factor of 1000 from liters.
     */
    private static final int GALLONS = 4;
    private static final int LITERS = 8;
    private static final int MILLILITERS = 11;

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        // setup takes the activity through creation to a resumed, visible state; idling then runs
        // any callbacks posted during startup.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Both selections are made before one idle, so the factor is final when the text is typed and
     * the watcher converts at once.
     */
    private void convert(int from, int to, String volume) {
        activity.spFromUnit.setSelection(from);
        activity.spToUnit.setSelection(to);
        ShadowLooper.idleMainLooper();
        activity.edtVolumeFrom.setText(volume);
    }

    private String target() {
        return activity.edtVolumeTo.getText().toString();
    }

    // Start and recreation

    @Test
    public void startsWithTheSameFifteenUnitsInBothSpinners() {
        assertEquals(15, activity.spFromUnit.getCount());
        assertEquals(15, activity.spToUnit.getCount());
        for (int i = 0; i < 15; i++) {
            assertEquals(activity.spFromUnit.getItemAtPosition(i), activity.spToUnit.getItemAtPosition(i));
        }
        // No selection has been made, so this value comes from the spinner's initial item during
        // startup.
        assertEquals("Cubic Inches (in³)", activity.fromUnit);
    }

    @Test
    public void recreationKeepsTheConverterState() {
        convert(GALLONS, LITERS, "2");
        activity.seekBarDecimalPrecision.setProgress(2);
        Bundle saved = new Bundle();
        // Runs onSaveInstanceState, which writes the registry Bundles into saved.
        controller.saveInstanceState(saved);

        // A separate instance, so its values can only come from the Bundle through
        // BaseActivity.onCreate and ContextListener.
        MainActivity recreated = Robolectric.buildActivity(MainActivity.class).create(saved).get();

        assertEquals(2, recreated.decimalPlaces);
        // The stored double comes back unchanged, so an exact comparison holds.
        assertEquals(3.78541, recreated.conversionFactor, 0.0);
        assertEquals("Gallons (gal)", recreated.fromUnit);
        assertEquals("Liters (L)", recreated.toUnit);
        assertEquals("2", recreated.lastInput);
        // 2 × 3.78541 = 7.57082, kept at 2 places as 7.57.
        assertEquals("7.57", recreated.lastResult);
    }

    // Conversion

    @Test
    public void typingAndChoosingUnitsConvert() {
        convert(GALLONS, LITERS, "2");
        // 2 × 3.78541 = 7.57082, shown at 4 places, which shows that the starting precision is 4.
        assertEquals("7.5708", target());

        activity.spToUnit.setSelection(MILLILITERS);
        // The text is unchanged, yet the posted selection event alone converts again with the new
        // factor.
        ShadowLooper.idleMainLooper();
        // 2 × 3785.41 = 7570.82, padded with zeros to 4 places.
        assertEquals("7570.8200", target());
    }

    @Test
    public void precisionFollowsTheSeekBar() {
        convert(GALLONS, LITERS, "2");
        activity.seekBarDecimalPrecision.setProgress(2);
        // setProgress reaches the listener at once, with no idle.
        assertEquals("7.57", target());
        assertEquals("7.57", activity.lastResult);
    }

    @Test
    public void invalidInputIsShownAndEmptyInputEmptiesTheTarget() {
        convert(GALLONS, LITERS, "abc");
        assertEquals("Invalid Input", target());
        // lastResult stays empty on bad input, which makes the send button show its toast.
        assertEquals("", activity.lastResult);

        activity.edtVolumeFrom.setText("");
        // Empty input empties the target instead of showing the error text.
        assertEquals("", target());
    }

    @Test
    public void everyFactorTimesItsReverseIsOne() {
        Spinner from = activity.spFromUnit;
        Spinner to = activity.spToUnit;
        for (int a = 0; a < 15; a++) {
            for (int b = 0; b < 15; b++) {
                from.setSelection(a);
                to.setSelection(b);
                // Called directly because setSelection events would only be delivered after an
                // idle; this covers all 225 pairs, including each unit with itself.
                activity.updateConversionFactor();
                double there = activity.conversionFactor;
                from.setSelection(b);
                to.setSelection(a);
                activity.updateConversionFactor();
                String pair = from.getItemAtPosition(a) + " / " + to.getItemAtPosition(b);
                // The 0.005 tolerance allows for rounded factors: the swap test's .5283 for 2 L
                // implies about 0.2642, and 3.78541 × 0.2642 ≈ 1.0001.
                assertEquals(pair, 1.0, there * activity.conversionFactor, 0.005);
            }
        }
    }

    // Buttons

    @Test
    public void swapExchangesTheUnitsAndConvertsAgain() {
        convert(GALLONS, LITERS, "2");
        // Runs action 2; the idle delivers both posted selection events, which update the unit
        // names and the factor.
        activity.btnSwap.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Liters (L)", activity.fromUnit);
        assertEquals("Gallons (gal)", activity.toUnit);
        // 2 L is about 0.5283 gal; the "#." pattern drops the leading zero.
        assertEquals(".5283", target());
    }

    @Test
    public void clearEmptiesBothFields() {
        convert(GALLONS, LITERS, "2");
        // No idle is needed, because setText reaches the watcher at once.
        activity.btnClear.performClick();
        assertEquals("", activity.edtVolumeFrom.getText().toString());
        assertEquals("", target());
        assertEquals("", activity.lastInput);
        assertEquals("", activity.lastResult);
    }

    @Test
    public void sendSharesTheLastConversion() {
        convert(GALLONS, LITERS, "2");
        activity.btnSend.performClick();
        // The chooser carries the real send intent in EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("2 Gallons (gal) = 7.5708 Liters (L)", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void sendWithNothingConvertedOnlyShowsAToast() {
        convert(GALLONS, LITERS, "abc");
        activity.btnSend.performClick();
        assertEquals("Nothing to send", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity returns null when no intent was started, which shows the toast
        // was the only effect.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    // Menu

    private void clickMenu(int id) {
        // onCreateOptionsMenu fills the RoboMenu from the activity's menu, so findItem can find
        // the ids; feature id 0 is Window.FEATURE_OPTIONS_PANEL.
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onMenuItemSelected(0, menu.findItem(id));
    }

    @Test
    public void aboutShowsADialogThatOkCloses() {
        clickMenu(R.id.menu_about);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("About", shadowOf(dialog).getTitle().toString());
        String message = shadowOf(dialog).getMessage().toString();
        assertTrue(message, message.contains(activity.getString(R.string.app_name)));
        assertTrue(message, message.contains(activity.getString(R.string.about_dialog_share_message)));
        // OK runs DismissListener; the idle lets the dismissal finish before the check.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rateOpensTheStoreLink() {
        clickMenu(R.id.menu_rate);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The store link has to carry the application's package name.
        assertTrue(view.getDataString().contains("com.telrevo.volumeconverter"));
    }

    @Test
    public void shareSendsTheLink() {
        clickMenu(R.id.menu_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(activity.getString(R.string.share_subject), send.getStringExtra(Intent.EXTRA_SUBJECT));
        // play_store_url is formatted with the package name, and the shared text must contain the
        // result.
        String link = activity.getString(R.string.play_store_url, activity.getPackageName());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(link));
    }
}
