// Stand-in for the device's Samsung Knox SDK.
package com.sec.enterprise.knox.container;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A named container configuration, registered with KnoxContainerManager.addConfigurationType. */
public class KnoxConfigurationType {
    final String name;
    private int passwordQuality;
    private int passwordMinimumLength;
    private int passwordMinimumLetters;
    private int passwordMinimumNonLetters;
    private int passwordMinimumLowerCase;
    private int passwordMinimumUpperCase;
    private int maximumCharacterOccurences;
    private int maximumNumericSequenceLength;
    private int maximumCharacterSequenceLength;
    private List<String> forbiddenStrings = new ArrayList<>();
    private boolean multifactorAuthentication;
    private Map<Integer, Boolean> biometricAuthentication = new HashMap<>();

    KnoxConfigurationType(String name) {
        this.name = name;
    }

    /** A copy of this configuration under a new name. */
    public KnoxConfigurationType clone(String newName) {
        KnoxConfigurationType copy = new KnoxConfigurationType(newName);
        copy.passwordQuality = passwordQuality;
        copy.passwordMinimumLength = passwordMinimumLength;
        copy.passwordMinimumLetters = passwordMinimumLetters;
        copy.passwordMinimumNonLetters = passwordMinimumNonLetters;
        copy.passwordMinimumLowerCase = passwordMinimumLowerCase;
        copy.passwordMinimumUpperCase = passwordMinimumUpperCase;
        copy.maximumCharacterOccurences = maximumCharacterOccurences;
        copy.maximumNumericSequenceLength = maximumNumericSequenceLength;
        copy.maximumCharacterSequenceLength = maximumCharacterSequenceLength;
        copy.forbiddenStrings = new ArrayList<>(forbiddenStrings);
        copy.multifactorAuthentication = multifactorAuthentication;
        copy.biometricAuthentication = new HashMap<>(biometricAuthentication);
        return copy;
    }

    public void setPasswordQuality(int quality) {
        passwordQuality = quality;
    }

    public void setPasswordMinimumLength(int length) {
        passwordMinimumLength = length;
    }

    public void setPasswordMinimumLetters(int count) {
        passwordMinimumLetters = count;
    }

    public void setPasswordMinimumNonLetters(int count) {
        passwordMinimumNonLetters = count;
    }

    public void setPasswordMinimumLowerCase(int count) {
        passwordMinimumLowerCase = count;
    }

    public void setPasswordMinimumUpperCase(int count) {
        passwordMinimumUpperCase = count;
    }

    public void setMaximumCharacterOccurences(int count) {
        maximumCharacterOccurences = count;
    }

    public void setMaximumNumericSequenceLength(int length) {
        maximumNumericSequenceLength = length;
    }

    public void setMaximumCharacterSequenceLength(int length) {
        maximumCharacterSequenceLength = length;
    }

    public void setForbiddenStrings(List<String> strings) {
        forbiddenStrings = strings == null ? new ArrayList<>() : new ArrayList<>(strings);
    }

    public void enforceMultifactorAuthentication(boolean enforce) {
        multifactorAuthentication = enforce;
    }

    /** Type: 1 fingerprint, 2 iris, 4 face. */
    public void setBiometricAuthenticationEnabled(int type, boolean enabled) {
        biometricAuthentication.put(type, enabled);
    }
}
