package com.lanrilor.library.samsungelm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.lanrilor.TestDevice;
import com.lanrilor.admin.samsungelm.ISamsungKnoxELMService;
import com.lanrilor.library.samsungelm.knox.ContainerAccountHandler;
import com.lanrilor.library.samsungelm.knox.command.PasswordPolicyCommandV2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class KnoxEmailTest {
    private ISamsungKnoxELMService knox;

    @Before
    public void setUp() {
        TestDevice.install();
        knox = TestDevice.bindKnox();
        ContainerAccountHandler.getInstance().applyPolicyCommand(new PasswordPolicyCommandV2("box"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ContainerAccountHandler.getInstance().getContainerQueue("box");
    }

    @Test
    public void accountAddedToTheContainerIsCreatedAndDeleted() {
        assertTrue(knox.addNewEmailAccountV2("box", "ann@example.com", "imap", "imap.example.com", 993, "ann", "secret",
                "smtp", "smtp.example.com", 465, "ann", "secret", "Work", 15, "Ann", false, false, "", "", true, false,
                "", true, false, true, true, false, false, false, false));
        assertTrue(knox.getEmailAccountIdV2("box", "ann@example.com", "imap.example.com", "imap") > 0);

        assertTrue(knox.deleteEmailAccountV2("box", "ann@example.com", "imap.example.com", "imap"));
        assertEquals(-1, knox.getEmailAccountIdV2("box", "ann@example.com", "imap.example.com", "imap"));
    }
}
