package com.qs.sign;

import org.junit.After;
import org.junit.Before;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import device.Phone;
import me.goldze.mvvmhabit.utils.SPUtils;

/** What the sign tests share: a phone with the backend stand-in, and the steps that lead to a screen. */
public abstract class SignTest {
    protected Phone phone;

    @Before
    public void setUp() {
        phone = new Phone();
    }

    @After
    public void tearDown() {
        if (phone != null) {
            phone.close();
        }
    }

    /** The text the view with this id name shows, or null when it shows none. */
    protected String text(String id) {
        Matcher m = Pattern.compile("(?m)^" + id + ": (.*)$").matcher(phone.screen());
        return m.find() ? m.group(1) : null;
    }

    /** From the launcher (agreement accepted earlier) past the splash and the introduction to login. */
    protected void toLogin() {
        SPUtils.getInstance().put("key_show_agreement", true);
        phone.launch().waitMs(1500).tap("tvSubmit");
    }

    /** Logs in on the password screen; returns the toast it shows. */
    protected String passwordLogin(String number, String password) {
        phone.open("/sign/PasswordLogin").type("etPhone", number).type("etPassword", password)
                .tap("flAgreement").tap("tvLogin");
        return phone.newToast();
    }

    /** Lets the seconds of the view model's countdown threads pass at once: each sleep is cut short. */
    protected void runOutCountdown(Class<?> viewModel) throws InterruptedException {
        for (boolean running = true; running; Thread.sleep(2)) {
            running = false;
            for (Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
                for (StackTraceElement frame : e.getValue()) {
                    if (frame.getClassName().startsWith(viewModel.getName() + "$") && frame.getMethodName().equals("run")) {
                        e.getKey().interrupt();
                        running = true;
                    }
                }
            }
        }
        phone.idle();
    }
}
