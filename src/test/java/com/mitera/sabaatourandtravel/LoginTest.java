/*
 * signIn runs the whole form: it starts the login screen, picks the pilgrim or ustad button,
 * follows to SignInScreen, then fills the name, password and remember box and taps sign in. Tests
 * then follow the next intent, or read the latest toast and the two remember flags in PrefManager.
 * Starting the login screen a second time checks whether a remembered role skips the form.
 */
package com.mitera.sabaatourandtravel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The login screen's three choices and the sign-in form. */
public class LoginTest extends AppTest {

    private SignInScreen signIn(String siapa, String user, String password, boolean remember) {
        A_LoginScreen login = start(A_LoginScreen.class);
        // Only the role "ustad" taps the admin button; any other string goes through the pilgrim
        // button.
        tap(login.getWindow().getDecorView(), "ustad".equals(siapa) ? R.id.btn_admin : R.id.cv_btn_jamaah);
        // follow asserts that the form opened, so signIn works only while the chosen role is not
        // already remembered.
        SignInScreen signIn = follow(login, SignInScreen.class);
        ((EditText) signIn.findViewById(R.id.et_username)).setText(user);
        ((EditText) signIn.findViewById(R.id.et_password)).setText(password);
        ((CheckBox) signIn.findViewById(R.id.cb_remember)).setChecked(remember);
        // tap idles the main looper, so the sign-in outcome, a started home or a toast, is visible
        // once signIn returns.
        tap(signIn.getWindow().getDecorView(), R.id.cv_btn_sign_in);
        return signIn;
    }

    @Test
    public void pilgrimSignsInWithThePilgrimPasswordAndIsRememberedNextTime() {
        SignInScreen signIn = signIn("jamaah", "Fulan", "YOUR_PASSWORD", true);
        // The pilgrim button hands the role "jamaah" to the form.
        assertEquals("jamaah", signIn.getIntent().getStringExtra("siapa"));
        follow(signIn, B_Homescreen.class);
        PrefManager prefs = new PrefManager(app);
        assertEquals("Fulan", prefs.GetUsername());
        assertTrue(prefs.GetRememberMe());
        // Remembering a pilgrim sets only the pilgrim flag; the admin flag stays false.
        assertFalse(prefs.GetRememberMeAdmin());

        A_LoginScreen login = start(A_LoginScreen.class);
        tap(login.getWindow().getDecorView(), R.id.cv_btn_jamaah);
        // On the next launch the remembered pilgrim skips the form and still reaches the home with
        // the role "jamaah".
        assertEquals("jamaah", follow(login, B_Homescreen.class).getIntent().getStringExtra("siapa"));
    }

    @Test
    public void ustadSignsInOnTheUstadFormAndIsRememberedNextTime() {
        SignInScreen signIn = signIn("ustad", "example_admin", "YOUR_ADMIN_PASSWORD", true);
        // The title text shows the ustad's variant of the form was inflated; findText gives null
        // when no view contains it.
        assertNotNull("the ustad's form", findText(signIn, "Login Ustadz"));
        follow(signIn, U_Main_Menu.class);
        assertTrue(new PrefManager(app).GetRememberMeAdmin());
        assertFalse(new PrefManager(app).GetRememberMe());

        A_LoginScreen login = start(A_LoginScreen.class);
        tap(login.getWindow().getDecorView(), R.id.btn_admin);
        follow(login, U_Main_Menu.class);
    }

    @Test
    public void signInWithoutRememberMeAsksAgainNextTime() {
        // Both sign-ins reach their home, yet with the box unchecked both remember flags stay
        // false.
        follow(signIn("jamaah", "Fulan", "YOUR_PASSWORD", false), B_Homescreen.class);
        follow(signIn("ustad", "example_admin", "YOUR_ADMIN_PASSWORD", false), U_Main_Menu.class);
        PrefManager prefs = new PrefManager(app);
        assertFalse(prefs.GetRememberMe());
        assertFalse(prefs.GetRememberMeAdmin());
    }

    @Test
    public void guestEntersTheHomeAsTamu() {
        A_LoginScreen login = start(A_LoginScreen.class);
        tap(login.getWindow().getDecorView(), R.id.btn_tamu);
        assertEquals("tamu", follow(login, B_Homescreen.class).getIntent().getStringExtra("siapa"));
    }

    @Test
    public void wrongPasswordsShowTheToastAndStay() {
        SignInScreen signIn = signIn("jamaah", "Fulan", "wrong", true);
        assertEquals("Maaf, Username dan Password tidak sesuai", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(signIn).getNextStartedActivity());
        assertFalse(signIn.isFinishing());

        // The admin password opens the ustad's page only under the admin user name.
        signIn = signIn("ustad", "Fulan", "YOUR_ADMIN_PASSWORD", true);
        // The right admin password under another name starts nothing and leaves the admin flag
        // unset.
        assertNull(shadowOf(signIn).getNextStartedActivity());
        assertFalse(new PrefManager(app).GetRememberMeAdmin());
    }

    @Test
    public void emptyFieldsShowTheirToastOnDone() {
        SignInScreen signIn = start(SignInScreen.class, new Intent(app, SignInScreen.class).putExtra("siapa", "jamaah"));
        ((EditText) signIn.findViewById(R.id.et_username)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("Maaf, Username tidak diisi", ShadowToast.getTextOfLatestToast());
        ((EditText) signIn.findViewById(R.id.et_password)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("Maaf, Password tidak diisi", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelClosesTheSignInScreen() {
        // The form is started directly with a role extra, without passing through the login
        // screen.
        SignInScreen signIn = start(SignInScreen.class, new Intent(app, SignInScreen.class).putExtra("siapa", "ustad"));
        tap(signIn.getWindow().getDecorView(), R.id.cv_btn_cancel);
        assertTrue(signIn.isFinishing());
    }

    private static TextView findText(SignInScreen screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText with FIND_VIEWS_WITH_TEXT matches views whose text contains the
        // string, ignoring case; the first match is returned.
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : (TextView) found.get(0);
    }
}
