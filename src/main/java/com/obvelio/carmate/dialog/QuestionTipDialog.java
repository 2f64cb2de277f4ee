/*
 * Shows one quiz question in a dialog and keeps it open until the user picks the right answer.
 * onViewCreated fills in the title, the optional picture, the answer text and the explanation from
 * the Question, then builds the option list. The Question object is the shared state: row taps
 * write picks into it, and the buttons and row binding read them back. A single-choice tap becomes
 * the selected answer at once, while option type "3" builds a string of picked numbers that
 * becomes the selected answer only when the done button is pressed. The close button dismisses
 * only on a matching answer with a listener set, so setOnDismiss has to be called first.
 */
package com.obvelio.carmate.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obvelio.carmate.R;
import com.obvelio.carmate.business.jtwx.question.response.Question;
import com.obvelio.carmate.customview.RecyclerViewDivider;
import com.obvelio.carmate.utils.DensityUtil;
import com.obvelio.carmate.utils.ToastUtil;

import java.util.Arrays;

public class QuestionTipDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Called after a correct answer closes the dialog; while it is null the close button only
     * shows a toast, even for a right answer.
     */
    private OnQuestionDialogDismiss onDismiss;
    private TextView title;
    private RecyclerView rvAnswers;
    private QuestionAdapter adapter;
    private Button btnSelectedDone;
    private Button btnCloseAnswer;
    private int x, y, withDp, heightDp;
    private LinearLayout llAnswer;
    private TextView tvAnswerLetter, tvAnswerExplain;
    /**
     * Shared with the adapter: row taps write the selected and multi-selected answers here, and
     * onClick and row binding read them.
     */
    private Question question;
    private ImageView imgQuestionPic;


    /**
     * Used when the system recreates the dialog after a restart. The screen that showed it has
     * gone with the listener that lets it close, and the question is not kept, so onCreate closes
     * it before it is shown.
     */
    public QuestionTipDialog() {
    }

    /**
     * The question must be non-null, since initView and the adapter read it with no check.
     */
    public QuestionTipDialog(Question question) {
        this.question = question;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the layout's root size params are not applied; onStart sets
        // the window width instead.
        View rootView = inflater.inflate(R.layout.dialog_tip_question, null);
        return rootView;
    }

    @Override
    public void onStart() {
        // The dialog's window exists by onStart. super.onStart comes after so that the dialog is
        // shown with these attributes.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // Full width less a margin. For example, 15dp at 3x density is 45px, and on a 1080px
        // screen that gives 45/1080, about 0.042.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The margin is a fraction of the screen width, so 15dp is divided by that width.
        params.horizontalMargin = DensityUtil.dip2px(getContext(), 15) / (float) getResources().getDisplayMetrics().widthPixels;
        getDialog().getWindow().setAttributes(params);

        super.onStart();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView has to run first, because initAnswers uses the rvAnswers it finds.
        initView(view);
        initAnswers();
    }

    public void setOnDismiss(OnQuestionDialogDismiss onDismiss) {
        this.onDismiss = onDismiss;
    }

    private void initView(View rootView) {

        title = rootView.findViewById(R.id.tv_question_title);
        title.setText(question.getQuestion());

        imgQuestionPic = rootView.findViewById(R.id.img_question_pic);
        // A null or empty URL hides the picture so it takes no space; otherwise Glide loads it
        // into the view.
        if (question.getImageUrl() == null || question.getImageUrl().isEmpty()) {
            imgQuestionPic.setVisibility(View.GONE);
        } else {
            imgQuestionPic.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(question.getImageUrl()).into(imgQuestionPic);
        }

        rvAnswers = rootView.findViewById(R.id.rv_answers);
        btnSelectedDone = rootView.findViewById(R.id.btn_select_done);
        // Only the multi-select type "3" shows the done button; other types commit a pick on tap.
        if (question.getOptionType().equals("3")) {
            btnSelectedDone.setVisibility(View.VISIBLE);
        } else {
            btnSelectedDone.setVisibility(View.GONE);
        }
        btnSelectedDone.setOnClickListener(this);
        btnCloseAnswer = rootView.findViewById(R.id.btn_close_answer);
        btnCloseAnswer.setOnClickListener(this);


        llAnswer = rootView.findViewById(R.id.ll_answer);
        tvAnswerLetter = rootView.findViewById(R.id.tv_right_answer);
        tvAnswerLetter.setText("正确的答案是：" + question.getAnswerLetter());
        tvAnswerExplain = rootView.findViewById(R.id.tv_explain);
        tvAnswerExplain.setText(question.getExplain());

    }

    private void initAnswers() {
        adapter = new QuestionAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        rvAnswers.setLayoutManager(layoutManager);
        // Nested scrolling is off, and the list declares that item changes don't alter its own
        // size.
        rvAnswers.setNestedScrollingEnabled(false);
        rvAnswers.setHasFixedSize(true);
        rvAnswers.setFocusable(false);
        rvAnswers.addItemDecoration(new RecyclerViewDivider(getContext(), 0,
                DensityUtil.dip2px(getContext(), 8), getResources().getColor(R.color.white)));
        rvAnswers.setAdapter(adapter);
    }


    /**
     * Checks option1 to option4 one by one and counts those that are neither null nor empty. With
     * A, B and C set and D empty it gives 3 rows.
     */
    private int getOptionNum() {
        int count = 0;
        if (question.getOption1() != null && !question.getOption1().isEmpty()) {
            count++;
        }
        if (question.getOption2() != null && !question.getOption2().isEmpty()) {
            count++;
        }
        if (question.getOption3() != null && !question.getOption3().isEmpty()) {
            count++;
        }
        if (question.getOption4() != null && !question.getOption4().isEmpty()) {
            count++;
        }
        return count;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_select_done) {
            // An empty or null multi selection is ignored. For example, tapping D then B gives
            // "24", which becomes the selected answer.
            if (question.getMultiSelectedAnswer() != null && question.getMultiSelectedAnswer().length() > 0) {
                question.setSelectedAnswer(question.getMultiSelectedAnswer());
                adapter.notifyDataSetChanged();
            }
        }

        if (v.getId() == R.id.btn_close_answer) {
            // Needs both a listener and a recorded answer; if either is missing, the "choose an
            // answer" toast is shown.
            if (onDismiss != null && question.hasAnswer()) {
                // This is an exact string comparison. A multi-select answer keeps its digits in
                // ascending order, as getAnswer() does.
                if (question.getSelectedAnswer().equals(question.getAnswer())) {
                    // dismiss runs before the callback, so the listener gets a dialog that is
                    // already closing.
                    dismiss();
                    onDismiss.onDismiss(QuestionTipDialog.this);
                } else {
                    ToastUtil.show(getContext(), "答题错误，请选择一个正确答案");
                }
            } else {
                ToastUtil.show(getContext(), "请选择一个答案");
            }

        }
    }

    /**
     * Told after a correct answer has dismissed the dialog.
     */
    public interface OnQuestionDialogDismiss {
        void onDismiss(QuestionTipDialog dialog);
    }


    class QuestionViewHolder extends RecyclerView.ViewHolder {
        TextView tvAnswerLetter;
        TextView tvAnswerDes;
        ImageView imgResult;

        public QuestionViewHolder(@NonNull View itemView) {
            super(itemView);
            tvAnswerLetter = itemView.findViewById(R.id.tv_answer_letter);
            tvAnswerDes = itemView.findViewById(R.id.tv_answer_des);
            imgResult = itemView.findViewById(R.id.img_result);
        }
    }

    /**
     * Each bind re-reads the current selection from the question, so notifyDataSetChanged is how
     * new picks reach the rows.
     */
    class QuestionAdapter extends RecyclerView.Adapter<QuestionViewHolder> {


        @NonNull
        @Override
        public QuestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new QuestionViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_answer, null));
        }

        @Override
        public void onBindViewHolder(@NonNull QuestionViewHolder holder, int position) {

            // Positions 0 to 2 map to options 1 to 3 and letters A to C; any other position falls
            // through to option 4 and D.
            holder.tvAnswerDes.setText(position == 0 ? question.getOption1() :
                    (position == 1 ? question.getOption2() :
                            (position == 2 ? question.getOption3() : question.getOption4())));
            holder.tvAnswerLetter.setText(position == 0 ? "A" : (position == 1 ? "B" :
                    (position == 2 ? "C" : "D")));
            // The tick is hidden first because holders are reused; only the matching single-choice
            // row shows it again.
            holder.imgResult.setVisibility(View.INVISIBLE);
            if (Integer.parseInt(question.getOptionType()) == 3) {
                String selectedMultiAnswer = question.getMultiSelectedAnswer();
                // With no multi selection yet, no background is set here, so the row keeps the one
                // its layout gave it. Once every pick is taken out again, all rows are reset.
                if (selectedMultiAnswer != null) {
                    // Rows are 1-based in the pick string: position 1 looks for "2", so "24"
                    // highlights B and D.
                    if (selectedMultiAnswer.contains(String.valueOf(position + 1))) {
                        holder.itemView.setBackground(getContext().getDrawable(R.drawable.shape_bg_answer_right));
                    } else {
                        holder.itemView.setBackground(getContext().getDrawable(R.drawable.shape_bg_answer_normal));
                    }
                }
            } else {
                if (question.hasAnswer()) {
                    // The 1-based row number is compared with the stored answer parsed as an
                    // integer, so here the selected answer must hold a single number.
                    if (position + 1 == Integer.parseInt(question.getSelectedAnswer())) {
                        holder.itemView.setBackground(getContext().getDrawable(R.drawable.shape_bg_answer_right));
                        holder.imgResult.setVisibility(View.VISIBLE);
                        holder.imgResult.setImageDrawable(getContext().getDrawable(R.mipmap.img_right));
                    } else {
                        holder.imgResult.setVisibility(View.INVISIBLE);
                        holder.itemView.setBackground(getContext().getDrawable(R.drawable.shape_bg_answer_normal));
                    }
                } else {
                    holder.imgResult.setVisibility(View.INVISIBLE);
                    holder.itemView.setBackground(getContext().getDrawable(R.drawable.shape_bg_answer_normal));
                }
            }

            // The listener captures the position at bind time and writes it 1-based into the
            // question.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (question.getOptionType().equals("3")) {
                        // Starting from an empty string lets the first pick be appended.
                        if (question.getMultiSelectedAnswer() == null) {
                            question.setMultiSelectedAnswer("");
                        }
                        String selectedAnswer = question.getMultiSelectedAnswer();
                        if (selectedAnswer.contains(String.valueOf(position + 1))) {
                            // Tapping an option already picked takes it out again.
                            question.setMultiSelectedAnswer(selectedAnswer.replace(String.valueOf(position + 1), ""));
                        } else {
                            // Numbers are kept in ascending order, so tapping C then A gives "13".
                            char[] digits = (selectedAnswer + (position + 1)).toCharArray();
                            Arrays.sort(digits);
                            question.setMultiSelectedAnswer(new String(digits));
                        }
                    } else {
                        // A single-choice tap replaces any earlier pick and counts as the answer
                        // straight away.
                        question.setSelectedAnswer(String.valueOf(position + 1));
                    }
                    // Rebinding every row redraws both the newly picked row and the one picked
                    // before it.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return getOptionNum();
        }
    }


}
