/*
 * Runs a one-screen volume converter: two spinners pick the source and target units, an edit field
 * takes the amount, and the converted amount is written to a second field. onCreate binds the
 * views and attaches listener objects, each handed this activity. updateConversionFactor reads
 * both spinner labels, finds the pair in a nested string switch, stores the multiplier and then
 * calls convertVolume, which parses, multiplies and formats. Units, factor, precision and the last
 * input/result pair are public fields the listeners can reach; the options menu adds an about
 * dialog, a store link and a share intent.
 */
package com.telrevo.volumeconverter;

import checks.NullChecks;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import state.ActivityStateCallback;

import com.google.android.material.button.MaterialButton;

import compat.BaseActivity;
import compat.ContextListener;

import alerts.AlertDialogBuilder;
import dialogs.DismissListener;

import listeners.ClickListener;
import listeners.PrecisionChangeListener;
import listeners.UnitSelectionListener;
import listeners.VolumeTextWatcher;

import textutils.DecimalUtils;

import java.text.DecimalFormat;

/**
 * Conversion state is kept in public, mutable fields rather than passed as arguments, so the
 * listener objects created with this activity in the constructor and in onCreate can read and
 * change it; convertVolume and updateConversionFactor always work from the current field values.
 */
public final class MainActivity extends BaseActivity {
    public static final int INITIAL_STATE = 0;

    /**
     * Every view field stays null until onCreate assigns it, which is why each later use re-checks
     * it through NullChecks before touching the view.
     */
    public Spinner spToUnit;

    /**
     * Holds the label text of the target spinner's selected item, copied by
     * updateConversionFactor; it is compared literally against the inner switch cases, so a label
     * that differs by even one character matches no case.
     */
    public String toUnit;
    /**
     * Gets the same adapter instance as spToUnit in onCreate, so both spinners list the same
     * labels at the same positions.
     */
    public Spinner spFromUnit;

    /**
     * Label of the source spinner's selection, set only by updateConversionFactor and used as the
     * key of the outer switch there.
     */
    public String fromUnit;
    public MaterialButton btnSwap;

    public MaterialButton btnClear;

    public MaterialButton btnSend;

    /**
     * The input field; it is the only view given a text watcher in onCreate, so only edits here
     * reach the VolumeTextWatcher.
     */
    public EditText edtVolumeFrom;

    /**
     * The output field, written by convertVolume in every branch: the formatted result, an empty
     * string, or the text "Invalid Input".
     */
    public EditText edtVolumeTo;

    public SeekBar seekBarDecimalPrecision;

    /**
     * Multiplier applied to the parsed input; updateConversionFactor is the only shown writer and
     * convertVolume the only shown reader, so a factor change shows up once convertVolume runs
     * again.
     */
    public double conversionFactor;

    /**
     * Read afresh on every call to convertVolume when the format pattern is built, so a change
     * takes effect on the next conversion rather than immediately.
     */
    public int decimalPlaces;

    /**
     * Together with lastResult, cleared at the start of every conversion and set only after a
     * successful format, so the two are either both empty or a matching input/output pair. For
     * example, input "2" with factor 4.0 leaves lastInput "2" and lastResult the formatted 8.
     */
    public String lastInput;

    public String lastResult;

    /**
     * One listener instance, created in the constructor so it exists before onCreate runs, and
     * attached to both spinners there.
     */
    public final UnitSelectionListener unitSelectionListener;

    /**
     * Runs before onCreate, when no layout exists yet, so it only sets plain starting values and
     * registers callbacks; all view lookups wait for onCreate.
     */
    public MainActivity() {
        // Registers the saved-state provider of the compat delegate
        savedStateController.registry.register("androidx:appcompat", new ActivityStateCallback(this));
        // The ContextListener receives this activity so its callback can act on it once a context
        // is available.
        addOnContextAvailableListener(new ContextListener(this));
        // A factor of 1.0 means the output equals the input until updateConversionFactor replaces
        // it.
        this.conversionFactor = 1.0;
        this.decimalPlaces = 4;
        // Empty labels match none of the outer switch cases, so a conversion before the first unit
        // lookup uses the 1.0 factor.
        this.fromUnit = "";
        this.toUnit = "";
        this.lastInput = "";
        this.lastResult = "";
        // Final field, so the same listener object is reused for both spinners for the life of the
        // activity.
        this.unitSelectionListener = new UnitSelectionListener(0, this);
    }

