/*
 * Groups attribute IDs into int arrays for Context.obtainStyledAttributes and gives, for each
 * array, index constants into the TypedArray it returns. A caller obtains a TypedArray with an
 * array such as Keyboard_Key, then reads values by index, for example Keyboard_Key_keySpec, which
 * is a position in that array and not an attribute ID. Every array lists its IDs in ascending
 * order, as obtainStyledAttributes expects, and its index constants count from zero in the same
 * order. Inserting or removing an ID shifts every later position, so each later index constant
 * must move with it.
 */
package com.example.translatekeyboardmodule;

/**
 * Fields are static but not final, so they are not compile-time constants and cannot serve as
 * switch case labels or annotation values.
 */
public final class R$styleable {
    /**
     * Keyboard holds 25 IDs; its index constants, Keyboard_bonusHeight at 0 through
     * Keyboard_verticalGap at 24, are declared further down after the Keyboard_KeyStyle group
     * rather than here.
     */
    public static int[] Keyboard = {
            0x7f040091,
            0x7f040267,
            0x7f04026c,
            0x7f04026d,
            0x7f04026f,
            0x7f040270,
            0x7f040272,
            0x7f040273,
            0x7f040275,
            0x7f040276,
            0x7f040277,
            0x7f040278,
            0x7f040279,
            0x7f04027b,
            0x7f04027c,
            0x7f04027f,
            0x7f040282,
            0x7f040283,
            0x7f0402ed,
            0x7f0402f2,
            0x7f0402f3,
            0x7f0402f6,
            0x7f0403da,
            0x7f040480,
            0x7f040606
    };
    /**
     * Reading KeyboardLayoutSet_Element_elementName, index 2, returns the value for the last ID
     * here, 0x7f0401d3.
     */
    public static int[] KeyboardLayoutSet_Element = {
            0x7f040041,
            0x7f0401d2,
            0x7f0401d3
    };
    public static int KeyboardLayoutSet_Element_allowRedundantMoreKeys = 0;
    public static int KeyboardLayoutSet_Element_elementKeyboard = 1;
    public static int KeyboardLayoutSet_Element_elementName = 2;
    /**
     * Six IDs, indexed 0 to 5 from inputViewStyle to moreKeysKeyboardViewStyle. If read with
     * TypedArray.getResourceId(index, fallback), an unset attribute returns the fallback rather
     * than failing, so a theme may omit any of the six.
     */
    public static int[] KeyboardTheme = {
            0x7f04029b,
            0x7f0402f4,
            0x7f0402f7,
            0x7f040382,
            0x7f0403d8,
            0x7f0403d9
    };
    public static int KeyboardTheme_inputViewStyle = 0;
    public static int KeyboardTheme_keyboardStyle = 1;
    public static int KeyboardTheme_keyboardViewStyle = 2;
    public static int KeyboardTheme_mainKeyboardViewStyle = 3;
    public static int KeyboardTheme_moreKeysKeyboardStyle = 4;
    public static int KeyboardTheme_moreKeysKeyboardViewStyle = 5;
    public static int[] KeyboardView = {
            0x7f04024d,
            0x7f0402c4,
            0x7f0402cb,
            0x7f0402e2,
            0x7f0402e9,
            0x7f0404d3,
            0x7f0404f8,
            0x7f0404f9,
            0x7f040605
    };
    /**
     * Indices are valid only for the TypedArray of their own group: KeyboardView_keyBackground is
     * 1, but position 1 of Keyboard_Key holds 0x7f040045, the attribute Keyboard_Key_altCode
     * reads.
     */
    public static int KeyboardView_functionalKeyBackground = 0;
    public static int KeyboardView_keyBackground = 1;
    public static int KeyboardView_keyHintLetterPadding = 2;
    public static int KeyboardView_keyShiftedLetterHintPadding = 3;
    public static int KeyboardView_keyTextShadowRadius = 4;
    public static int KeyboardView_shiftBackground = 5;
    public static int KeyboardView_spacebarBackground = 6;
    public static int KeyboardView_spacebarIconWidthRatio = 7;
    public static int KeyboardView_verticalCorrection = 8;
    /**
     * Keyboard_Case holds 16 IDs indexed 0 to 15. Because TypedArray getters take a fallback,
     * hasValue(index) is how to tell an attribute absent from one set to the same value as the
     * fallback.
     */
    public static int[] Keyboard_Case = {
            0x7f040184,
            0x7f04028f,
            0x7f04029d,
            0x7f0402a2,
            0x7f0402f0,
            0x7f0402f1,
            0x7f0402f5,
            0x7f0402fd,
            0x7f040302,
            0x7f040366,
            0x7f0403d5,
            0x7f04040b,
            0x7f04040c,
            0x7f040433,
            0x7f0404db,
            0x7f0404df
    };
    public static int Keyboard_Case_countryCode = 0;
    public static int Keyboard_Case_imeAction = 1;
    public static int Keyboard_Case_isIconDefined = 2;
    public static int Keyboard_Case_isMultiLine = 3;
    public static int Keyboard_Case_keyboardLayoutSet = 4;
    public static int Keyboard_Case_keyboardLayoutSetElement = 5;
    public static int Keyboard_Case_keyboardTheme = 6;
    public static int Keyboard_Case_languageCode = 7;
    public static int Keyboard_Case_languageSwitchKeyEnabled = 8;
    public static int Keyboard_Case_localeCode = 9;
    public static int Keyboard_Case_mode = 10;
    public static int Keyboard_Case_navigateNext = 11;
    public static int Keyboard_Case_navigatePrevious = 12;
    public static int Keyboard_Case_passwordInput = 13;
    public static int Keyboard_Case_showExtraChars = 14;
    public static int Keyboard_Case_showNumberRow = 15;
    /**
     * Single ID; Keyboard_Include_keyboardLayout, index 0, reads 0x7f0402ef.
     */
    public static int[] Keyboard_Include = {
            0x7f0402ef
    };
    public static int Keyboard_Include_keyboardLayout = 0;
    /**
     * Keyboard_Key holds 32 IDs indexed 0 to 31. Worked case: Keyboard_Key_keySpec is 22, the
     * position of 0x7f0402e4; if an ID were inserted before it without renumbering, index 22 would
     * read 0x7f0402e3, the attribute at keyShiftedLetterHintRatio's position.
     */
    public static int[] Keyboard_Key = {
            0x7f040038,
            0x7f040045,
            0x7f04006e,
            0x7f04024e,
            0x7f0402c3,
            0x7f0402c5,
            0x7f0402c6,
            0x7f0402c7,
            0x7f0402c8,
            0x7f0402c9,
            0x7f0402ca,
            0x7f0402cc,
            0x7f0402cf,
            0x7f0402d0,
            0x7f0402d1,
            0x7f0402d2,
            0x7f0402d3,
            0x7f0402da,
            0x7f0402db,
            0x7f0402e0,
            0x7f0402e1,
            0x7f0402e3,
            0x7f0402e4,
            0x7f0402e5,
            0x7f0402e6,
            0x7f0402e7,
            0x7f0402e8,
            0x7f0402ea,
            0x7f0402eb,
            0x7f0402ec,
            0x7f0403bd,
            0x7f0403d6
    };
    public static int Keyboard_Key_additionalMoreKeys = 0;
    public static int Keyboard_Key_altCode = 1;
    public static int Keyboard_Key_backgroundType = 2;
    public static int Keyboard_Key_functionalTextColor = 3;
    public static int Keyboard_Key_keyActionFlags = 4;
    public static int Keyboard_Key_keyHintLabel = 5;
    public static int Keyboard_Key_keyHintLabelColor = 6;
    public static int Keyboard_Key_keyHintLabelOffCenterRatio = 7;
    public static int Keyboard_Key_keyHintLabelRatio = 8;
    public static int Keyboard_Key_keyHintLabelVerticalAdjustment = 9;
    public static int Keyboard_Key_keyHintLetterColor = 10;
    public static int Keyboard_Key_keyHintLetterRatio = 11;
    public static int Keyboard_Key_keyLabelFlags = 12;
    public static int Keyboard_Key_keyLabelOffCenterRatio = 13;
    public static int Keyboard_Key_keyLabelSize = 14;
    public static int Keyboard_Key_keyLargeLetterRatio = 15;
    public static int Keyboard_Key_keyLetterSize = 16;
    public static int Keyboard_Key_keyPreviewTextColor = 17;
    public static int Keyboard_Key_keyPreviewTextRatio = 18;
    public static int Keyboard_Key_keyShiftedLetterHintActivatedColor = 19;
    public static int Keyboard_Key_keyShiftedLetterHintInactivatedColor = 20;
    public static int Keyboard_Key_keyShiftedLetterHintRatio = 21;
    public static int Keyboard_Key_keySpec = 22;
    public static int Keyboard_Key_keyStyle = 23;
    public static int Keyboard_Key_keyTextColor = 24;
    public static int Keyboard_Key_keyTextInactivatedColor = 25;
    public static int Keyboard_Key_keyTextShadowColor = 26;
    public static int Keyboard_Key_keyTypeface = 27;
    public static int Keyboard_Key_keyWidth = 28;
    public static int Keyboard_Key_keyXPos = 29;
    public static int Keyboard_Key_maxMoreKeysColumn = 30;
    public static int Keyboard_Key_moreKeys = 31;
    /**
     * Two IDs: parentStyle at 0 is 0x7f040432, styleName at 1 is 0x7f040526.
     */
    public static int[] Keyboard_KeyStyle = {
            0x7f040432,
            0x7f040526
    };
    public static int Keyboard_KeyStyle_parentStyle = 0;
    public static int Keyboard_KeyStyle_styleName = 1;
    /**
     * From here to Keyboard_verticalGap the indices belong to the Keyboard array at the top, not
     * to Keyboard_KeyStyle above; Keyboard_horizontalGap, which is 1, applied to a
     * Keyboard_KeyStyle TypedArray would read styleName.
     */
    public static int Keyboard_bonusHeight = 0;
    public static int Keyboard_horizontalGap = 1;
    public static int Keyboard_iconDeleteKey = 2;
    public static int Keyboard_iconDoneKey = 3;
    public static int Keyboard_iconEnterKey = 4;
    public static int Keyboard_iconGoKey = 5;
    public static int Keyboard_iconLanguageSwitchKey = 6;
    public static int Keyboard_iconNextKey = 7;
    public static int Keyboard_iconPreviousKey = 8;
    public static int Keyboard_iconSearchKey = 9;
    public static int Keyboard_iconSendKey = 10;
    public static int Keyboard_iconShiftKey = 11;
    public static int Keyboard_iconShiftKeyShifted = 12;
    public static int Keyboard_iconSpaceKey = 13;
    public static int Keyboard_iconSpaceKeyForNumberLayout = 14;
    public static int Keyboard_iconTabKey = 15;
    public static int Keyboard_iconZwjKey = 16;
    public static int Keyboard_iconZwnjKey = 17;
    /**
     * Padding indices 18 to 21 map to the Keyboard positions holding 0x7f0402ed, 0x7f0402f2,
     * 0x7f0402f3 and 0x7f0402f6.
     */
    public static int Keyboard_keyboardBottomPadding = 18;
    public static int Keyboard_keyboardLeftPadding = 19;
    public static int Keyboard_keyboardRightPadding = 20;
    public static int Keyboard_keyboardTopPadding = 21;
    public static int Keyboard_moreKeysTemplate = 22;
    public static int Keyboard_rowHeight = 23;
    public static int Keyboard_verticalGap = 24;
    /**
     * MainKeyboardView holds 28 IDs indexed 0 to 27. A call such as
     * TypedArray.getInt(MainKeyboardView_keyRepeatInterval, fallback), index 12, returns the
     * fallback when the style leaves that attribute unset, so unset entries fall back without
     * error.
     */
    public static int[] MainKeyboardView = {
            0x7f040046,
            0x7f040047,
            0x7f040064,
            0x7f040287,
            0x7f0402cd,
            0x7f0402ce,
            0x7f0402d5,
            0x7f0402d6,
            0x7f0402d7,
            0x7f0402d8,
            0x7f0402d9,
            0x7f0402dc,
            0x7f0402dd,
            0x7f0402de,
            0x7f0402df,
            0x7f0402fe,
            0x7f0402ff,
            0x7f040300,
            0x7f040301,
            0x7f04036b,
            0x7f0403d7,
            0x7f0404dd,
            0x7f0404f1,
            0x7f0404f2,
            0x7f0404f3,
            0x7f0404f4,
            0x7f0405e2,
            0x7f0405e3
    };
    public static int MainKeyboardView_altCodeKeyWhileTypingFadeinAnimator = 0;
    public static int MainKeyboardView_altCodeKeyWhileTypingFadeoutAnimator = 1;
    public static int MainKeyboardView_backgroundDimAlpha = 2;
    public static int MainKeyboardView_ignoreAltCodeKeyTimeout = 3;
    public static int MainKeyboardView_keyHysteresisDistance = 4;
    public static int MainKeyboardView_keyHysteresisDistanceForSlidingModifier = 5;
    public static int MainKeyboardView_keyPreviewBackground = 6;
    public static int MainKeyboardView_keyPreviewDismissAnimator = 7;
    public static int MainKeyboardView_keyPreviewHeight = 8;
    public static int MainKeyboardView_keyPreviewLingerTimeout = 9;
    public static int MainKeyboardView_keyPreviewOffset = 10;
    public static int MainKeyboardView_keyPreviewWidth = 11;
    public static int MainKeyboardView_keyRepeatInterval = 12;
    public static int MainKeyboardView_keyRepeatStartTimeout = 13;
    public static int MainKeyboardView_keySelectionByDraggingFinger = 14;
    /**
     * The four languageOnSpacebar indices, 15 to 18, are contiguous because their IDs 0x7f0402fe
     * to 0x7f040301 are consecutive.
     */
    public static int MainKeyboardView_languageOnSpacebarFadeoutAnimator = 15;
    public static int MainKeyboardView_languageOnSpacebarFinalAlpha = 16;
    public static int MainKeyboardView_languageOnSpacebarTextColor = 17;
    public static int MainKeyboardView_languageOnSpacebarTextRatio = 18;
    public static int MainKeyboardView_longPressShiftLockTimeout = 19;
    public static int MainKeyboardView_moreKeysKeyboardLayout = 20;
    public static int MainKeyboardView_showMoreKeysKeyboardAtTouchedPoint = 21;
    public static int MainKeyboardView_slidingKeyInputPreviewBodyRatio = 22;
    public static int MainKeyboardView_slidingKeyInputPreviewColor = 23;
    public static int MainKeyboardView_slidingKeyInputPreviewShadowRatio = 24;
    public static int MainKeyboardView_slidingKeyInputPreviewWidth = 25;
    public static int MainKeyboardView_touchNoiseThresholdDistance = 26;
    public static int MainKeyboardView_touchNoiseThresholdTime = 27;
    /**
     * Empty array with no index constants: a TypedArray obtained with it has length zero and
     * carries no attribute values.
     */
    public static int[] MoreKeysKeyboardView = new int[0];
    /**
     * Three IDs: maxValue 0, minValue 1, stepValue 2, so stepValue reads 0x7f040522. These arrays
     * impose no relation between the min, max and step values they return.
     */
    public static int[] SeekBarDialogPreference = {
            0x7f0403bf,
            0x7f0403cd,
            0x7f040522
    };
    public static int SeekBarDialogPreference_maxValue = 0;
    public static int SeekBarDialogPreference_minValue = 1;
    public static int SeekBarDialogPreference_stepValue = 2;
}
