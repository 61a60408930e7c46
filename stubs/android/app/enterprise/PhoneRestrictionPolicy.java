// Stand-in for the device's Samsung SDK (android.app.enterprise), not the app's code.
package android.app.enterprise;

import java.util.ArrayList;
import java.util.List;

/** Call, SMS, MMS and data limits and restrictions, and the SIM PIN lock. int results: 0 done, -1 refused. */
public class PhoneRestrictionPolicy {

    long[] dataCallLimits;
    int[] outgoingCallLimits;
    int[] incomingCallLimits;
    int[] outgoingSmsLimits;
    int[] incomingSmsLimits;
    boolean emergencyCallsOnly;
    boolean dataCallLimitEnabled;
    boolean smsLimitEnabled;
    boolean callLimitEnabled;
    boolean outgoingCallsAllowed = true;
    boolean incomingMmsAllowed = true;
    boolean outgoingMmsAllowed = true;
    boolean wapPushAllowed = true;
    boolean blockMmsWithStorage;
    boolean blockSmsWithStorage;
    final List<String> incomingCallRestrictions = new ArrayList<>();
    final List<String> outgoingCallRestrictions = new ArrayList<>();
    final List<String> incomingSmsRestrictions = new ArrayList<>();
    final List<String> outgoingSmsRestrictions = new ArrayList<>();
    final List<String> incomingCallExceptions = new ArrayList<>();
    final List<String> outgoingCallExceptions = new ArrayList<>();
    final List<String> incomingSmsExceptions = new ArrayList<>();
    final List<String> outgoingSmsExceptions = new ArrayList<>();
    String simPin;
    boolean simPinLocked;

    private static boolean add(List<String> target, String pattern) {
        if (pattern == null || pattern.isEmpty()) {
            return false;
        }
        target.add(pattern);
        return true;
    }

    /** False when there was nothing to remove. */
    private static boolean clear(List<String> target) {
        if (target.isEmpty()) {
            return false;
        }
        target.clear();
        return true;
    }

    private static int[] limits(int perDay, int perWeek, int perMonth) {
        return perDay < 0 || perWeek < 0 || perMonth < 0 ? null : new int[] {perDay, perWeek, perMonth};
    }

    private static boolean isPin(String pin) {
        return pin != null && pin.matches("\\d{4,8}");
    }

    public synchronized boolean setLimitOfDataCalls(long perDay, long perWeek, long perMonth) {
        if (perDay < 0 || perWeek < 0 || perMonth < 0) {
            return false;
        }
        dataCallLimits = new long[] {perDay, perWeek, perMonth};
        return true;
    }

    public synchronized boolean setLimitOfOutgoingCalls(int perDay, int perWeek, int perMonth) {
        outgoingCallLimits = limits(perDay, perWeek, perMonth);
        return outgoingCallLimits != null;
    }

    public synchronized boolean setLimitOfIncomingCalls(int perDay, int perWeek, int perMonth) {
        incomingCallLimits = limits(perDay, perWeek, perMonth);
        return incomingCallLimits != null;
    }

    public synchronized boolean setLimitOfOutgoingSms(int perDay, int perWeek, int perMonth) {
        outgoingSmsLimits = limits(perDay, perWeek, perMonth);
        return outgoingSmsLimits != null;
    }

    public synchronized boolean setLimitOfIncomingSms(int perDay, int perWeek, int perMonth) {
        incomingSmsLimits = limits(perDay, perWeek, perMonth);
        return incomingSmsLimits != null;
    }

    public synchronized boolean setEmergencyCallsOnly(boolean enable) {
        emergencyCallsOnly = enable;
        return true;
    }

    public synchronized boolean setDataCallLimitEnabled(boolean enable) {
        dataCallLimitEnabled = enable;
        return true;
    }

    public synchronized boolean enableLimitNumberOfSms(boolean enable) {
        smsLimitEnabled = enable;
        return true;
    }

    public synchronized boolean enableLimitNumberOfCalls(boolean enable) {
        callLimitEnabled = enable;
        return true;
    }

    public synchronized boolean allowOutgoingCalls(boolean enable) {
        outgoingCallsAllowed = enable;
        return true;
    }

    public synchronized boolean allowIncomingMms(boolean enable) {
        incomingMmsAllowed = enable;
        return true;
    }

    public synchronized boolean allowOutgoingMms(boolean enable) {
        outgoingMmsAllowed = enable;
        return true;
    }

    public synchronized boolean allowWapPush(boolean enable) {
        wapPushAllowed = enable;
        return true;
    }

