/*
 * Drives a level-by-level picker. setDataProvider requests level 0, and each reply that reaches
 * the DataReceiver is stored in levels and listed. A click records the pick and requests the next
 * level with the picked id. levels and selected share indexes, so a click at level n drops every
 * pick from n on, and a reply for level n drops every stored list from n on. Selection ends when
 * deep picks exist or a deeper level comes back empty; finish then reports a copy of the picks.
 * The tabs are rebuilt from selected on every show and finish.
 */
package com.eldedex.addressselector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 逐级选择地址：上方的标签显示已选的各级，下方列出当前级别的项
 */
public class Selector implements AdapterView.OnItemClickListener {

    private final Context context;
    /**
     * Number of picks that ends selection; with deep 3, the third click calls finish instead of
     * requesting level 3.
     */
    private final int deep;
    private final View view;
    private final LinearLayout tabsLlayout;
    private final ListView listLv;

    /**
     * The list shown at each level so far, and the item picked at each level.
     */
    private final List<List<ISelectAble>> levels = new ArrayList<>();
    private final ArrayList<ISelectAble> selected = new ArrayList<>();
    /**
     * Index of the list on screen; clicks, tab highlighting and the choose tab are all judged
     * against it.
     */
    private int currentLevel;

    private DataProvider dataProvider;
    private SelectedListener selectedListener;

    public Selector(Context context, int deep) {
        this.context = context;
        this.deep = deep;
        view = LayoutInflater.from(context).inflate(R.layout.address_selector, null);
        tabsLlayout = view.findViewById(R.id.addressSelector_tabs_llayout);
        listLv = view.findViewById(R.id.addressSelector_list_lv);
        listLv.setOnItemClickListener(this);
    }

    public View getView() {
        return view;
    }

    /**
     * Asks the provider for the first level at once.
     */
    public void setDataProvider(DataProvider dataProvider) {
        this.dataProvider = dataProvider;
        // Level 0 has no parent pick, so 0 is sent as its id.
        request(0, 0);
    }

    public void setSelectedListener(SelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    private void request(final int level, int id) {
        dataProvider.provideData(level, id, new DataProvider.DataReceiver() {
            @Override
            public void send(List<ISelectAble> data) {
                // A reply for level n replaces the lists at n and deeper, so reopening an earlier
                // tab and picking again discards the lists below it.
                while (levels.size() > level) {
                    levels.remove(levels.size() - 1);
                }
                // An empty level below the first ends the selection with the picks so far.
                if (data == null || data.isEmpty()) {
                    if (level > 0) {
                        finish();
                    }
                    return;
                }
                levels.add(data);
                show(level);
            }
        });
    }

    private void show(int level) {
        currentLevel = level;
        List<String> names = new ArrayList<>();
        for (ISelectAble item : levels.get(level)) {
            names.add(item.getName());
        }
        // The adapter holds names only; onItemClick maps the clicked position back into
        // levels.get(currentLevel).
        listLv.setAdapter(new ArrayAdapter<>(context, R.layout.address_selector_item, names));
        updateTabs();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        ISelectAble item = levels.get(currentLevel).get(position);
        // Picking at level n keeps only picks 0 to n-1; with three picks and currentLevel 1, two
        // are removed before the new pick is added.
        while (selected.size() > currentLevel) {
            selected.remove(selected.size() - 1);
        }
        selected.add(item);
        if (selected.size() >= deep) {
            finish();
        } else {
            request(currentLevel + 1, item.getId());
        }
    }

    private void finish() {
        updateTabs();
        if (selectedListener != null) {
            selectedListener.onAddressSelected(new ArrayList<>(selected));
        }
    }

    /**
     * One tab per pick, each going back to its level, then a "choose" tab for the level being
     * picked.
     */
    private void updateTabs() {
        tabsLlayout.removeAllViews();
        for (int i = 0; i < selected.size(); i++) {
            addTab(selected.get(i).getName(), i);
        }
        // After jumping back to level 0 with two picks, currentLevel 0 differs from 2, so no
        // choose tab is added.
        if (currentLevel == selected.size() && selected.size() < deep) {
            addTab(context.getString(R.string.addressSelector_choose), currentLevel);
        }
    }

    private void addTab(String name, final int level) {
        TextView tab = (TextView) LayoutInflater.from(context).inflate(R.layout.address_selector_tab, tabsLlayout, false);
        tab.setText(name);
        tab.setSelected(level == currentLevel);
        tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only levels that still have a stored list can be reopened.
                if (level < levels.size()) {
                    show(level);
                }
            }
        });
        tabsLlayout.addView(tab);
    }
}
