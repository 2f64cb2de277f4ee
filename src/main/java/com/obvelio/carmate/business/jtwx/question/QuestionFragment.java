/*
 * Shows one quiz question with its options in a list and records the user's picks on the Question
 * object. getInstance packs the question, its zero-based number and a mode into arguments, and
 * onCreate unpacks them. inflateView then builds the title, image, buttons and answer panel before
 * attaching the adapter. Option rows map positions 0–3 to the digits "1"–"4" and the letters A–D,
 * and answers are stored as those digits, with multiple-choice picks kept as an ascending digit
 * string such as "13". Accepted clicks update the Question and redraw all rows, and option clicks
 * and the multi-choice submit also report the question through OnAnswerDone when a listener is
 * set.
 */
package com.obvelio.carmate.business.jtwx.question;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obvelio.carmate.R;
import com.obvelio.carmate.business.jtwx.question.response.Question;
import com.obvelio.carmate.customview.RecyclerViewDivider;
import com.obvelio.carmate.fragment.BaseFragment;
import com.obvelio.carmate.utils.DensityUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QuestionFragment extends BaseFragment implements View.OnClickListener
{
    /**
     * Optional listener set through setOnAnswerDone; each call is guarded by a null check, so the
     * fragment works without one. It receives the same Question object that this fragment changes.
     */
    private OnAnswerDone onAnswerDone;

    /**
     * Fired after an option click changes the answer in modes 1 and 2, and after a multiple-choice
     * submit. In mode 1 it fires on every toggle of a multi-choice option, not only on submit.
     */
    public interface OnAnswerDone
    {
        public void onAnswerDone(Question q);
    }

    /**
     * 问题选项列表
     */
    private RecyclerView rvAnswers;
    /**
     * Created in initAnswers and redrawn in full after each answer change, since one change can
     * recolour every row.
     */
    private QuestionAdapter adapter;

    /**
     * 问题
     */
    private Question question;

    /**
     * 是第几题
     */
    private int questionNo = 0;


    /**
     * Mode read from the arguments. In mode 1 the show-answer button is visible, each pick is
     * judged at once and rows are coloured right or wrong. In mode 2 picks are only highlighted,
     * with no judgement. In mode 3 clicks are ignored and the answer panel is open from the start.
     * Any other value draws plain rows that ignore clicks.
     */
    private int businessType = 0;


    /**
     * The question and mode go into the arguments, so a fragment that the system recreates after
     * rotation or a restart still has them when initView reads them in inflateView.
     */
    public static QuestionFragment getInstance(Question q, int questionNo, int businessType)
    {
        QuestionFragment f = new QuestionFragment();
        Bundle args = new Bundle();
        args.putSerializable("question", q);
        args.putInt("questionNo", questionNo);
        args.putInt("businessType", businessType);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Arguments are set only by getInstance, so the fragment must be created through it. The
        // Question read here is what all later methods read and change.
        question = (Question) getArguments().getSerializable("question");
        questionNo = getArguments().getInt("questionNo");
        businessType = getArguments().getInt("businessType");
    }

    @Override
    protected View inflateView()
    {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.frag_question, null);
        // initView must run first, because it assigns rvAnswers and llAnswer, which initAnswers
        // and showExplain then use.
        initView(view);
        initAnswers();

        //此模式下不能做选择，所以答案默认显示出来
        if (businessType == 3)
        {
            showExplain();
        }

        return view;
    }

    private LinearLayout llAnswer;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
    }

    private void initView(View view)
    {
        TextView tvQuestionTitle = view.findViewById(R.id.tv_question_title);
        // The prefix stays empty for a null or unknown option type, so the title is then just the
        // number and the question text.
        String optionType = "";
        if (question.getOptionType() != null)
        {
            if (question.getOptionType().equals("1"))
            {
                optionType = "(判断题)";
            }
            else if (question.getOptionType().equals("2"))
            {
                optionType = "(单选题)";
            }
            else if (question.getOptionType().equals("3"))
            {
                optionType = "(多选题)";
            }
        }
        // Evaluation runs left to right, so questionNo + 1 is added as ints before any string
        // joining. For example, questionNo 0 with type "2" gives "1、(单选题)" followed by the
        // question text.
        tvQuestionTitle.setText(questionNo + 1 + "、" + optionType + question.getQuestion());

        ImageView imgQuestionPic = view.findViewById(R.id.img_question_pic);
        // The image view is hidden when the URL is null or empty; otherwise Glide loads the image
        // into it.
        if (question.getImageUrl() != null && !question.getImageUrl().isEmpty())
        {
            imgQuestionPic.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(question.getImageUrl()).into(imgQuestionPic);
        }
        else
        {
            imgQuestionPic.setVisibility(View.GONE);
        }


        rvAnswers = view.findViewById(R.id.rv_answers);

        final Button btnSelectAnswer = view.findViewById(R.id.btn_select_done);
        // The submit button is shown only for multiple choice in mode 1, where picks stay
        // temporary until it is pressed. In mode 2 each multiple-choice click writes the answer
        // directly.
        if (businessType == 1 && "3".equals(question.getOptionType()))
        {
            btnSelectAnswer.setVisibility(View.VISIBLE);
        }
        else
        {
            btnSelectAnswer.setVisibility(View.GONE);
        }
        // The listener is attached even when the button is hidden; onClick rechecks the question
        // state before acting.
        btnSelectAnswer.setOnClickListener(this);

        final Button btnShowAnswer = view.findViewById(R.id.btn_show_answer);
        // The reveal button is shown only in mode 1, and onClick also rejects it in other modes.
        if (businessType == 1)
        {
            btnShowAnswer.setVisibility(View.VISIBLE);
        }
        else
        {
            btnShowAnswer.setVisibility(View.GONE);
        }
        btnShowAnswer.setOnClickListener(this);

        llAnswer = view.findViewById(R.id.ll_answer);
        TextView tvRightAnswerLetter = view.findViewById(R.id.tv_right_answer);
        // The answer letter and explanation text are filled in now, so showExplain only has to
        // change visibility.
        tvRightAnswerLetter.setText("正确的答案是：" + question.getAnswerLetter());

        TextView tvExplain = view.findViewById(R.id.tv_explain);
        tvExplain.setText(question.getExplain());
    }

    private void initAnswers()
    {
        adapter = new QuestionAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvAnswers.setLayoutManager(layoutManager);
        rvAnswers.setNestedScrollingEnabled(false);
        rvAnswers.setHasFixedSize(true);
        rvAnswers.setFocusable(false);
        // Adds an 8 dp gap, converted to pixels and drawn in white, between option rows.
        RecyclerViewDivider rvDivider = new RecyclerViewDivider(getContext(), 0, DensityUtil.dip2px(getContext(), 8), getResources().getColor(R.color.white));
        rvAnswers.addItemDecoration(rvDivider);
        rvAnswers.setAdapter(adapter);
    }

    public void setOnAnswerDone(OnAnswerDone onAnswerDone)
    {
        this.onAnswerDone = onAnswerDone;
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }


    @Override
    public void onClick(View v)
    {
        int viewId = v.getId();
        if (viewId == R.id.btn_select_done)
        {
            // Ignores the submit while nothing is picked (a null or empty temporary string, for
            // example after toggling every pick off) or once the question already has an answer.
            if (question.getMultiSelectedAnswer() == null || question.getMultiSelectedAnswer().length() <= 0 || question.hasAnswer())
            {
                //多选题没有答案不能提交
                return;
            }
            // The temporary multi-choice string becomes the final answer, which switches
            // onBindViewHolder from temporary highlighting to right/wrong marking.
            question.setSelectedAnswer(question.getMultiSelectedAnswer());
            adapter.notifyDataSetChanged();
            // This is an exact string comparison, so the stored answer must use the same ascending
            // digit form. Picks 3 then 1 are kept as "13", which matches an answer of "13" but not
            // "31". A correct submit leaves the explanation panel closed.
            if (!question.getMultiSelectedAnswer().equals(question.getAnswer()))
            {
                showExplain();
            }


            if (onAnswerDone != null)
            {
                onAnswerDone.onAnswerDone(question);
            }
        }
        else if (viewId == R.id.btn_show_answer)
        {
            //这个按钮只在 businessType == 1 时显示
            if (businessType != 1)
            {
                return;
            }

            if (question.hasAnswer())
            {
                //已经有答案了，不能再显示答案
                return;
            }

            // Revealing stores the correct answer as the user's answer, so every correct row gets
            // the tick and no row is drawn as wrong. No OnAnswerDone call follows.
            question.setSelectedAnswer(question.getAnswer());
            adapter.notifyDataSetChanged();
            showExplain();
        }
    }

    /**
     * Draws one row for each non-empty option and handles option clicks. Each row reads the
     * fragment's question and businessType directly.
     */
    class QuestionAdapter extends RecyclerView.Adapter<QuestionViewHolder>
    {

        @Override
        public QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            return new QuestionViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_answer, null));
        }

        @Override
        public void onBindViewHolder(final QuestionViewHolder holder, final int position)
        {
            String answerDes = "";
            // Positions beyond 2 all map to option 4 and the letter D. getItemCount never exceeds
            // 4, so position stays within 0–3.
            if (position == 0)
            {
                answerDes = question.getOption1();
            }
            else if (position == 1)
            {
                answerDes = question.getOption2();
            }
            else if (position == 2)
            {
                answerDes = question.getOption3();
            }
            else
            {
                answerDes = question.getOption4();
            }
            holder.tvAnswerDes.setText(answerDes);

            String answerText = "";
            if (position == 0)
            {
                answerText = "A";
            }
            else if (position == 1)
            {
                answerText = "B";
            }
            else if (position == 2)
            {
                answerText = "C";
            }
            else
            {
                answerText = "D";
            }
            holder.tvAnswerLetter.setText(answerText);


            // Reset on every bind because row holders are reused; the branches below show it only
            // when a row is judged.
            holder.imgResult.setVisibility(View.INVISIBLE);
            if (businessType == 1 || businessType == 3)
            {
                //答案解析，需要显示对和错的选项
                if ("3".equals(question.getOptionType()))
                {
                    //多选题
                    String correctAnswers = question.getAnswer();

                    if (question.hasAnswer())
                    {
                        //已经选择了，就显示答案的提示，否则不显示
                        String wrongAnswers = question.getSelectedAnswer();
                        // The row's digit is position + 1. For answer "13" and submitted "12",
                        // rows A and C are drawn right, B wrong and D plain. A correct option that
                        // was not picked is still marked right.
                        if (correctAnswers.contains(String.valueOf(position + 1)))
                        {
                            //正确答案
                            holder.itemView.setBackground(getContext().getDrawable(R.drawable.shape_bg_answer_right));
                            holder.imgResult.setVisibility(View.VISIBLE);
                            holder.imgResult.setImageDrawable(getContext().getDrawable(R.mipmap.img_right));
                        }
                        else if (wrongAnswers.contains(String.valueOf(position + 1)))
                        {
                            //错误答案
                            holder.itemView.setBackground(getContext().getDrawable(R.drawable.shape_bg_answer_wrong));
                            holder.imgResult.setVisibility(View.VISIBLE);
                            holder.imgResult.setImageDrawable(getContext().getDrawable(R.mipmap.img_wrong));
                        }
                        else
                        {
                            holder.itemView.setBackground(getContext().getDrawable(R.drawable.shape_bg_answer_normal));
                        }
                    }
                    else
                    {
                        //还没有提交，只标记临时选中的选项
                        String tmpAnswer = question.getMultiSelectedAnswer();
                        // An empty string, left when every pick is taken out again, resets all rows.
                        if (tmpAnswer != null)
                        {
                            if (tmpAnswer.contains(String.valueOf(position + 1)))
                            {
                                //临时选中的选项
                                holder.itemView.setBackground(getContext().getDrawable(R.drawable.shape_bg_answer_right));
                            }
                            else
                            {
                                holder.itemView.setBackground(getContext().getDrawable(R.drawable.shape_bg_answer_normal));
                            }
                        }
                    }
                }
                else
                {
                    //单选或者判断题
                    int rightAnswer = Integer.parseInt(question.getAnswer());

                    // Both strings are parsed as ints, so single-choice and true/false answers
                    // must be a plain number such as "2". For answer "2" and pick "3", row B gets
                    // the tick and row C the cross; the other rows get no new background here.
                    if (question.hasAnswer())
                    {
                        //已经选择了，就显示答案的提示，否则不显示
                        int wrong = Integer.parseInt(question.getSelectedAnswer());
                        int current = position + 1;
                        if (current == rightAnswer)
                        {
                            //正确
                            holder.itemView.setBackground(getContext().getDrawable(R.drawable.shape_bg_answer_right));
                            holder.imgResult.setVisibility(View.VISIBLE);
                            holder.imgResult.setImageDrawable(getContext().getDrawable(R.mipmap.img_right));
                        }
                        // The cross is drawn only when the pick differs from the answer, so a
                        // correct pick shows just the tick.
                        if (!question.getSelectedAnswer().equals(question.getAnswer()))
                        {
                            if (current == wrong)
                            {
                                //用户填错的答案，需要显示出来
                                holder.itemView.setBackground(getContext().getDrawable(R.drawable.shape_bg_answer_wrong));
                                holder.imgResult.setVisibility(View.VISIBLE);
                                holder.imgResult.setImageDrawable(getContext().getDrawable(R.mipmap.img_wrong));
                            }
                        }
                    }
                }
            }
            else if (businessType == 2)
            {
                //考试中只标记用户选择的答案，不显示对错
                // An empty multiple-choice answer, left when every pick is taken out again, resets
                // all rows.
                if (question.getSelectedAnswer() != null)
                {
                    // This holds the user's pick; mode 2 never compares it with the correct
                    // answer.
                    String rightAnswer = question.getSelectedAnswer();

                    if (question.getOptionType().equals("3"))
                    {
                        //多选
                        if (rightAnswer.contains(String.valueOf(position + 1)))
                        {
                            holder.itemView.setBackground(getContext().getDrawable(R.drawable.shape_bg_answer_right));
                            // Picked rows also get a green letter badge with white text. Unpicked
                            // rows get the default badge and black text back, which matters
                            // because holders are reused.
                            holder.tvAnswerLetter.setBackground(getContext().getDrawable(R.drawable.shape_bg_answer_letter_green));
                            holder.tvAnswerLetter.setTextColor(getContext().getResources().getColor(R.color.white));
                        }
                        else
                        {
                            holder.itemView.setBackground(getContext().getDrawable(R.drawable.shape_bg_answer_normal));
                            holder.tvAnswerLetter.setBackground(getContext().getDrawable(R.drawable.shape_bg_answer_letter));
                            holder.tvAnswerLetter.setTextColor(getContext().getResources().getColor(R.color.font_black));
                        }
                    }
                    else
                    {
                        //单选或者判断
                        if (String.valueOf(position + 1).equals(rightAnswer))
                        {
                            //用户选择的答案
                            holder.itemView.setBackground(getContext().getDrawable(R.drawable.shape_bg_answer_right));
                            holder.tvAnswerLetter.setBackground(getContext().getDrawable(R.drawable.shape_bg_answer_letter_green));
                            holder.tvAnswerLetter.setTextColor(getContext().getResources().getColor(R.color.white));


                        }
                        else
                        {
                            //其他选项都不显示任何背景
                            holder.itemView.setBackground(getContext().getDrawable(R.drawable.shape_bg_answer_normal));
                            holder.tvAnswerLetter.setBackground(getContext().getDrawable(R.drawable.shape_bg_answer_letter));
                            holder.tvAnswerLetter.setTextColor(getContext().getResources().getColor(R.color.font_black));
                        }
                    }
                }


            }
            // A new listener is set on each bind and captures that bind's position. The click is
            // then handled by mode, and modes other than 1 and 2 ignore it.
            holder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (businessType == 1)
                    {
                        if (question.hasAnswer())
                        {
                            //如果是已经填写完答案了，就不能再填别的答案
                            return;
                        }

                        if ("3".equals(question.getOptionType()))
                        {
                            //多选
                            if (question.getMultiSelectedAnswer() == null)
                            {
                                // A null temporary string is replaced with an empty one so that
                                // contains and concatenation below work on the first pick.
                                question.setMultiSelectedAnswer("");
                            }
                            // Toggle: a new digit is appended and the string re-sorted, so "3"
                            // plus a click on A gives "31", sorted to "13". A digit already
                            // present is removed, so "134" with a click on C becomes "14", still
                            // in ascending order.
                            String tmpAnswer = question.getMultiSelectedAnswer();
                            // An option already in the temporary string is taken out again.
                            if (!tmpAnswer.contains(String.valueOf(position + 1)))
                            {
                                //多选的时候由于可以点击多个答案，所以需要将这次填写的答案作为临时答案存起来。等用户点击确定的时候再作为填写的最终答案
                                question.setMultiSelectedAnswer(sortAnswers(tmpAnswer + String.valueOf(position + 1)));
                            }
                            else
                            {
                                //重复点了
                                question.setMultiSelectedAnswer(tmpAnswer.replace(String.valueOf(position + 1), ""));
                            }
                        }
                        else
                        {
                            //单选和判断
                            question.setSelectedAnswer(String.valueOf(position + 1));
                            // Single choice and true/false are final on the first click in mode 1,
                            // so the explanation opens at once; multiple choice waits for the
                            // submit button.
                            showExplain();
                        }
                        //选择完毕后显示用户的答案
                        notifyDataSetChanged();

                        // Fires after every accepted click in mode 1, including each multi-choice
                        // toggle, with the temporary picks already stored on the question.
                        if (onAnswerDone != null)
                        {
                            onAnswerDone.onAnswerDone(question);
                        }
                    }
                    else if (businessType == 2)
                    {
                        //考试界面
                        if (question.getOptionType().equals("3"))
                        {
                            //多选
                            if (question.getSelectedAnswer() == null)
                            {
                                // In mode 2, multi-choice picks go straight into the selected
                                // answer with no submit step, using the same sorted toggle as mode
                                // 1. Removing every pick leaves an empty string.
                                question.setSelectedAnswer("");
                            }
                            String tmpAnswer = question.getSelectedAnswer();
                            if (!tmpAnswer.contains(String.valueOf(position + 1)))
                            {
                                //多选选项排个序，方便好对比用户的答案和标准答案
                                question.setSelectedAnswer(sortAnswers(tmpAnswer + String.valueOf(position + 1)));
                            }
                            else
                            {
                                //重复点了
                                question.setSelectedAnswer(tmpAnswer.replace(String.valueOf(position + 1), ""));
                            }
                        }
                        else
                        {
                            //单选和判断
                            if (question.hasAnswer())
                            {
                                // Clicking the option already chosen returns before the redraw and
                                // the callback. Choosing a different one replaces the answer, so
                                // answers in this mode can still be changed.
                                if (question.getSelectedAnswer().equals(String.valueOf(position + 1)))
                                {
                                    //重复点击
                                    return;
                                }
                            }
                            question.setSelectedAnswer(String.valueOf(position + 1));
                        }
                        notifyDataSetChanged();
                        if (onAnswerDone != null)
                        {
                            onAnswerDone.onAnswerDone(question);
                        }
                    }
                }
            });
        }

        /**
         * Parses each character as one digit, sorts the digits and joins them back, so "412" gives
         * "124". This relies on option digits being 1–4, so that each fits in one character. Null
         * or empty input is returned unchanged.
         */
        private String sortAnswers(String answer)
        {
            if (answer == null || answer.length() == 0)
            {
                return answer;
            }

            List<Integer> lis = new ArrayList<>();
            for (int i = 0; i < answer.length(); i++)
            {
                lis.add(Integer.parseInt(String.valueOf(answer.charAt(i))));
            }
            Collections.sort(lis);
            answer = "";
            for (int i = 0; i < lis.size(); i++)
            {
                answer += lis.get(i).toString();
            }
            return answer;
        }

        @Override
        public int getItemCount()
        {
            // Counts the non-empty option texts, so a true/false question with two options shows
            // two rows.
            int answerCount = getOptionNum();
            return answerCount;
        }
    }

    private void showExplain()
    {
        // The panel with the correct letter always opens; only the explanation title and text are
        // hidden when there is no explanation.
        llAnswer.setVisibility(View.VISIBLE);
        //没有解析就不显示出来
        if (question.getExplain() != null && !question.getExplain().isEmpty())
        {
            llAnswer.findViewById(R.id.tv_explain_title).setVisibility(View.VISIBLE);
            llAnswer.findViewById(R.id.tv_explain).setVisibility(View.VISIBLE);
        }
        else
        {
            llAnswer.findViewById(R.id.tv_explain_title).setVisibility(View.GONE);
            llAnswer.findViewById(R.id.tv_explain).setVisibility(View.GONE);
        }
    }

    private void hideExplain()
    {
        // Closes the whole answer panel, including the correct-answer letter.
        llAnswer.setVisibility(View.GONE);
    }


    /**
     * Counts options 1 to 4 whose text is non-null and non-empty, giving 0 to 4. Rows are bound by
     * position, not by which options are filled.
     */
    private int getOptionNum()
    {
        int optionNum = 0;
        if (question.getOption1() != null && !question.getOption1().isEmpty())
        {
            optionNum++;
        }

        if (question.getOption2() != null && !question.getOption2().isEmpty())
        {
            optionNum++;
        }

        if (question.getOption3() != null && !question.getOption3().isEmpty())
        {
            optionNum++;
        }

        if (question.getOption4() != null && !question.getOption4().isEmpty())
        {
            optionNum++;
        }
        return optionNum;
    }


    /**
     * Looks up the three row views once per holder, so each bind only sets their content.
     */
    static class QuestionViewHolder extends RecyclerView.ViewHolder
    {
        TextView tvAnswerDes, tvAnswerLetter;
        ImageView imgResult;

        public QuestionViewHolder(View itemView)
        {
            super(itemView);
            tvAnswerLetter = itemView.findViewById(R.id.tv_answer_letter);
            tvAnswerDes = itemView.findViewById(R.id.tv_answer_des);
            imgResult = itemView.findViewById(R.id.img_result);
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }
}
