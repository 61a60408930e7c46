/*
 * Checks that, after install() prepares the device, binding the ELM service and the Knox service
 * through TestDevice gives a non-null interface for each.
 */
package com.lanrilor.admin.samsungelm;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.lanrilor.TestDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceBindingTest {

    @Before
    public void setUp() {
        TestDevice.install();
    }

    @Test
    public void elmServiceHandsOutItsInterface() {
        assertNotNull(TestDevice.bindElm());
    }

    @Test
    public void knoxServiceHandsOutItsInterface() {
        assertNotNull(TestDevice.bindKnox());
    }
}
