/*
 * Assigns each of eleven RegisterStatus constants a case number from 1 to 11, so a switch can
 * select a branch by reading the entry at the constant's ordinal.
 */
package com.cynoza.soulmates.app.registration;

// Ordinal lookup table for switches over RegistrationState.
public final class RegistrationStateMap {
    /**
     * One slot per RegisterStatus constant; the static block fills it once when the class
     * initializes, and any constant it skips keeps 0.
     */
    public static final int[] $SwitchMap$com$theguardian$soulmates$app$registration$RegistrationState = new int[RegisterStatus.values().length];

    static {
        // For example, a lookup for WRONG_EMAIL reads the slot at its ordinal and gets 7, while
        // NO_CONSENT gets 11, the highest number used.
        $SwitchMap$com$theguardian$soulmates$app$registration$RegistrationState[RegisterStatus.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$theguardian$soulmates$app$registration$RegistrationState[RegisterStatus.LOADING.ordinal()] = 2;
        $SwitchMap$com$theguardian$soulmates$app$registration$RegistrationState[RegisterStatus.NO_INTERNET.ordinal()] = 3;
        $SwitchMap$com$theguardian$soulmates$app$registration$RegistrationState[RegisterStatus.UNKNOWN_ERROR.ordinal()] = 4;
        $SwitchMap$com$theguardian$soulmates$app$registration$RegistrationState[RegisterStatus.EMPTY_PERSON_TYPE.ordinal()] = 5;
        $SwitchMap$com$theguardian$soulmates$app$registration$RegistrationState[RegisterStatus.EMPTY_DATE_OF_BIRTH.ordinal()] = 6;
        $SwitchMap$com$theguardian$soulmates$app$registration$RegistrationState[RegisterStatus.WRONG_EMAIL.ordinal()] = 7;
        $SwitchMap$com$theguardian$soulmates$app$registration$RegistrationState[RegisterStatus.WRONG_USERNAME.ordinal()] = 8;
        $SwitchMap$com$theguardian$soulmates$app$registration$RegistrationState[RegisterStatus.WRONG_PASSWORD.ordinal()] = 9;
        $SwitchMap$com$theguardian$soulmates$app$registration$RegistrationState[RegisterStatus.WRONG_LOCATION.ordinal()] = 10;
        $SwitchMap$com$theguardian$soulmates$app$registration$RegistrationState[RegisterStatus.NO_CONSENT.ordinal()] = 11;
    }
}
