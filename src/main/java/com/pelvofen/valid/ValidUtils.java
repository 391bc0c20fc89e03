package com.pelvofen.valid;

import android.text.TextUtils;
import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * The input rules of the forms: mobile phone, password, id card number, e-mail.
 */
public final class ValidUtils {

    private static final Pattern PHONE = Pattern.compile("1[3-9]\\d{9}");
    private static final Pattern PASSWORD = Pattern.compile("[0-9A-Za-z]{6,16}");
    private static final Pattern EMAIL = Pattern.compile("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECKS = "10X98765432";

    /** the user name is the mobile phone number */
    public static boolean isValidUserName(String name) {
        return isValidPhone(name);
    }

    public static boolean isValidPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    public static boolean isValidPhone(EditText edit) {
        return isValidPhone(edit.getText().toString());
    }

    /** 6 to 16 letters or digits */
    public static boolean isValidPassword(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }

    public static boolean isSame(String first, String second) {
        return first != null && first.equals(second);
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    /** an 18-digit resident id number whose last character is its check digit */
    public static boolean isValidIdCard(EditText edit) {
        String id = edit.getText().toString().trim().toUpperCase();
        if (id.length() != 18 || !TextUtils.isDigitsOnly(id.substring(0, 17))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return id.charAt(17) == ID_CHECKS.charAt(sum % 11);
    }
}
