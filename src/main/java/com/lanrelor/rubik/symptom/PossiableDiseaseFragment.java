/*
 * Runs the symptom screen in two stages. On start it sends PossibleDiseaseListTask the symptom ids
 * and any earlier option ids, and the reply comes back through onLoadFinish. If the reply has
 * questions, they are shown one at a time in the list, and each tap appends the chosen option's
 * id; after the last answer it starts PossibleDiseaseListActivity with the symptoms and the chosen
 * options, then finishes its own activity. With no questions, the question header is hidden and
 * the list shows the diseases, or an empty message. questions, current and optionIds are the state
 * shared by showQuestion and onItemClick.
 */
package com.lanrelor.rubik.symptom;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.guihanggy.R;
import com.lanrelor.rubik.symptom.adapter.ListItemCheckAdapter;
import com.lanrelor.rubik.symptom.model.ListItemQuestionItem;
import com.lanrelor.rubik.symptom.model.QuestionModel;
import com.lanrelor.rubik.symptom.task.PossibleDiseaseListTask;
import com.pelvofen.utils.ViewUtils;

import java.util.ArrayList;

import butterknife.ButterKnife;
import zj.health.patient.activitys.base.BaseFragment;
import zj.health.patient.adapter.StringFactroyAdapter;

/**
 * 可能的疾病: the server's questions for the chosen symptoms one by one, if it has any, whose answers
 * open the list again with them; else the diseases the symptoms (and answers) point at.
 */
public class PossiableDiseaseFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    String symptomIds;
    /**
     * Sent only with this screen's request; the next screen receives just the options chosen here,
     * not these.
     */
    String questionOptionIds;
    TextView titleView;
    TextView currentView;
    ListView listView;
    TextView emptyView;
    /**
     * Null until a reply with questions arrives; onItemClick uses that null to ignore taps on the
     * disease list.
     */
    private ArrayList questions;
    /**
     * Index of the question on screen; it reaches questions.size() only on the final answer.
     */
    private int current;
    /**
     * Option ids in answer order, comma separated; e.g. picking options with ids 12 and then 7
     * gives 12,7.
     */
    private final StringBuilder optionIds = new StringBuilder();

    public static PossiableDiseaseFragment newInstance(String symptomIds, String questionOptionIds) {
        PossiableDiseaseFragment fragment = new PossiableDiseaseFragment();
        Bundle args = new Bundle();
        args.putString("symptom_id_list", symptomIds);
        args.putString("question_option_id_list", questionOptionIds);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments come only from newInstance; a fragment created any other way has none, and
        // this line throws.
        symptomIds = getArguments().getString("symptom_id_list");
        questionOptionIds = getArguments().getString("question_option_id_list");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_symptom_question, container, false);
        titleView = ButterKnife.findById(view, R.id.symptom_question_title);
        currentView = ButterKnife.findById(view, R.id.symptom_question_current);
        listView = ButterKnife.findById(view, R.id.list_view);
        emptyView = ButterKnife.findById(view, R.id.emptyview);
        listView.setOnItemClickListener(this);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // By this point onCreateView has run, so the views that onLoadFinish fills already exist.
        PossibleDiseaseListTask task = new PossibleDiseaseListTask(getActivity(), this);
        task.request.add("symptom_id_list", symptomIds).add("question_option_id_list", questionOptionIds);
        task.request.request();
    }

    public final void onLoadFinish(ArrayList questions, ArrayList diseases) {
        // The reply can arrive after the view is gone; in that case there is nothing to fill and
        // the result is dropped.
        if (getView() == null) {
            return;
        }
        // Questions take priority: when any arrive, the diseases in the same reply are not shown.
        if (!questions.isEmpty()) {
            this.questions = questions;
            showQuestion();
            return;
        }
        ViewUtils.setGone(titleView, true);
        ViewUtils.setGone(currentView, true);
        emptyView.setText(R.string.symptom_possible_no_disease);
        // The empty message appears only when the disease list is empty.
        listView.setEmptyView(emptyView);
        StringFactroyAdapter adapter = new StringFactroyAdapter(getActivity());
        adapter.setItems(diseases);
        listView.setAdapter(adapter);
    }

    private void showQuestion() {
        QuestionModel question = (QuestionModel) questions.get(current);
        titleView.setText(question.title);
        // One-based counter; e.g. the second of three questions shows 2/3.
        currentView.setText((current + 1) + "/" + questions.size());
        // A fresh adapter for each question replaces the previous question's options.
        listView.setAdapter(new ListItemCheckAdapter(getActivity(), question.items));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (questions == null) {
            return;
        }
        // Adds a comma only between ids, so the string never starts with one.
        if (optionIds.length() > 0) {
            optionIds.append(',');
        }
        optionIds.append(((ListItemQuestionItem) parent.getItemAtPosition(position)).id);
        // current moves to the next question before the size check; with three questions, the
        // third tap makes it 3 and goes on to open the next screen.
        if (++current < questions.size()) {
            showQuestion();
            return;
        }
        Intent intent = new Intent(getActivity(), PossibleDiseaseListActivity.class);
        intent.putExtra("symptom_id_list", symptomIds);
        intent.putExtra("question_option_id_list", optionIds.toString());
        startActivity(intent);
        // Finishing here takes this screen out of the back stack, so going back skips the answered
        // questions.
        getActivity().finish();
    }
}
