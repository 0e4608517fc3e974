package com.dranovel.popyplaytime;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dranovel.popyplaytime.activity.StartActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ContinueActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = Screens.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void startOpensTheHomeScreen() throws Exception {
        Activity first = Screens.splash(backend, "0");
        Screens.click(first, R.id.btn_start);
        Activity next = Screens.next();
        Screens.nextIntent();

        Screens.click(next, R.id.btn_start);
        assertTrue(Screens.next() instanceof StartActivity);
    }
}
