/*
 * Shows a list of common questions as an expandable list with a footer, keeping only the most
 * recently expanded group open. Each expansion is reported to the Umeng analytics agent. Page
 * start and end are reported from onResume and onPause.
 */
package com.draravia.tma.goods.ui.dirverui.mycentre.activity;

import android.view.View;
import android.widget.ExpandableListView;

import com.commonlib.base.BaseActivity;
import com.draravia.tma.goods.R;
import com.draravia.tma.goods.ui.dirverui.mycentre.adapter.MyExtendableListViewAdapter;
import com.umeng.analytics.MobclickAgent;

/**
 * 常见问题
 */
public class FrequentlyQuestionActivity extends BaseActivity {
    ExpandableListView expendablelistview;

    @Override
    public int getLayoutId() {
        return R.layout.activity_frequently_question;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("常见问题");
        initData();
    }

    private void initData() {
        View mFooterView =getLayoutInflater().inflate(R.layout.foot_question,null);

        // The footer is added before setAdapter because Android versions before API 19 reject
        // addFooterView after an adapter is set.
        expendablelistview.addFooterView(mFooterView);
        expendablelistview.setAdapter(new MyExtendableListViewAdapter());
        expendablelistview.setSelector(R.color.white);
        expendablelistview.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {

                // The event id uses a 1-based position, so expanding group 0 reports
                // "drvier_mine_commonProblem_1".
                MobclickAgent.onEvent(mContext, "drvier_mine_commonProblem_" + (groupPosition + 1));
                // A fresh adapter is built only to read the group count. Every group except the
                // one just expanded is then collapsed.
                MyExtendableListViewAdapter myExtendableListViewAdapter = new MyExtendableListViewAdapter();
                int groupCount = myExtendableListViewAdapter.getGroupCount();
                for (int i = 0; i < groupCount; i++) {
                    if (i != groupPosition) {
                        expendablelistview.collapseGroup(i);
                    }
                }
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // onPageStart and onPageEnd pair up across resume and pause so the agent can time this
        // page.
        MobclickAgent.onPageStart("FrequentlyQuestionActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("FrequentlyQuestionActivity");
        MobclickAgent.onPause(this);
    }
}
