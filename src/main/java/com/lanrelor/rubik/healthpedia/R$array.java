/*
 * Maps names of Android array resources (category lists, health self-test questions, options and
 * results, vaccine notes) to fixed int identifiers, held as static constants so callers refer to
 * each array by name.
 */
package com.lanrelor.rubik.healthpedia;

public final class R$array {
    public static final int disease_category = 2131492867;
    public static final int drug_category = 2131492866;
    public static final int health_padia_category_image = 2131492882;
    public static final int health_padia_category_text = 2131492881;
    public static final int health_padia_category_type = 2131492880;
    /**
     * Most self-tests have separate question and result arrays; the prostatitis test also has two
     * option arrays.
     */
    public static final int tool_fattyliver_test_questions = 2131492877;
    public static final int tool_fattyliver_test_result = 2131492878;
    public static final int tool_heptitesb_result = 2131492870;
    public static final int tool_hypertension_test_questions = 2131492875;
    public static final int tool_hypertension_test_result = 2131492876;
    public static final int tool_prostatitis_test_options1 = 2131492872;
    public static final int tool_prostatitis_test_options2 = 2131492873;
    public static final int tool_prostatitis_test_questions = 2131492871;
    public static final int tool_prostatitis_test_result = 2131492874;
    public static final int tool_whr_test_result = 2131492879;
    public static final int vaccine_note_content = 2131492869;
    public static final int vaccine_note_title = 2131492868;

    /**
     * Every member is static, so an instance carries no state.
     */
    public R$array() {
    }
}