    /**
     * super.onCreate must run before anything else, and setContentView must come before the
     * findViewById calls, because the lookups search the layout it inflates; each view is then
     * fetched, checked and cast in turn.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        View findViewById = findViewById(R.id.sp_to_unit);
        NullChecks.checkExpressionValue(findViewById, "findViewById(R.id.sp_to_unit)");
        // The cast throws ClassCastException if the element with this id is not a Spinner; the
        // same holds for each cast below against its own expected type.
        this.spToUnit = (Spinner) findViewById;
        findViewById = findViewById(R.id.sp_from_unit);
        NullChecks.checkExpressionValue(findViewById, "findViewById(R.id.sp_from_unit)");
        this.spFromUnit = (Spinner) findViewById;
        findViewById = findViewById(R.id.et_volume_from);
        NullChecks.checkExpressionValue(findViewById, "findViewById(R.id.et_volume_from)");
        this.edtVolumeFrom = (EditText) findViewById;
        findViewById = findViewById(R.id.et_volume_to);
        NullChecks.checkExpressionValue(findViewById, "findViewById(R.id.et_volume_to)");
        this.edtVolumeTo = (EditText) findViewById;
        findViewById = findViewById(R.id.btn_swap);
        NullChecks.checkExpressionValue(findViewById, "findViewById(R.id.btn_swap)");
        this.btnSwap = (MaterialButton) findViewById;
        findViewById = findViewById(R.id.btn_clear);
        NullChecks.checkExpressionValue(findViewById, "findViewById(R.id.btn_clear)");
        this.btnClear = (MaterialButton) findViewById;
        findViewById = findViewById(R.id.btn_send);
        NullChecks.checkExpressionValue(findViewById, "findViewById(R.id.btn_send)");
        this.btnSend = (MaterialButton) findViewById;
        findViewById = findViewById(R.id.seekBar_decimal_precision);
        NullChecks.checkExpressionValue(findViewById, "findViewById(R.id.seekBar_decimal_precision)");
        this.seekBarDecimalPrecision = (SeekBar) findViewById;
        // The returned array is only checked for null and then dropped; createFromResource on the
        // next line loads the same array resource itself.
        NullChecks.checkExpressionValue(getResources().getStringArray(R.array.volume_units), "resources.getStringArray(R.array.volume_units)");
        // A single adapter serves both spinners, so a position means the same unit label in either
        // spinner.
        ArrayAdapter adapter = ArrayAdapter.createFromResource(this, R.array.volume_units, android.R.layout.simple_spinner_item);
        // The closed spinner shows simple_spinner_item rows while the open list uses the dropdown
        // row layout set here.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner spinner = this.spFromUnit;
        if (spinner == null) {
            NullChecks.throwUninitializedPropertyAccessException("spFromUnit");
            // Reached only if the helper above returns; throw null raises a NullPointerException,
            // so control never continues with a null spinner. The same pattern guards every field
            // read below.
            throw null;
        }
        spinner.setAdapter(adapter);
        spinner = this.spToUnit;
        if (spinner == null) {
            NullChecks.throwUninitializedPropertyAccessException("spToUnit");
            throw null;
        }
        spinner.setAdapter(adapter);
        AdapterView<?> adapterView = this.spFromUnit;
        if (adapterView == null) {
            NullChecks.throwUninitializedPropertyAccessException("spFromUnit");
            throw null;
        }
        // Both spinners share this listener; an item-selected callback receives the spinner as its
        // parent argument, which is how one object can serve both.
        adapterView.setOnItemSelectedListener(this.unitSelectionListener);
        adapterView = this.spToUnit;
        if (adapterView == null) {
            NullChecks.throwUninitializedPropertyAccessException("spToUnit");
            throw null;
        }
        adapterView.setOnItemSelectedListener(this.unitSelectionListener);
        TextView textView = this.edtVolumeFrom;
        if (textView == null) {
            NullChecks.throwUninitializedPropertyAccessException("edtVolumeFrom");
            throw null;
        }
        // The watcher gets this activity, so it can reach the fields and methods above; no watcher
        // is placed on edtVolumeTo, so convertVolume writing the output does not reach it.
        textView.addTextChangedListener(new VolumeTextWatcher(this));
        View view = this.btnClear;
        if (view == null) {
            NullChecks.throwUninitializedPropertyAccessException("btnClear");
            throw null;
        }
        // The integer passed with the activity sets each ClickListener apart: 0 goes to the clear
        // button, 1 to send and 2 to swap.
        view.setOnClickListener(new ClickListener(this, 0));
        view = this.btnSend;
        if (view == null) {
            NullChecks.throwUninitializedPropertyAccessException("btnSend");
            throw null;
        }
        view.setOnClickListener(new ClickListener(this, 1));
        view = this.btnSwap;
        if (view == null) {
            NullChecks.throwUninitializedPropertyAccessException("btnSwap");
            throw null;
        }
        view.setOnClickListener(new ClickListener(this, 2));
        SeekBar seekBar = this.seekBarDecimalPrecision;
        if (seekBar == null) {
            NullChecks.throwUninitializedPropertyAccessException("seekBarDecimalPrecision");
            throw null;
        }
        // The precision seek bar's listener also receives this activity, giving it access to
        // decimalPlaces and convertVolume.
        seekBar.setOnSeekBarChangeListener(new PrecisionChangeListener(this));
    }

    /**
     * Inflates the menu resource and returns true so the menu is shown.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    /**
     * Compares the selected item's id against the about, rate and share entries in turn; other ids
     * fall through to the superclass call at the end.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        NullChecks.checkParameter(item, "item");
        if (item.getItemId() == R.id.menu_about) {
            String aboutAppName = getString(R.string.app_name);
            NullChecks.checkExpressionValue(aboutAppName, "getString(R.string.app_name)");
            String aboutDescription = getString(R.string.app_description);
            NullChecks.checkExpressionValue(aboutDescription, "getString(R.string.app_description)");
            String aboutVersion = getString(R.string.app_version);
            NullChecks.checkExpressionValue(aboutVersion, "getString(R.string.app_version)");
            String aboutDeveloper = getString(R.string.about_dialog_share_message);
            NullChecks.checkExpressionValue(aboutDeveloper, "getString(R.string.about_dialog_share_message)");
            // The string values are concatenated straight into the HTML without escaping, so any
            // markup inside those resources is rendered; <br> tags give the line breaks between
            // the labelled sections.
            CharSequence html = Html.fromHtml("<br>App Name : <br><b>" + aboutAppName + "</b><br><br>Description : <br><b>" + aboutDescription + "</b><br><br>Version:<br><b>" + aboutVersion + "</b><br><br>" + aboutDeveloper + "<b>");
            // Title, message and a positive button with a DismissListener are set on the builder's
            // params before the dialog is built.
            AlertDialogBuilder builder = new AlertDialogBuilder(this);
            builder.params.title = "About";
            builder.params.message = html;
            builder.params.positiveButtonText = "OK";
            builder.params.positiveButtonListener = new DismissListener();
            builder.create();
            // Builds the dialog from the params set above and shows it.
            builder.create().show();
        } else if (item.getItemId() == R.id.menu_rate) {
            // The store URL resource is used as a format string with the package name as its
            // argument.
            String playstoreUrl = getString(R.string.play_store_url, getPackageName());
            NullChecks.checkExpressionValue(playstoreUrl, "getString(R.string.play_…re_url, this.packageName)");
            // startActivity is not wrapped in a try block, so if no installed activity handles the
            // VIEW intent its ActivityNotFoundException propagates from here.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(playstoreUrl)));
        } else if (item.getItemId() == R.id.menu_share) {
            String playstoreUrl = getString(R.string.play_store_url, getPackageName());
            NullChecks.checkExpressionValue(playstoreUrl, "getString(R.string.play_…re_url, this.packageName)");
            String aboutAppName = getString(R.string.app_name);
            String aboutDescription = getString(R.string.app_description);
            // The share message resource is formatted with three arguments in this order: app
            // name, description, then store URL.
            String shareMessage = getString(R.string.share_message, aboutAppName, aboutDescription, playstoreUrl);
            NullChecks.checkExpressionValue(shareMessage, "getString(\n            R…erated app link\n        )");
            // A plain-text SEND intent carries the subject and body as extras, and the chooser
            // lets the user pick the receiving app.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_subject));
            intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            startActivity(Intent.createChooser(intent, getString(R.string.share_chooser_title)));
        }
        // Returned for every item, including the three handled above, so the result is whatever
        // the superclass gives.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads the input text, parses it as a double, multiplies by conversionFactor and writes the
     * formatted result to edtVolumeTo; every path ends by writing that field.
     * updateConversionFactor calls this after changing the factor, which keeps the output in step
     * with the selected units.
     */
    public final void convertVolume() {
        // Cleared first so that a failed or empty conversion never leaves a stale input/result
        // pair behind.
        this.lastResult = "";
        this.lastInput = "";
        EditText editText = this.edtVolumeFrom;
        if (editText == null) {
            NullChecks.throwUninitializedPropertyAccessException("edtVolumeFrom");
            throw null;
        }
        // The whole field content is used as is; Double.parseDouble below trims leading and
        // trailing whitespace itself.
        String volumeText = editText.getText().toString();
        // An empty field is not an error: it skips parsing and clears the output in the else
        // branch.
        if (volumeText.length() > 0) {
            try {
                // Double.parseDouble accepts forms such as "1e3", "NaN" and "Infinity"; text it
                // rejects, such as "." or "-", throws NumberFormatException and lands in the outer
                // catch.
                double inputVolume = Double.parseDouble(volumeText);
                try {
                    // For example, 2 gallons to liters uses factor 3.78541, so convertedVolume is
                    // 7.57082 before formatting; with same-unit or unmatched labels the factor is
                    // 1.0 and the value passes through unchanged.
                    double convertedVolume = inputVolume * this.conversionFactor;
                    // The pattern is "#." followed by DecimalUtils.zeroPattern(decimalPlaces). The
                    // number of decimal places shown therefore follows decimalPlaces, which starts
                    // at 4.
                    // DecimalFormat rounds half-even by default. Values it cannot write as digits,
                    // NaN and infinity, come out as the symbols of the default locale.
                    String formatted = new DecimalFormat("#." + DecimalUtils.zeroPattern(this.decimalPlaces)).format(convertedVolume);
                    TextView textView = this.edtVolumeTo;
                    if (textView == null) {
                        NullChecks.throwUninitializedPropertyAccessException("edtVolumeTo");
                        throw null;
                    }
                    // The output is written before lastResult and lastInput are set, so those
                    // fields change only once the display shows the new value.
                    textView.setText(SpannableStringBuilder.valueOf(formatted));
                    NullChecks.checkExpressionValue(formatted, "formattedVolume");
                    this.lastResult = formatted;
                    this.lastInput = volumeText;
                } catch (NumberFormatException e) {
                    TextView textView = this.edtVolumeTo;
                    if (textView == null) {
                        NullChecks.throwUninitializedPropertyAccessException("edtVolumeTo");
                        throw null;
                    }
                    textView.setText(SpannableStringBuilder.valueOf(""));
                }
            } catch (NumberFormatException e) {
                TextView textView = this.edtVolumeTo;
                if (textView == null) {
                    NullChecks.throwUninitializedPropertyAccessException("edtVolumeTo");
                    throw null;
                }
                textView.setText(SpannableStringBuilder.valueOf("Invalid Input"));
            }
        } else {
            // Empty input clears the output and leaves lastInput and lastResult empty.
            TextView textView = this.edtVolumeTo;
            if (textView == null) {
                NullChecks.throwUninitializedPropertyAccessException("edtVolumeTo");
                throw null;
            }
            textView.setText(SpannableStringBuilder.valueOf(""));
        }
    }

