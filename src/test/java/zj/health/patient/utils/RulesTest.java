/*
 * Pins the behaviour of ValidUtils, AesUtils and ParseUtil.parseList to worked inputs, each
 * accepted or rejected. Robolectric is needed because the ID-card check reads its text from an
 * EditText.
 */
package zj.health.patient.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.pelvofen.utils.AesUtils;
import com.pelvofen.valid.ValidUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the forms and lists rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /**
     * Target type for parseList, built from each JSON object in the array.
     */
    public static class Named {
        final String name;

        Named(JSONObject json) {
            name = json.optString("name");
        }
    }

    /**
     * ValidUtils.isValidIdCard takes the widget, not a string, so the text is put in an EditText
     * made on Robolectric's application context.
     */
    private static boolean idCard(String text) {
        EditText edit = new EditText(RuntimeEnvironment.getApplication());
        edit.setText(text);
        return ValidUtils.isValidIdCard(edit);
    }

    @Test
    public void formInputRules() {
        // Eleven digits starting with 1 pass; ten digits, or a leading 2, fail.
        assertTrue(ValidUtils.isValidPhone("13812345678"));
        assertFalse(ValidUtils.isValidPhone("1381234567"));
        assertFalse(ValidUtils.isValidPhone("23812345678"));
        // Six characters pass, five fail, and a space inside is rejected.
        assertTrue(ValidUtils.isValidPassword("abc123"));
        assertFalse(ValidUtils.isValidPassword("abc12"));
        assertFalse(ValidUtils.isValidPassword("abc 123"));
        assertTrue(ValidUtils.isSame("abc123", "abc123"));
        assertFalse(ValidUtils.isSame("abc123", "abc124"));
        assertTrue(ValidUtils.isEmail("li.ming@example.com"));
        assertFalse(ValidUtils.isEmail("li.ming@"));
        // The same 18-character number is accepted with its last character X in either case. It is
        // rejected when that character is 1 or when the number has 16 characters.
        assertTrue(idCard("11010519491231002X"));
        assertTrue(idCard("11010519491231002x"));
        assertFalse(idCard("110105194912310021"));
        assertFalse(idCard("1101051949123100"));
    }

    @Test
    public void encryptionIsKeyedAndRepeatable() {
        // Decrypting with the same first argument returns the text. With another first argument
        // decrypt gives null.
        String secret = AesUtils.encrypt("13812345678", "310104198001010011");
        assertEquals("310104198001010011", AesUtils.decrypt("13812345678", secret));
        assertNull(AesUtils.decrypt("13900000000", secret));
        // The one-argument form gives equal output on repeated calls, so its cipher text carries
        // no per-call randomness. Its output also differs from the form keyed with the phone
        // number.
        assertEquals(AesUtils.encrypt("abc123"), AesUtils.encrypt("abc123"));
        assertNotEquals(AesUtils.encrypt("abc123"), AesUtils.encrypt("13812345678", "abc123"));
    }

    @Test
    public void parseListMakesOneItemPerObject() throws Exception {
        // The bare 3 is not an object and is skipped. That leaves two items in array order, so
        // index 1 is "b".
        JSONArray array = new JSONArray("[{\"name\":\"a\"}, 3, {\"name\":\"b\"}]");
        ArrayList list = ParseUtil.parseList(null, array, Named.class);
        assertEquals(2, list.size());
        assertEquals("b", ((Named) list.get(1)).name);
        // Given an existing list and a null array, parseList returns that same list, still empty.
        ArrayList kept = new ArrayList();
        assertSame(kept, ParseUtil.parseList(kept, null, Named.class));
        assertTrue(kept.isEmpty());
    }
}