    public synchronized boolean blockMmsWithStorage(boolean enable) {
        blockMmsWithStorage = enable;
        return true;
    }

    public synchronized boolean blockSmsWithStorage(boolean enable) {
        blockSmsWithStorage = enable;
        return true;
    }

    public synchronized boolean isIncomingMmsAllowed() {
        return incomingMmsAllowed;
    }

    public synchronized boolean isOutgoingMmsAllowed() {
        return outgoingMmsAllowed;
    }

    public synchronized boolean isWapPushAllowed() {
        return wapPushAllowed;
    }

    public synchronized boolean isBlockMmsWithStorageEnabled() {
        return blockMmsWithStorage;
    }

    public synchronized boolean isBlockSmsWithStorageEnabled() {
        return blockSmsWithStorage;
    }

    /** The device keeps no counters or blocked messages of its own; resetting and clearing always succeed. */
    public synchronized boolean resetDataCallLimitCounter() {
        // These resets and clears do nothing in this stub and always return true; on a Samsung
        // device they act on the call, SMS and data counters and the stored blocked messages that
        // the device keeps.
        return true;
    }

    public synchronized boolean resetCallsCount() {
        return true;
    }

    public synchronized boolean resetSmsCount() {
        return true;
    }

    public synchronized boolean clearStoredBlockedMms() {
        return true;
    }

    public synchronized boolean clearStoredBlockedSms() {
        return true;
    }

    public synchronized boolean addIncomingCallRestriction(String pattern) {
        return add(incomingCallRestrictions, pattern);
    }

    public synchronized boolean removeIncomingCallRestriction() {
        return clear(incomingCallRestrictions);
    }

    public synchronized boolean addOutgoingCallRestriction(String pattern) {
        return add(outgoingCallRestrictions, pattern);
    }

    public synchronized boolean removeOutgoingCallRestriction() {
        return clear(outgoingCallRestrictions);
    }

    public synchronized boolean addIncomingSmsRestriction(String pattern) {
        return add(incomingSmsRestrictions, pattern);
    }

    public synchronized boolean removeIncomingSmsRestriction() {
        return clear(incomingSmsRestrictions);
    }

    public synchronized boolean addOutgoingSmsRestriction(String pattern) {
        return add(outgoingSmsRestrictions, pattern);
    }

    public synchronized boolean removeOutgoingSmsRestriction() {
        return clear(outgoingSmsRestrictions);
    }

    /** Replaces the outgoing SMS restrictions with this one. */
    public synchronized boolean setOutgoingSmsRestriction(String pattern) {
        if (pattern == null || pattern.isEmpty()) {
            return false;
        }
        outgoingSmsRestrictions.clear();
        return add(outgoingSmsRestrictions, pattern);
    }

    public synchronized boolean addIncomingCallExceptionPattern(String pattern) {
        return add(incomingCallExceptions, pattern);
    }

    public synchronized boolean removeIncomingCallExceptionPattern() {
        return clear(incomingCallExceptions);
    }

    public synchronized boolean addOutgoingCallExceptionPattern(String pattern) {
        return add(outgoingCallExceptions, pattern);
    }

    public synchronized boolean removeOutgoingCallExceptionPattern() {
        return clear(outgoingCallExceptions);
    }

    public synchronized boolean addIncomingSmsExceptionPattern(String pattern) {
        return add(incomingSmsExceptions, pattern);
    }

    public synchronized boolean removeIncomingSmsExceptionPattern() {
        return clear(incomingSmsExceptions);
    }

    public synchronized boolean addOutgoingSmsExceptionPattern(String pattern) {
        return add(outgoingSmsExceptions, pattern);
    }

    public synchronized boolean removeOutgoingSmsExceptionPattern() {
        return clear(outgoingSmsExceptions);
    }

    /** The first PIN that enables the lock becomes the SIM's PIN. */
    public synchronized int enableSimPinLock(String pin) {
        if (!isPin(pin) || simPinLocked || (simPin != null && !simPin.equals(pin))) {
            return -1;
        }
        simPin = pin;
        simPinLocked = true;
        return 0;
    }

    public synchronized int disableSimPinLock(String pin) {
        if (!simPinLocked || !simPin.equals(pin)) {
            return -1;
        }
        simPinLocked = false;
        return 0;
    }

    public synchronized int changeSimPinCode(String currentPin, String newPin) {
        if (!simPinLocked || !simPin.equals(currentPin) || !isPin(newPin)) {
            return -1;
        }
        simPin = newPin;
        return 0;
    }
}
