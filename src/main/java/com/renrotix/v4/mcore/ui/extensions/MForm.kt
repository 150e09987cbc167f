package com.renrotix.v4.mcore.ui.extensions

import android.util.Patterns
import java.util.regex.Pattern

/**
 * Extension function for [String] to validate if the string is a valid email address.
 *
 * This method uses Android's [Patterns.EMAIL_ADDRESS] to check the format.
 *
 * @return True if the string is a valid email address, false otherwise.
 */
fun String.mIsValidEmail(): Boolean {
    return isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

/**
 * Extension function for [String] to validate if it follows a standard username pattern.
 *
 * This method uses a regular expression to validate the username against common rules,
 * such as allowed characters and length requirements.
 *
 * @param regex The regular expression used to validate the username.
 * @return True if the string matches the provided username pattern, false otherwise.
 */
fun String.mIsValidUsername(regex: String = "^[a-zA-Z0-9._-]{3,20}$"): Boolean {
    // Pattern.matches needs the whole string to match. The default allows 3 to 20 letters, digits,
    // '.', '_' or '-', so "ab" fails and "ab_1" passes.
    return Pattern.matches(regex, this)
}

/**
 * Extension function for [String] to validate if it follows a standard mobile number pattern.
 *
 * By default, the string must be exactly 10 numeric digits.
 *
 * @param regex The regular expression used to validate the mobile number.
 * @return True if the string matches the mobile number pattern, false otherwise.
 */
fun String.mIsValidMobile(regex: String = "^[0-9]{10}$"): Boolean {
    // By default "+51..." or numbers with spaces fail, since only exactly 10 ASCII digits match.
    return Pattern.matches(regex, this)
}

/**
 * Extension function for [String] to validate if it meets minimum password requirements.
 *
 * The password must be longer than 6 characters and shorter than 30 characters.
 *
 * @return True if the string meets the password length criteria, false otherwise.
 */
fun String.mIsValidPassword(): Boolean {
    // Both bounds are inclusive. A password of 6 characters fails, 7 passes, 29 passes and 30
    // fails.
    return length in 7..29
}

/**
 * Extension function for [String] to check if this string contains a strong password.
 *
 * This function validates the string against a regular expression that enforces a variety of criteria,
 * such as a minimum length, the inclusion of specific character types (uppercase, lowercase, numbers),
 * and the use of special characters.
 *
 * @param minLength The minimum length required for the password (default is 6).
 * @return True if the string contains a strong password that meets the criteria, otherwise false.
 */
fun String.mIsStrongPassword(minLength: Int = 6): Boolean {
    // Lookaheads require a digit, a lowercase letter, an uppercase letter, a character from the
    // listed set and no whitespace. The final part enforces at least minLength characters.
    val expression = ("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[-@%\\\\[\\\\}+'!/#\$^?:;,\\\\(\\\"\\\\)~`.*=&\\\\{>\\\\]<_])(?=\\S+\$)" +
            ".{$minLength,}$")

    return Pattern.compile(expression).matcher(this).matches()
}

/**
 * Removes all characters from a string except letters (both uppercase and lowercase),
 * digits, and spaces.
 *
 * This function uses a regular expression to strip out undesired characters.
 *
 * @return A string containing only alphanumeric characters and spaces.
 */
fun String.removeCharacters(): String {
    // Accented letters are removed too, so "Niño 1" becomes "Nio 1".
    return this.replace("[^A-Za-z0-9 ]".toRegex(), "")
}

/**
 * Checks if this string matches the given password pattern. The default pattern enforces:
 * - At least one digit and one letter.
 * - At least one special character from a specific set.
 * - No whitespace characters.
 * - A minimum length of 6 characters.
 *
 * @param passwordPattern The regular expression used to validate the password (defaults to the strong password pattern).
 * @return True if the string matches the pattern, otherwise false.
 */
fun String.mStrongPassword(passwordPattern: String = "^(?=.*[0-9])(?=.*[a-zA-Z])(?=.*[-@%\\\\[\\\\}+'!/#\$^?:;,\\\\(\\\"\\\\)~`.*=&\\\\{>\\\\]<_])" +
        "(?=\\S+\$).{6,}\$"): Boolean {
    // The default pattern enforces a strong password.
    return Pattern.compile(passwordPattern).matcher(this).matches()
}

/**
 * Hides a portion of the email address for privacy by replacing most characters before the '@'
 * with asterisks. The visible portion is determined by [visibilityStart].
 *
 * @param visibilityStart The number of characters at the start of the local part that remain visible
 *                        (default is 2).
 * @return The partially hidden email address. If an error occurs, returns "***@***".
 */
fun String.mHidePartEmail(visibilityStart: Int = 2): String {
    // Regular expression pattern for partially masking the email.
    val regexStr = "(^[^@]{$visibilityStart}|(?!^)\\G)[^@]"
    return try {
        this.replace(regexStr.toRegex(), "$1*").replace("***", "*")
    } catch (e: Exception) {
        e.printStackTrace()
        "***@***"
    }
}
