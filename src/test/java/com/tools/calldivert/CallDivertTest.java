/*
 * Drives each screen under Robolectric and checks what it dials or opens: the launcher's
 * permission request and navigation, the divert screen's confirm dialog and code-plus-number call,
 * the status and call waiting codes, and the bundled help pages. Most checks go through dialed,
 * which clicks a view, flushes the main looper and reads the number from the next ACTION_CALL
 * intent. When no activity was started, dialed returns null and that counts as no call.
 */
package com.tools.calldivert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CallDivertTest {

    /**
     * Index i here goes with codes[i] in the divert and status tests, so this order must match
     * their code arrays.
     */
    private static final int[] RADIOS = {R.id.radioButton1, R.id.radioButton2, R.id.radioButton3, R.id.radioButton4};

    /**
     * setup takes the activity through creation, start and resume, so its views exist before a
     * test touches them.
     */
    private static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Clicks the view and returns the number that the screen then dialed, or null. */
    private static String dialed(Activity activity, View clicked) {
        clicked.performClick();
        // Idling lets work posted by the click, such as showing a dialog, finish before the
        // started intents are read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent call = shadowOf(activity).getNextStartedActivity();
        if (call == null) return null;
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // Returns only the text after the scheme, so tests compare the bare number or code.
        return call.getData().getSchemeSpecificPart();
    }

    @Test
    public void launcherAsksToCallAndOpensEachScreen() {
        MainActivity main = start(MainActivity.class);
        // The package's launch intent must resolve to this class, which checks that the manifest
        // makes it the launcher.
        assertEquals(MainActivity.class.getName(), main.getPackageManager()
                .getLaunchIntentForPackage(main.getPackageName()).getComponent().getClassName());
        // A request is recorded only because the permission starts out not granted. Only its first
        // permission is compared.
        assertEquals(Manifest.permission.CALL_PHONE,
                shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        int[] buttons = {R.id.btn_divert, R.id.btn_status, R.id.btn_waiting, R.id.btn_help};
        Class<?>[] screens = {MainActivity2.class, MainActivity4.class, MainActivity6.class, MainActivity5.class};
        // buttons and screens are parallel arrays, so clicking buttons[i] must start screens[i].
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void divertConfirmsThenDialsEachCondition() {
        MainActivity2 divert = start(MainActivity2.class);
        TextView shown = divert.findViewById(R.id.textView);
        String[] codes = {"**62*", "**67*", "**61*", "**21*"};
        // Each pass re-enters the number and checks one radio button. Submit only opens the
        // confirmation dialog, and its positive button places the call. For radioButton4 that is
        // **21* plus 9876543210 plus #.
        for (int i = 0; i < codes.length; i++) {
            ((EditText) divert.findViewById(R.id.editText)).setText("9876543210");
            ((RadioButton) divert.findViewById(RADIOS[i])).setChecked(true);
            assertNull(dialed(divert, divert.findViewById(R.id.btn_submit)));
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Your call will be diverted to \n9876543210",
                    ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            assertEquals(codes[i] + "9876543210#", dialed(divert, dialog.getButton(DialogInterface.BUTTON_POSITIVE)));
            assertEquals("Please wait...", ShadowToast.getTextOfLatestToast());
            assertEquals(codes[i] + "9876543210#", shown.getText().toString());
            assertEquals(View.VISIBLE, shown.getVisibility());
        }
    }

    @Test
    public void divertRefusesAShortNumberAndIgnoresALongOne() {
        MainActivity2 divert = start(MainActivity2.class);
        ((RadioButton) divert.findViewById(R.id.radioButton4)).setChecked(true);
        // Clearing toasts before each click means the assertion sees only this click's toast. Both
        // the empty and the five-digit number are refused and leave the result text invisible.
        for (String number : new String[]{"", "12345"}) {
            ShadowToast.reset();
            ((EditText) divert.findViewById(R.id.editText)).setText(number);
            assertNull(dialed(divert, divert.findViewById(R.id.btn_submit)));
            assertEquals("Please enter a valid number.", ShadowToast.getTextOfLatestToast());
            assertEquals(View.INVISIBLE, divert.findViewById(R.id.textView).getVisibility());
        }
        ShadowToast.reset();
        ((EditText) divert.findViewById(R.id.editText)).setText("98765432101");
        assertNull(dialed(divert, divert.findViewById(R.id.btn_submit)));
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void statusDialsTheCodeOfTheCheckedCondition() {
        MainActivity4 status = start(MainActivity4.class);
        View submit = status.findViewById(R.id.btn_submit);
        // With no radio button checked yet, submit starts nothing.
        assertNull(dialed(status, submit));
        String[] codes = {"*#62#", "*#67#", "*#61#", "*#21#"};
        for (int i = 0; i < codes.length; i++) {
            ((RadioButton) status.findViewById(RADIOS[i])).setChecked(true);
            assertEquals(codes[i], dialed(status, submit));
        }
    }

    @Test
    public void callWaitingDialsActivateDeactivateAndStatus() {
        MainActivity6 waiting = start(MainActivity6.class);
        assertEquals("*43#", dialed(waiting, waiting.findViewById(R.id.act_callWaiting)));
        assertEquals("#43#", dialed(waiting, waiting.findViewById(R.id.deact_callWaiting)));
        assertEquals("*#43#", dialed(waiting, waiting.findViewById(R.id.call_waitingStatus)));
    }

    @Test
    public void eachHelpTopicShowsItsTitleAndABundledPage() throws Exception {
        MainActivity5 help = start(MainActivity5.class);
        int[] topics = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9};
        for (int topic : topics) {
            Button button = help.findViewById(topic);
            button.performClick();
            // The intent started by the topic button is used to build WebActivity, so the title
            // and page come from that intent.
            WebActivity page = Robolectric.buildActivity(WebActivity.class, shadowOf(help).getNextStartedActivity()).setup().get();
            assertEquals(button.getText(), ((TextView) page.findViewById(R.id.title)).getText().toString());
            String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
            page.getAssets().open(url.substring("file:///android_asset/".length())).close();
        }
    }
}
