/*
 * Holds generated integer ids for two array resources in this package.
 */
package com.lanrelor.rubik.article;

public final class R$array {
    public static final int article_category_text = 2131492865;
    public static final int article_category_type = 2131492864;
}
