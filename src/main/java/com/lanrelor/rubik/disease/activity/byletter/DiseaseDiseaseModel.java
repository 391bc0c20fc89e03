package com.lanrelor.rubik.disease.activity.byletter;

/** The kinds of disease list the local health database gives. */
public final class DiseaseDiseaseModel {

    public enum type {
        /** every disease, in the order of its sort key (pinyin) */
        LETTER
    }
}
