/*
 * Reuses ToolFattyLiverActivity's self-test flow unchanged and only swaps the resources it reads.
 */
package com.lanrelor.rubik.healthpedia.tools;

import com.lanrelor.guihanggy.R;

/**
 * 高血压自测: 与脂肪肝自测同样的问答, 换成高血压的题目和结果
 */
public class ToolHypertensionActivity extends ToolFattyLiverActivity {

	{
		// Instance initializers run after the parent constructor, so these ids replace any the
		// parent set during construction.
		layoutId = R.layout.layout_tool_hypertension;
		titleId = R.string.tool_hypertension_selftest;
		questionsId = R.array.tool_hypertension_test_questions;
		resultsId = R.array.tool_hypertension_test_result;
	}
}
