package com.qs.home.ui.famousdoctor;

import com.qs.main.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Phone;

/** Test base: the phone, launched on the home tab with the seeded real-name user logged in. */
@RunWith(RobolectricTestRunner.class)
public abstract class HomeTabTest {
    protected Phone phone;

    @Before
    public void setUp() {
        phone = new Phone();
        Session.logIn("13800000001", "123456");
        phone.launch().waitMs(1600);
    }

    @After
    public void tearDown() {
        phone.close();
    }
}
