// Stand-in for the device's Samsung SDK (android.app.enterprise), not the app's code.
package android.app.enterprise;

/** An email or Exchange account as the device stores it. */
public class Account {
    public int mId;
    public String mDisplayName;
    public String mEmailAddress;
    public String mSenderName;
    public String mSignature;
    public String mProtocolVersion;
    public String mCompatibilityUuid;
    public String mRingtoneUri;
    public String mSyncKey;
    public String mSecuritySyncKey;
    public long mHostAuthKeyRecv;
    public long mHostAuthKeySend;
    public HostAuth mHostAuthRecv;
    public HostAuth mHostAuthSend;
    public boolean mIsDefault;
    public boolean mEmailNotificationVibrateAlways;
    public boolean mEmailNotificationVibrateWhenSilent;
    public boolean mSyncCalendar;
    public boolean mSyncContacts;
    public boolean mSyncNotes;
    public boolean mSyncTasks;
    public int mFlags;
    public int mNewMessageCount;
    public int mSyncInterval;
    public int mSyncLookback;
    public int mPeakDays;
    public int mPeakStartMinute;
    public int mPeakEndMinute;
    public int mPeakSyncSchedule;
    public int mOffPeakSyncSchedule;
    public int mRoamingSyncSchedule;
    public int mSecurityFlags;
}