    /**
     * Copies both spinner labels into fromUnit and toUnit, picks the multiplier for that pair from
     * a two-level string switch, stores it and reconverts. Both spinners need a selected item:
     * getSelectedItem returns null when nothing is selected, and the toString call would then
     * throw.
     */
    public final void updateConversionFactor() {
        Spinner spinner = this.spFromUnit;
        if (spinner == null) {
            NullChecks.throwUninitializedPropertyAccessException("spFromUnit");
            throw null;
        }
        this.fromUnit = spinner.getSelectedItem().toString();
        spinner = this.spToUnit;
        if (spinner == null) {
            NullChecks.throwUninitializedPropertyAccessException("spToUnit");
            throw null;
        }
        this.toUnit = spinner.getSelectedItem().toString();
        // The outer switch keys on the source label and each inner switch on the target label, so
        // a factor is found only when both labels exactly match, superscripts and parenthesized
        // abbreviations included.
        String str = this.fromUnit;
        // Equal or unknown unit pairs keep a factor of 1
        double factor = 1.0;
        switch (str) {
            // Each row lists the factors from one source unit to each other unit; for instance 10
            // cubic inches to milliliters is 10 × 16.3871 = 163.871.
            case "Cubic Inches (in³)":
                str = this.toUnit;
                switch (str) {
                    case "Pints (pt)":
                        factor = 0.034632;
                        break;
                    case "Tablespoons (tbsp)":
                        factor = 1.10823;
                        break;
                    case "Barrels (bbl)":
                        factor = 1.03072E-4;
                        break;
                    case "Gallons (gal)":
                        factor = 0.004329;
                        break;
                    case "Fluid Ounces (fl oz)":
                        factor = 0.554113;
                        break;
                    case "Quarts (qt)":
                        factor = 0.017316;
                        break;
                    case "Cups":
                        factor = 0.0692641;
                        break;
                    case "Liters (L)":
                        factor = 0.0163871;
                        break;
                    case "Cubic Meters (m³)":
                        factor = 1.63871E-5;
                        break;
                    case "Cubic Centimeters (cm³)":
                    // Cubic centimeters and milliliters share one case label in the inner
                    // switches, since they are the same volume.
                    case "Milliliters (mL)":
                        factor = 16.3871;
                        break;
                    case "Cubic Yards (yd³)":
                        factor = 2.14335E-5;
                        break;
                    case "Teaspoons (tsp)":
                        factor = 3.32468;
                        break;
                    case "Cubic Feet (ft³)":
                        factor = 5.78704E-4;
                        break;
                }
                break;
            // For example, 2 pints to cups is 2 × 2.0 = 4.0, and 2 pints to teaspoons is 2 × 96.0
            // = 192.0.
            case "Pints (pt)":
                str = this.toUnit;
                switch (str) {
                    case "Cubic Inches (in³)":
                        factor = 28.875;
                        break;
                    case "Tablespoons (tbsp)":
                        factor = 32.0;
                        break;
                    case "Barrels (bbl)":
                        factor = 0.00297619;
                        break;
                    case "Gallons (gal)":
                        factor = 0.125;
                        break;
                    case "Fluid Ounces (fl oz)":
                        factor = 16.0;
                        break;
                    case "Quarts (qt)":
                        factor = 0.5;
                        break;
                    case "Cups":
                        factor = 2.0;
                        break;
                    case "Liters (L)":
                        factor = 0.473176;
                        break;
                    case "Cubic Meters (m³)":
                        factor = 4.73176E-4;
                        break;
                    case "Cubic Centimeters (cm³)":
                    case "Milliliters (mL)":
                        factor = 473.176;
                        break;
                    case "Cubic Yards (yd³)":
                        factor = 6.18891E-4;
                        break;
                    case "Teaspoons (tsp)":
                        factor = 96.0;
                        break;
                    case "Cubic Feet (ft³)":
                        factor = 0.0167101;
                        break;
                }
                break;
            // For example, 4 tablespoons to cups is 4 × 0.0625 = 0.25.
            case "Tablespoons (tbsp)":
                str = this.toUnit;
                switch (str) {
                    case "Cubic Inches (in³)":
                        factor = 0.902344;
                        break;
                    case "Pints (pt)":
                        factor = 0.03125;
                        break;
                    case "Barrels (bbl)":
                        factor = 9.30060E-5;
                        break;
                    case "Gallons (gal)":
                        factor = 0.00390625;
                        break;
                    case "Fluid Ounces (fl oz)":
                        factor = 0.5;
                        break;
                    case "Quarts (qt)":
                        factor = 0.015625;
                        break;
                    case "Cups":
                        factor = 0.0625;
                        break;
                    case "Liters (L)":
                        factor = 0.0147868;
                        break;
                    case "Cubic Meters (m³)":
                        factor = 1.47868E-5;
                        break;
                    case "Cubic Centimeters (cm³)":
                    case "Milliliters (mL)":
                        factor = 14.7868;
                        break;
                    case "Cubic Yards (yd³)":
                        factor = 1.93404E-5;
                        break;
                    case "Teaspoons (tsp)":
                        factor = 3.0;
                        break;
                    case "Cubic Feet (ft³)":
                        factor = 5.22190E-4;
                        break;
                }
                break;
            // For example, 1 barrel to gallons is 42.0, and to quarts 168.0, which matches 42 × 4.
            case "Barrels (bbl)":
                str = this.toUnit;
                switch (str) {
                    case "Cubic Inches (in³)":
                        factor = 9702.0;
                        break;
                    case "Pints (pt)":
                        factor = 336.0;
                        break;
                    case "Tablespoons (tbsp)":
                        factor = 10752.0;
                        break;
                    case "Gallons (gal)":
                        factor = 42.0;
                        break;
                    case "Fluid Ounces (fl oz)":
                        factor = 5376.0;
                        break;
                    case "Quarts (qt)":
                        factor = 168.0;
                        break;
                    case "Cups":
                        factor = 672.0;
                        break;
                    case "Liters (L)":
                        factor = 158.987;
                        break;
                    case "Cubic Meters (m³)":
                        factor = 0.158987;
                        break;
                    case "Cubic Centimeters (cm³)":
                    case "Milliliters (mL)":
                        factor = 158987.0;
                        break;
                    case "Cubic Yards (yd³)":
                        factor = 0.207;
                        break;
                    case "Teaspoons (tsp)":
                        factor = 32256.0;
                        break;
                    case "Cubic Feet (ft³)":
                        factor = 5.614;
                        break;
                }
                break;
            // Factors are stored to about six significant figures, so a round trip can drift: 1
            // gallon becomes 3.78541 liters, and 3.78541 × 0.264172 gives about 0.99999933 gallons
            // back, shown to decimalPlaces digits.
            case "Gallons (gal)":
                str = this.toUnit;
                switch (str) {
                    case "Cubic Inches (in³)":
                        factor = 231.0;
                        break;
                    case "Pints (pt)":
                        factor = 8.0;
                        break;
                    case "Tablespoons (tbsp)":
                        factor = 256.0;
                        break;
                    case "Barrels (bbl)":
                        factor = 0.0238095;
                        break;
                    case "Fluid Ounces (fl oz)":
                        factor = 128.0;
                        break;
                    case "Quarts (qt)":
                        factor = 4.0;
                        break;
                    case "Cups":
                        factor = 16.0;
                        break;
                    case "Liters (L)":
                        factor = 3.78541;
                        break;
                    case "Cubic Meters (m³)":
                        factor = 0.00378541;
                        break;
                    case "Cubic Centimeters (cm³)":
                    case "Milliliters (mL)":
                        factor = 3785.41;
                        break;
                    case "Cubic Yards (yd³)":
                        factor = 0.00495113;
                        break;
                    case "Teaspoons (tsp)":
                        factor = 768.0;
                        break;
                    case "Cubic Feet (ft³)":
                        factor = 0.133681;
                        break;
                }
                break;
            // For example, 16 fluid ounces to pints is 16 × 0.0625 = 1.0.
            case "Fluid Ounces (fl oz)":
                str = this.toUnit;
                switch (str) {
                    case "Cubic Inches (in³)":
                        factor = 1.80469;
                        break;
                    case "Pints (pt)":
                        factor = 0.0625;
                        break;
                    case "Tablespoons (tbsp)":
                        factor = 2.0;
                        break;
                    case "Barrels (bbl)":
                        factor = 1.86012E-4;
                        break;
                    case "Gallons (gal)":
                        factor = 0.0078125;
                        break;
                    case "Quarts (qt)":
                        factor = 0.03125;
                        break;
                    case "Cups":
                        factor = 0.125;
                        break;
                    case "Liters (L)":
                        factor = 0.0295735;
                        break;
                    case "Cubic Meters (m³)":
                        factor = 2.95735E-5;
                        break;
                    case "Cubic Centimeters (cm³)":
                    case "Milliliters (mL)":
                        factor = 29.5735;
                        break;
                    case "Cubic Yards (yd³)":
                        factor = 3.86876E-5;
                        break;
                    case "Teaspoons (tsp)":
                        factor = 6.0;
                        break;
                    case "Cubic Feet (ft³)":
                        factor = 0.00104438;
                        break;
                }
                break;
            // For example, 3 quarts to gallons is 3 × 0.25 = 0.75.
            case "Quarts (qt)":
                str = this.toUnit;
                switch (str) {
                    case "Cubic Inches (in³)":
                        factor = 57.75;
                        break;
                    case "Pints (pt)":
                        factor = 2.0;
                        break;
                    case "Tablespoons (tbsp)":
                        factor = 64.0;
                        break;
                    case "Barrels (bbl)":
                        factor = 0.00595238;
                        break;
                    case "Gallons (gal)":
                        factor = 0.25;
                        break;
                    case "Fluid Ounces (fl oz)":
                        factor = 32.0;
                        break;
                    case "Cups":
                        factor = 4.0;
                        break;
                    case "Liters (L)":
                        factor = 0.946353;
                        break;
                    case "Cubic Meters (m³)":
                        factor = 9.46353E-4;
                        break;
                    case "Cubic Centimeters (cm³)":
                    case "Milliliters (mL)":
                        factor = 946.353;
                        break;
                    case "Cubic Yards (yd³)":
                        factor = 0.0012378;
                        break;
                    case "Teaspoons (tsp)":
                        factor = 192.0;
                        break;
                    case "Cubic Feet (ft³)":
                        factor = 0.0334201;
                        break;
                }
                break;
            // For example, 3 cups to tablespoons is 3 × 16.0 = 48.0.
            case "Cups":
                str = this.toUnit;
                switch (str) {
                    case "Cubic Inches (in³)":
                        factor = 14.4375;
                        break;
                    case "Pints (pt)":
                        factor = 0.5;
                        break;
                    case "Tablespoons (tbsp)":
                        factor = 16.0;
                        break;
                    case "Barrels (bbl)":
                        factor = 0.00148810;
                        break;
                    case "Gallons (gal)":
                        factor = 0.0625;
                        break;
                    case "Fluid Ounces (fl oz)":
                        factor = 8.0;
                        break;
                    case "Quarts (qt)":
                        factor = 0.25;
                        break;
                    case "Liters (L)":
                        factor = 0.236588;
                        break;
                    case "Cubic Meters (m³)":
                        factor = 2.36588E-4;
                        break;
                    case "Cubic Centimeters (cm³)":
                    case "Milliliters (mL)":
                        factor = 236.588;
                        break;
                    case "Cubic Yards (yd³)":
                        factor = 3.09795E-4;
                        break;
                    case "Teaspoons (tsp)":
                        factor = 48.0;
                        break;
                    case "Cubic Feet (ft³)":
                        factor = 0.00835503;
                        break;
                }
                break;
            // Here cubic centimeters and milliliters are two separate case labels, each set to
            // 1000.0, which gives the same result as the grouped form used in the other rows.
            case "Liters (L)":
                str = this.toUnit;
                switch (str) {
                    case "Cubic Inches (in³)":
                        factor = 61.0237;
                        break;
                    case "Pints (pt)":
                        factor = 2.11338;
                        break;
                    case "Tablespoons (tbsp)":
                        factor = 67.6281;
                        break;
                    case "Barrels (bbl)":
                        factor = 0.00628981;
                        break;
                    case "Gallons (gal)":
                        factor = 0.264172;
                        break;
                    case "Fluid Ounces (fl oz)":
                        factor = 33.814;
                        break;
                    case "Quarts (qt)":
                        factor = 1.05669;
                        break;
                    case "Cups":
                        factor = 4.22675;
                        break;
                    case "Cubic Meters (m³)":
                        factor = 0.001;
                        break;
                    case "Cubic Centimeters (cm³)":
                        factor = 1000.0;
                        break;
                    case "Milliliters (mL)":
                        factor = 1000.0;
                        break;
                    case "Cubic Yards (yd³)":
                        factor = 0.00130795;
                        break;
                    case "Teaspoons (tsp)":
                        factor = 202.884;
                        break;
                    case "Cubic Feet (ft³)":
                        factor = 0.0353147;
                        break;
                }
                break;
            // For example, 0.5 cubic meters to liters is 0.5 × 1000.0 = 500.0.
            case "Cubic Meters (m³)":
                str = this.toUnit;
                switch (str) {
                    case "Cubic Inches (in³)":
                        factor = 61023.7;
                        break;
                    case "Pints (pt)":
                        factor = 2113.38;
                        break;
                    case "Tablespoons (tbsp)":
                        factor = 67628.1;
                        break;
                    case "Barrels (bbl)":
                        factor = 6.28981;
                        break;
                    case "Gallons (gal)":
                        factor = 264.172;
                        break;
                    case "Fluid Ounces (fl oz)":
                        factor = 33814.0;
                        break;
                    case "Quarts (qt)":
                        factor = 1056.69;
                        break;
                    case "Cups":
                        factor = 4226.75;
                        break;
                    case "Liters (L)":
                        factor = 1000.0;
                        break;
                    case "Cubic Centimeters (cm³)":
                    case "Milliliters (mL)":
                        factor = 1.0E6;
                        break;
                    case "Cubic Yards (yd³)":
                        factor = 1.30795;
                        break;
                    case "Teaspoons (tsp)":
                        factor = 202884.0;
                        break;
                    case "Cubic Feet (ft³)":
                        factor = 35.3147;
                        break;
                }
                break;
            // The cubic centimeter table and the milliliter table below hold the same factors, so
            // either label gives the same result; a change to one row needs the same change in the
            // other to keep them equal.
            case "Cubic Centimeters (cm³)":
                str = this.toUnit;
                switch (str) {
                    case "Cubic Inches (in³)":
                        factor = 0.0610237;
                        break;
                    case "Pints (pt)":
                        factor = 0.00211338;
                        break;
                    case "Tablespoons (tbsp)":
                        factor = 0.0676281;
                        break;
                    case "Barrels (bbl)":
                        factor = 6.28981E-6;
                        break;
                    case "Gallons (gal)":
                        factor = 2.64172E-4;
                        break;
                    case "Fluid Ounces (fl oz)":
                        factor = 0.033814;
                        break;
                    case "Quarts (qt)":
                        factor = 0.00105669;
                        break;
                    case "Cups":
                        factor = 0.00422675;
                        break;
                    case "Liters (L)":
                        factor = 0.001;
                        break;
                    case "Cubic Meters (m³)":
                        factor = 1.0E-6;
                        break;
                    case "Cubic Yards (yd³)":
                        factor = 1.30795E-6;
                        break;
                    case "Teaspoons (tsp)":
                        factor = 0.202884;
                        break;
                    case "Cubic Feet (ft³)":
                        factor = 3.53147E-5;
                        break;
                }
                break;
            case "Milliliters (mL)":
                str = this.toUnit;
                switch (str) {
                    case "Cubic Inches (in³)":
                        factor = 0.0610237;
                        break;
                    case "Pints (pt)":
                        factor = 0.00211338;
                        break;
                    case "Tablespoons (tbsp)":
                        factor = 0.0676281;
                        break;
                    case "Barrels (bbl)":
                        factor = 6.28981E-6;
                        break;
                    case "Gallons (gal)":
                        factor = 2.64172E-4;
                        break;
                    case "Fluid Ounces (fl oz)":
                        factor = 0.033814;
                        break;
                    case "Quarts (qt)":
                        factor = 0.00105669;
                        break;
                    case "Cups":
                        factor = 0.00422675;
                        break;
                    case "Liters (L)":
                        factor = 0.001;
                        break;
                    case "Cubic Meters (m³)":
                        factor = 1.0E-6;
                        break;
                    case "Cubic Yards (yd³)":
                        factor = 1.30795E-6;
                        break;
                    case "Teaspoons (tsp)":
                        factor = 0.202884;
                        break;
                    case "Cubic Feet (ft³)":
                        factor = 3.53147E-5;
                        break;
                }
                break;
            // For example, 2 cubic yards to cubic feet is 2 × 27.0 = 54.0.
            case "Cubic Yards (yd³)":
                str = this.toUnit;
                switch (str) {
                    case "Cubic Inches (in³)":
                        factor = 46656.0;
                        break;
                    case "Pints (pt)":
                        factor = 1615.79;
                        break;
                    case "Tablespoons (tbsp)":
                        factor = 51705.4;
                        break;
                    case "Barrels (bbl)":
                        factor = 4.80891;
                        break;
                    case "Gallons (gal)":
                        factor = 201.974;
                        break;
                    case "Fluid Ounces (fl oz)":
                        factor = 25852.7;
                        break;
                    case "Quarts (qt)":
                        factor = 807.896;
                        break;
                    case "Cups":
                        factor = 3231.58;
                        break;
                    case "Liters (L)":
                        factor = 764.555;
                        break;
                    case "Cubic Meters (m³)":
                        factor = 0.764555;
                        break;
                    case "Cubic Centimeters (cm³)":
                    case "Milliliters (mL)":
                        factor = 764555.0;
                        break;
                    case "Teaspoons (tsp)":
                        factor = 155116.0;
                        break;
                    case "Cubic Feet (ft³)":
                        factor = 27.0;
                        break;
                }
                break;
            // Fractional factors are rounded, so 3 teaspoons to tablespoons is 3 × 0.333333 =
            // 0.999999 rather than exactly 1.
            case "Teaspoons (tsp)":
                str = this.toUnit;
                switch (str) {
                    case "Cubic Inches (in³)":
                        factor = 0.300781;
                        break;
                    case "Pints (pt)":
                        factor = 0.0104167;
                        break;
                    case "Tablespoons (tbsp)":
                        factor = 0.333333;
                        break;
                    case "Barrels (bbl)":
                        factor = 3.10020E-5;
                        break;
                    case "Gallons (gal)":
                        factor = 0.00130208;
                        break;
                    case "Fluid Ounces (fl oz)":
                        factor = 0.166667;
                        break;
                    case "Quarts (qt)":
                        factor = 0.00520833;
                        break;
                    case "Cups":
                        factor = 0.0208333;
                        break;
                    case "Liters (L)":
                        factor = 0.00492892;
                        break;
                    case "Cubic Meters (m³)":
                        factor = 4.92892E-6;
                        break;
                    case "Cubic Centimeters (cm³)":
                    case "Milliliters (mL)":
                        factor = 4.92892;
                        break;
                    case "Cubic Yards (yd³)":
                        factor = 6.44679E-6;
                        break;
                    case "Cubic Feet (ft³)":
                        factor = 1.74063E-4;
                        break;
                }
                break;
            // For example, 1 cubic foot to cubic inches is 1728.0, that is 12 × 12 × 12.
            case "Cubic Feet (ft³)":
                str = this.toUnit;
                switch (str) {
                    case "Cubic Inches (in³)":
                        factor = 1728.0;
                        break;
                    case "Pints (pt)":
                        factor = 59.8442;
                        break;
                    case "Tablespoons (tbsp)":
                        factor = 1920.0;
                        break;
                    case "Barrels (bbl)":
                        factor = 0.178108;
                        break;
                    case "Gallons (gal)":
                        factor = 7.48052;
                        break;
                    case "Fluid Ounces (fl oz)":
                        factor = 957.506;
                        break;
                    case "Quarts (qt)":
                        factor = 29.9221;
                        break;
                    case "Cups":
                        factor = 119.688;
                        break;
                    case "Liters (L)":
                        factor = 28.3168;
                        break;
                    case "Cubic Meters (m³)":
                        factor = 0.0283168;
                        break;
                    case "Cubic Centimeters (cm³)":
                    case "Milliliters (mL)":
                        factor = 28316.8;
                        break;
                    case "Cubic Yards (yd³)":
                        factor = 0.037037;
                        break;
                    case "Teaspoons (tsp)":
                        factor = 5760.0;
                        break;
                }
                break;
        }
        // Stored before the call below, because convertVolume reads conversionFactor rather than
        // taking it as an argument; in the reverse order it would convert with the previous
        // factor.
        this.conversionFactor = factor;
        // Reconverts the current input at once, so changing either spinner refreshes the output,
        // lastInput and lastResult without further typing.
        convertVolume();
    }
}
